/*
 * Tests the customer-service chat screen, which talks to the test server over STOMP, and the KF5
 * help-center path when the service is offline. The server starts once for the class, and each
 * test logs in and clears StompClientUtil.manager, so every CustomerAct opened builds its own
 * connection. In the chat test a second STOMP client plays the service agent: it subscribes to
 * /topic/service to see what the user sent and posts replies to /app/v1/reply. Results are read
 * both from the adapter's message data (shows) and from what the laid-out rows display (bubbles),
 * since the two can differ.
 */
package ui.activity.profit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.kf5.sdk.im.ui.KF5ChatActivity;

import net.fenberix.tobuycompany.view.LearnMoreActivity;

import net.fenberix.tobuycompany.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import coom.Constants;
import testutil.App;
import ui.model.MessageBean;
import util.stomp.Stomp;
import util.stomp.StompClient;
import util.stomp.StompClientUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerActTest {

    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    @Before
    public void login() throws Exception {
        App.loginDemo();
        // The static manager would otherwise keep the previous test's connection.
        StompClientUtil.manager = null;
    }

    private CustomerAct open() {
        CustomerAct act = Robolectric.buildActivity(CustomerAct.class).setup().get();
        // Waits for the chat's STOMP connection, so no message is sent before it is open.
        App.waitFor(StompClientUtil::IsOpen);
        return act;
    }

    private static boolean shows(CustomerAct act, String text, int type) {
        // Looks for a message with this text and type in the adapter data; the tests expect the
        // user's sent text as type 1 and a reply as type 0.
        for (Object o : act.adp.getData()) {
            MessageBean m = (MessageBean) o;
            if (text.equals(m.getContentInfo()) && m.getMessageType() == type) return true;
        }
        return false;
    }

    /** The bubbles that the chat's rows show, laid out as a frame would. */
    private static String bubbles(CustomerAct act) {
        RecyclerView rv = act.findViewById(R.id.pull_refresh_rv);
        // Measures and lays out the list as a full frame would, so its rows exist.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            for (int id : new int[]{R.id.customer_left_word, R.id.customer_right_word}) {
                TextView t = rv.getChildAt(i).findViewById(id);
                // Hidden bubbles are skipped, so the result lists only what each row shows, in row
                // order, as in "question|reply|".
                if (t.isShown()) sb.append(t.getText()).append('|');
            }
        }
        return sb.toString();
    }

    @Test
    public void chatSendsToTheServiceAndShowsItsReply() {
        // The subscription callback runs off the test thread, so the list must allow concurrent
        // writes.
        List<String> atService = new CopyOnWriteArrayList<>();
        StompClient agent = Stomp.over(Stomp.ConnectionProvider.OKHTTP, System.getProperty("tobuy.stomp"));
        agent.topic("/topic/service").subscribe(m -> atService.add(m.getPayload()));
        agent.connect();
        // The agent connects and subscribes before the chat opens, so it sees the user's first
        // message.
        App.waitFor(agent::isConnected);

        CustomerAct act = open();
        ((EditText) act.findViewById(R.id.customer_input)).setText("设备怎么激活？");
        act.findViewById(R.id.customer_send).performClick();
        App.waitFor(() -> "发送消息成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(act, "设备怎么激活？", 1));
        // A successful send also empties the input field.
        assertEquals("", ((EditText) act.findViewById(R.id.customer_input)).getText().toString());
        App.waitFor(() -> atService.size() == 1);
        // The service topic received the user's text inside the JSON payload.
        assertTrue(atService.get(0).contains("\"content\":\"设备怎么激活？\""));

        // send returns a lazy Rx stream, and subscribe() is what sends the reply.
        agent.send("/app/v1/reply", "{\"to\":\"13800000000\",\"content\":\"插卡后开机即可\",\"sign\":\"s-1\"}").subscribe();
        App.waitFor(() -> shows(act, "插卡后开机即可", 0));
        // The user's message shows before the reply, each in its own bubble.
        assertEquals("设备怎么激活？|插卡后开机即可|", bubbles(act));

        // once cleared, the next reply takes the row that held the user's message: only its own bubble shows
        act.findViewById(R.id.needsx).performClick();
        agent.send("/app/v1/reply", "{\"to\":\"13800000000\",\"content\":\"好的\",\"sign\":\"s-2\"}").subscribe();
        App.waitFor(() -> shows(act, "好的", 0));
        // Only the new reply's bubble shows; the user's bubble in the reused row stays hidden.
        assertEquals("好的|", bubbles(act));
        agent.disconnect();
    }

    @Test
    public void kf5CenterSaysTheServiceIsUnavailable() {
        // The static online flag is set to false first, and the help-center screen must not set it
        // back to true.
        Constants.CustomerOline = false;
        LearnMoreActivity more = Robolectric.setupActivity(LearnMoreActivity.class);
        // This link starts the KF5 help-center screen, which is then built from the intent.
        more.findViewById(R.id.linkf).performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        KF5CustomerAct act = Robolectric.buildActivity(KF5CustomerAct.class, intent).setup().get();
        assertFalse(Constants.CustomerOline);
        act.findViewById(R.id.tvIM).performClick();
        App.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Activity chat = Robolectric.buildActivity(KF5ChatActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
        // The chat screen's content is a single text view saying the service is unavailable.
        TextView text = (TextView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("在线客服暂不可用", text.getText().toString());
    }

    @Test
    public void emptyMessageIsNotSent() {
        CustomerAct act = open();
        act.findViewById(R.id.customer_send).performClick();
        // An empty message is refused with a toast and never reaches the adapter.
        App.waitFor(() -> "请填写信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, act.adp.getData().size());
    }
}
