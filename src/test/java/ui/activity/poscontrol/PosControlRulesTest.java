/*
 * Checks the server's own rules for pushing devices to a partner, pulling them back and changing
 * the cashback of a pushed device, by calling the backend directly through PosControlTest.call
 * rather than through any screen. Before each test the server is restarted, the demo account and
 * its partner log in, and the partner's id is read from the demo's flow-partner list. The helpers
 * push, msg and posCount reduce each response to the server's message or a held-device count, so
 * each assertion compares a single value. The counts follow the fixture: the demo holds 10 devices
 * and the partner 3 before anything moves.
 */
package ui.activity.poscontrol;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import testutil.App;

import static org.junit.Assert.assertEquals;
import static ui.activity.poscontrol.PosControlTest.call;

/** The server's rules for pushing, pulling back and changing the cashback of devices. */
public class PosControlRulesTest {
    /**
     * Token of the demo account; push and most requests are sent with it.
     */
    String demo;
    /**
     * Token of the partner account, used where the holder must answer a request.
     */
    String li;
    String liId;

    @Before
    public void freshServer() throws Exception {
        App.startServer();
        demo = call("login", "", "{\"customName\":\"13800000000\",\"passWord\":\"123456\"}").getAsJsonObject("data").getAsJsonObject("custom").get("token").getAsString();
        li = PosControlTest.partnerToken();
        // Depends on the demo token above, so the order of these steps matters; the partner is
        // taken as the first entry of the demo's flow-partner list.
        liId = call("instance/flowPeople", demo, null).getAsJsonArray("data").get(0).getAsJsonObject().get("toId").getAsString();
    }

    /**
     * Tests compare only the server's message text, never the status code.
     */
    static String msg(JsonObject resp) {
        return resp.get("msg").getAsString();
    }

    int posCount(String token) throws Exception {
        // Number of devices the account of this token holds, as the instance/main summary reports
        // it.
        return call("instance/main", token, null).getAsJsonObject("data").get("posCount").getAsInt();
    }

    String push(String sn, int amount) throws Exception {
        // toId and backAmount go into the JSON unquoted as numbers, and a single serial number is
        // sent per push.
        return msg(call("pos/flow", demo, "{\"toId\":" + liId + ",\"snList\":[\"" + sn + "\"],\"backAmount\":" + amount + "}"));
    }

    @Test
    public void onlyHeldNotOpenedDevicesArePushedAtNoMoreThanTheirCashback() throws Exception {
        // An amount of 201 is refused with the range message, so the ceiling is checked for this
        // device.
        assertEquals("返现金额的设置范围不得高于本级返现金额", push("TB00000001", 201));
        assertEquals("终端TB00000006不能划拨", push("TB00000006", 100));
        assertEquals("终端TB00000011不在您的名下", push("TB00000011", 100));
        assertEquals("伙伴姓名与手机号不匹配", msg(call("pos/directional", demo,
                "{\"toName\":\"王芳\",\"toPhone\":\"13800000001\",\"snList\":[\"TB00000001\"],\"backAmount\":100}")));
        // A legal push of one device: the demo drops from 10 to 9 and the partner rises from 3 to
        // 4.
        assertEquals("success", push("TB00000001", 120));
        assertEquals(9, posCount(demo));
        assertEquals(4, posCount(li));
    }

    @Test
    public void aPulledBackDeviceReturnsOnlyWithTheHoldersConsent() throws Exception {
        // ask is the demo's pull-back request keyed by the partner's id; answer is the holder-side
        // form the approve and decline calls take.
        String ask = "{\"snInfo\":[{\"targetId\":" + liId + ",\"snList\":[\"TB00000011\"]}]}";
        String answer = "{\"snInfo\":[{\"targetId\":10001,\"snList\":[\"TB00000011\"]}]}";
        // The same request for another device is refused device by device.
        assertEquals("终端TB00000013不能回拨", msg(call("pos/backFlow", demo, ask.replace("TB00000011", "TB00000013"))));
        assertEquals("success", msg(call("pos/backFlow", demo, ask)));
        // A second ask for a device whose pull-back is still pending is refused.
        assertEquals("终端TB00000011不能回拨", msg(call("pos/backFlow", demo, ask)));
        // The asker cannot answer its own request; for the demo there is nothing to handle.
        assertEquals("请选择要处理的终端", msg(call("backFlow/allow", demo, answer)));
        // The holder declines, so the device stays with the partner and the demo keeps 10.
        assertEquals("success", msg(call("backFlow/deAllow", li, answer)));
        assertEquals(10, posCount(demo));

        assertEquals("success", msg(call("pos/backFlow", demo, ask)));
        // Asked again and approved this time: the device returns and the demo goes from 10 to 11.
        assertEquals("success", msg(call("backFlow/allow", li, answer)));
        assertEquals(11, posCount(demo));
        // The returned device can be pushed again, under the same 201 refusal.
        assertEquals("返现金额的设置范围不得高于本级返现金额", push("TB00000011", 201));
    }

    @Test
    public void aCashbackChangeStaysInRangeAndIsAnsweredOnceByTheHolder() throws Exception {
        // A device the demo still holds has not been pushed, so its cashback cannot be adjusted.
        assertEquals("只能调整已划拨给伙伴的终端", msg(call("flow/reset/TB00000001", demo, null)));
        // Reading a pushed device's adjustment range returns its upper bound, 200.
        assertEquals(200, call("flow/reset/TB00000012", demo, null).getAsJsonObject("data").get("max").getAsInt());
        // One over that bound is refused; the amount is sent as a JSON string here.
        assertEquals("返现金额超出可调整范围", msg(call("flow/reset", demo, "{\"sn\":\"TB00000012\",\"amount\":\"201\"}")));
        // TB00000013 already has a request pending, so a new one is refused.
        assertEquals("该终端已有待处理的调整申请", msg(call("flow/reset", demo, "{\"sn\":\"TB00000013\",\"amount\":\"150\"}")));
        String id = call("flow/reset/list?type=0", demo, null).getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        // The requesting demo cannot answer the request itself; the server treats it as already
        // handled.
        assertEquals("该申请已处理", msg(call("flow/reset/" + id + "/1", demo, "")));
        // The partner answers once with 1; a later answer with 2 is refused.
        assertEquals("success", msg(call("flow/reset/" + id + "/1", li, "")));
        assertEquals("该申请已处理", msg(call("flow/reset/" + id + "/2", li, "")));
        // After the answer, the third record of the partner's flow list shows 190.
        assertEquals(190.0, call("instance/flow/" + liId, demo, null).getAsJsonObject("data").getAsJsonArray("records").get(2).getAsJsonObject().get("backAmount").getAsDouble(), 0);
    }
}
