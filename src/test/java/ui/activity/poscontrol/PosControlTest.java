/*
 * Drives the device-management screens under Robolectric against a test server started and logged
 * into as the demo account before each test. It also holds the backend helpers (call,
 * partnerToken, partnerId) that PosControlRulesTest reuses. Screens load from the server
 * asynchronously, so every check first waits with App.waitFor until a view's text or an adapter
 * reflects the data. RecyclerViews get no children until they are measured and laid out, which
 * laidOut and expandFirst do by hand before any row is clicked or read. Where the next step runs
 * in another account or screen, the test sets it up through the backend or an event instead of the
 * UI.
 */
package ui.activity.poscontrol;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import activity.SelectFlowPartnerActivity;
import base.BaseFra;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import dialog.FlowRuleDialog;
import event.PushBackEvent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testutil.App;
import ui.activity.home.RedBallListAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PosControlTest {

    @Before
    public void freshServer() throws Exception {
        App.startServer();
        App.loginDemo();
        // The static isPiliang flag on the application class is set back to false so one test
        // cannot leave it set for the next.
        TobuyApplication.isPiliang = false;
    }

    static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which is enough for a test to fail
        // loudly.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A call to the backend as the logged-in user, its data. */
    static JsonElement call(String path) throws Exception {
        // Sends the request as the logged-in user, so it only works after App.loginDemo has set
        // TobuyApplication.token.
        return call(path, TobuyApplication.token, null).get("data");
    }

    static JsonObject call(String path, String token, String body) throws Exception {
        // The path is appended as is to the base URL from the tobuy.server system property, and
        // the token goes out unchanged in the Authorization header.
        Request.Builder r = new Request.Builder().url(System.getProperty("tobuy.server") + path).header("Authorization", token);
        // A null body makes a GET request; any other body, even an empty one, makes a JSON POST.
        if (body != null) {
            r.post(RequestBody.create(MediaType.parse("application/json"), body));
        }
        // The request runs synchronously on the test thread with a new client each time, and a
        // response that is not a JSON object throws.
        return new JsonParser().parse(new OkHttpClient().newCall(r.build()).execute().body().string()).getAsJsonObject();
    }

    /** The token of the partner 李明. */
    static String partnerToken() throws Exception {
        // Logs in as the partner account and takes the token from data.custom.token, as the demo
        // login does.
        return call("login", "", "{\"customName\":\"13800000001\",\"passWord\":\"123456\"}")
                .getAsJsonObject("data").getAsJsonObject("custom").get("token").getAsString();
    }

    /** The partner 李明, who holds devices the demo account pushed to him. */
    static String partnerId() throws Exception {
        // Relies on the partner being the first entry of the demo's flow-partner list.
        return call("instance/flowPeople").getAsJsonArray().get(0).getAsJsonObject().get("toId").getAsString();
    }

    /** Opens the first partner of the list and returns his devices once they have arrived. */
    static RecyclerView expandFirst(View root) {
        // The first row's head toggles that partner open, and its devices are then fetched.
        laidOut(root, R.id.pushpeople_list).getChildAt(0).findViewById(R.id.flow_custom_head).performClick();
        App.waitFor(() -> {
            // The row and its nested list are looked up again on each poll, because a rebound row
            // may hold a new device list.
            RecyclerView inner = laidOut(root, R.id.pushpeople_list).getChildAt(0).findViewById(R.id.device_list);
            return inner.getAdapter() != null && inner.getAdapter().getItemCount() > 0;
        });
        // The row is passed as the root, so only its own nested list is measured and returned.
        return laidOut(laidOut(root, R.id.pushpeople_list).getChildAt(0), R.id.device_list);
    }

    static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Without an exact measure and layout, a RecyclerView under Robolectric has no children
        // and getChildAt(0) returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void mainShowsTheCountsAndOpensTheLists() {
        PosControlMainAct act = Robolectric.buildActivity(PosControlMainAct.class).setup().get();
        // The main summary: 10 devices held plus 3 pushed gives the total of 13 checked next.
        App.waitFor(() -> text(act.getWindow().getDecorView(), R.id.my_pos_num).equals("10台"));
        assertEquals("终端数量：13台", text(act.getWindow().getDecorView(), R.id.posrecord_txt_total));
        assertEquals("3台", text(act.getWindow().getDecorView(), R.id.push_pos_num));
        act.findViewById(R.id.needsx).performClick();
        // The needsx button opens a popup window whose first entry leads to the rule dialog.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("划拨规则", text(popup, R.id.rule));
        popup.findViewById(R.id.rule).performClick();
        App.waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("") instanceof FlowRuleDialog);
        View rule = ((FlowRuleDialog) act.getSupportFragmentManager().findFragmentByTag("")).getView();
        // The dialog counts as loaded only once its rule image has arrived as a bitmap.
        App.waitFor(() -> ((android.widget.ImageView) rule.findViewById(R.id.rule_iv)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // entries and screens are parallel arrays: each entry must have been laid out with a
        // height and must start the screen at the same index.
        int[] entries = {R.id.my_device_head, R.id.pushback_list, R.id.flowed_device_head, R.id.changeback_list};
        Class<?>[] screens = {MyPosControlAct.class, PushBackRecordAct.class, HasPushAct.class, ChangeBackRecordAct.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = act.findViewById(entries[i]);
            assertTrue(entry.getHeight() > 0);
            entry.performClick();
            App.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the intent, so the next round's peek sees only the
            // screen that entry opens.
            assertEquals(screens[i].getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void notActiveDevicesArePushedToAPartner() throws Exception {
        MyPosControlAct act = Robolectric.buildActivity(MyPosControlAct.class).setup().get();
        // The first tab lists the 4 devices not yet opened.
        View page = ((BaseFra) act.fragments.get(0)).getView();
        App.waitFor(() -> text(page, R.id.total_count).equals("终端数量：4台"));
        RecyclerView rv = laidOut(page, R.id.pull_refresh_rv);
        // Clicking a row's layout4 toggles its selection; two rows give a count of 2.
        rv.getChildAt(0).findViewById(R.id.layout4).performClick();
        rv.getChildAt(1).findViewById(R.id.layout4).performClick();
        assertEquals("已选择：2台", text(page, R.id.selected_count));
        ((EditText) page.findViewById(R.id.return_amount_et)).setText("100");
        // The flow button opens the partner picker; the test does not drive that screen.
        page.findViewById(R.id.flow_btn).performClick();
        assertEquals(SelectFlowPartnerActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // what the partner picker posts for the partner picked
        EventBus.getDefault().post(new PushBackEvent(partnerId()));
        App.waitFor(() -> "划拨成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the push the tab drops from 4 devices to 2.
        App.waitFor(() -> text(page, R.id.total_count).equals("终端数量：2台"));
        // On the server the partner now holds 5 pushed devices, 3 before plus the 2 just pushed.
        assertEquals(5, call("instance/flowPeople").getAsJsonArray().get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void notActiveDevicesAreSortedByExpiry() {
        MyPosControlAct act = Robolectric.buildActivity(MyPosControlAct.class).setup().get();
        View page = ((BaseFra) act.fragments.get(0)).getView();
        App.waitFor(() -> text(page, R.id.total_count).equals("终端数量：4台"));
        // The default order puts TB00000001 first; the expiry header then re-sorts the list.
        assertEquals("TB00000001", text(laidOut(page, R.id.pull_refresh_rv).getChildAt(0), R.id.device_no));
        page.findViewById(R.id.youxiaoqi_linear).performClick();
        // TB00000002 has the fewest days left (8)
        App.waitFor(() -> text(laidOut(page, R.id.pull_refresh_rv).getChildAt(0), R.id.device_no).equals("TB00000002"));
    }

    @Test
    public void stateTabsListTheirDevices() {
        MyPosControlAct act = Robolectric.buildActivity(MyPosControlAct.class).setup().get();
        ViewPager vp = act.findViewById(R.id.my_vp);
        // sns[i - 1] is the only device the state tab at index i must list, for tabs 1 to 5.
        String[] sns = {"TB00000004", "TB00000005", "TB00000006", "TB00000007", "TB00000008"};
        for (int i = 1; i <= 5; i++) {
            // Only the page being shown loads its list, so each tab is selected before its page is
            // read.
            vp.setCurrentItem(i);
            View page = ((BaseFra) act.fragments.get(i)).getView();
            App.waitFor(() -> text(page, R.id.pos_num_text).equals("终端数量：1台"));
            assertEquals(sns[i - 1], text(laidOut(page, R.id.pull_refresh_rv).getChildAt(0), R.id.device_no));
        }
    }

    @Test
    public void pushedDevicesAreListedByPartner() {
        HasPushAct act = Robolectric.buildActivity(HasPushAct.class).setup().get();
        // The pushed-device screen counts the 3 devices the demo has pushed.
        App.waitFor(() -> text(act.getWindow().getDecorView(), R.id.posrecord_txt_total).equals("终端数量：3台"));
        View row = laidOut(act.getWindow().getDecorView(), R.id.pushpeople_list).getChildAt(0);
        assertEquals("李明", text(row, R.id.flow_custom_name));
        row.findViewById(R.id.flow_custom_head).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        // The partner's device screen is built from the intent the row's click started, so the
        // partner reaches it through the extras.
        HasPushPosAct pos = Robolectric.buildActivity(HasPushPosAct.class, next).setup().get();
        // The screen is ready only once its adapter exists and holds the partner's 3 devices.
        App.waitFor(() -> pos.adapter != null && pos.adapter.getItemCount() == 3);
        View first = laidOut(pos.getWindow().getDecorView(), R.id.pull_refresh_rv).getChildAt(0);
        assertEquals("未开通", text(first, R.id.open_status));
    }

    @Test
    public void pullBackIsAskedOfTheHolder() throws Exception {
        PushBackControlAct act = Robolectric.buildActivity(PushBackControlAct.class).setup().get();
        View root = act.getWindow().getDecorView();
        App.waitFor(() -> text(root, R.id.posrecord_txt_total).equals("终端数量：2台"));
        // Pressing the button with nothing selected only raises a toast.
        act.findViewById(R.id.pushback_btn).performClick();
        App.waitFor(() -> "请选择要回拨的终端".equals(ShadowToast.getTextOfLatestToast()));
        expandFirst(root).getChildAt(0).findViewById(R.id.layout4).performClick();
        assertEquals("已选择：1台", text(root, R.id.posrecord_txt_jh));
        laidOut(root, R.id.pushpeople_list).getChildAt(0).findViewById(R.id.flow_custom_head).performClick(); // folded
        View device = expandFirst(root).getChildAt(0); // and opened again, over a new device list
        device.findViewById(R.id.layout4).performClick();
        // The selection survived folding and reopening, so this click deselects the device and the
        // next one selects it again.
        assertEquals("已选择：0台", text(root, R.id.posrecord_txt_jh));
        device.findViewById(R.id.layout4).performClick();
        assertEquals("已选择：1台", text(root, R.id.posrecord_txt_jh));
        act.findViewById(R.id.pushback_btn).performClick();
        // A successful pull-back closes the screen and reports with a toast.
        App.waitFor(act::isFinishing);
        assertEquals("回拨成功", ShadowToast.getTextOfLatestToast());

        PushBackRecordAct rec = Robolectric.buildActivity(PushBackRecordAct.class).setup().get();
        View mine = ((BaseFra) rec.fragments.get(0)).getView();
        // The first page of the record screen lists the pull-back request the demo just sent.
        App.waitFor(() -> text(mine, R.id.posrecord_txt_total).equals("终端数量：1"));
        String sn = text(expandFirst(mine).getChildAt(0), R.id.device_no);
        String me = TobuyApplication.getCustomId();
        // The partner approves through the backend, with the demo's own custom id as targetId.
        call("backFlow/allow", partnerToken(), "{\"snInfo\":[{\"targetId\":" + me + ",\"snList\":[\"" + sn + "\"]}]}");
        // The device is back with the demo, which now holds 11 devices instead of 10.
        assertEquals(11, call("instance/main").getAsJsonObject().get("posCount").getAsInt());
        rec.findViewById(R.id.needsx).performClick();
        PushBackHistoryRecordAct his = Robolectric.buildActivity(PushBackHistoryRecordAct.class, shadowOf(rec).getNextStartedActivity()).setup().get();
        // The history screen opened from needsx counts the one device returned.
        App.waitFor(() -> text(((BaseFra) his.fragments.get(0)).getView(), R.id.posrecord_txt_jh).equals("已回拨数量：1"));
    }

    @Test
    public void refreshingThePullBackListDropsTheSelection() {
        PushBackControlAct act = Robolectric.buildActivity(PushBackControlAct.class).setup().get();
        View root = act.getWindow().getDecorView();
        App.waitFor(() -> text(root, R.id.posrecord_txt_total).equals("终端数量：2台"));
        expandFirst(root).getChildAt(0).findViewById(R.id.layout4).performClick();
        assertEquals("已选择：1台", text(root, R.id.posrecord_txt_jh));
        PtrFrameLayout ptr = act.findViewById(R.id.pull_refresh_ptr);
        // Refreshing reloads the partner list, and the selection made before is dropped.
        ptr.autoRefresh();
        App.waitFor(() -> !ptr.isRefreshing());
        assertEquals("已选择：0台", text(root, R.id.posrecord_txt_jh));
        act.findViewById(R.id.pushback_btn).performClick();
        App.waitFor(() -> "请选择要回拨的终端".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void othersPullBackIsAllowedAndTheDeviceLeaves() throws Exception {
        PushBackRecordAct act = Robolectric.buildActivity(PushBackRecordAct.class).setup().get();
        // the first page has loaded, as a user sees it before turning to the second (it too takes the HasPushEvent below)
        App.waitFor(() -> text(((BaseFra) act.fragments.get(0)).getView(), R.id.posrecord_txt_total).equals("终端数量：0"));
        ((ViewPager) act.findViewById(R.id.my_vp)).setCurrentItem(1);
        // The second page lists the pull-back request another account made of the demo.
        View page = ((BaseFra) act.fragments.get(1)).getView();
        App.waitFor(() -> text(page, R.id.posrecord_txt_total).equals("终端数量：1"));
        expandFirst(page).getChildAt(0).findViewById(R.id.layout4).performClick();
        assertEquals("已选择：1台", text(page, R.id.posrecord_txt_jh));
        // Allowing it hands the device over: a toast, an empty list, and the demo down from 10
        // devices to 9.
        page.findViewById(R.id.allow_btn).performClick();
        App.waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        App.waitFor(() -> text(page, R.id.posrecord_txt_total).equals("终端数量：0"));
        assertEquals(9, call("instance/main").getAsJsonObject().get("posCount").getAsInt());

        PushBackHistoryRecordAct his = Robolectric.buildActivity(PushBackHistoryRecordAct.class).setup().get();
        ((ViewPager) his.findViewById(R.id.my_vp)).setCurrentItem(1);
        // The second tab of the history counts the one request received.
        View hisPage = ((BaseFra) his.fragments.get(1)).getView();
        App.waitFor(() -> text(hisPage, R.id.posrecord_txt_jh).equals("已接收数量：1"));
    }

    @Test
    public void cashbackChangeIsAskedWithinItsRange() throws Exception {
        // The screen takes the device's serial number from the sn extra and loads its current
        // cashback of 180.
        ChangeBackAct act = Robolectric.buildActivity(ChangeBackAct.class, new Intent().putExtra("sn", "TB00000011")).setup().get();
        View root = act.getWindow().getDecorView();
        App.waitFor(() -> text(root, R.id.oldmoney).equals("180元"));
        act.findViewById(R.id.submit_changebank).performClick();
        // An empty amount and then 12.5 are both refused with a toast before any request is sent;
        // only whole numbers go through.
        assertEquals("金额不得为空", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.inputmoney)).setText("12.5");
        act.findViewById(R.id.submit_changebank).performClick();
        assertEquals("请输入纯数字!", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.inputmoney)).setText("190");
        act.findViewById(R.id.submit_changebank).performClick();
        // 190 is within range, and the request's success is shown as a dialog.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        ChangeBackRecordAct rec = Robolectric.buildActivity(ChangeBackRecordAct.class).setup().get();
        View page = ((BaseFra) rec.fragments.get(0)).getView();
        App.waitFor(() -> laidOut(page, R.id.pushpeople_list).getAdapter() != null);
        // After the request, the first page of the change records lists two requests.
        assertEquals(2, laidOut(page, R.id.pushpeople_list).getAdapter().getItemCount());
    }

    @Test
    public void receivedCashbackChangeIsAgreed() throws Exception {
        ChangeBackRecordAct rec = Robolectric.buildActivity(ChangeBackRecordAct.class).setup().get();
        ((ViewPager) rec.findViewById(R.id.my_vp)).setCurrentItem(1);
        View page = ((BaseFra) rec.fragments.get(1)).getView();
        // The received tab holds exactly one request addressed to the demo.
        App.waitFor(() -> laidOut(page, R.id.pushpeople_list).getChildCount() == 1);
        laidOut(page, R.id.pushpeople_list).getChildAt(0).findViewById(R.id.grouplayout).performClick();
        ChangeBackDetailAct act = Robolectric.buildActivity(ChangeBackDetailAct.class, shadowOf(rec).getNextStartedActivity()).setup().get();
        // The allow button appears only once the detail has loaded and the request can still be
        // answered.
        App.waitFor(() -> act.findViewById(R.id.allowbtn).getVisibility() == View.VISIBLE);
        assertEquals("王芳", text(act.getWindow().getDecorView(), R.id.peoplename));
        act.findViewById(R.id.allowbtn).performClick();
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // After allowing, the server reports the status of the first received request as 2.
        assertEquals(2, call("flow/reset/list?type=1").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void redPacketsAreListedByState() {
        RedBallListAct act = Robolectric.buildActivity(RedBallListAct.class).setup().get();
        ViewPager vp = act.findViewById(R.id.my_vp);
        // Each of the 3 tabs shows one red-packet row once its page is selected and loaded.
        for (int i = 0; i < 3; i++) {
            vp.setCurrentItem(i);
            View page = ((BaseFra) act.fragments.get(i)).getView();
            App.waitFor(() -> laidOut(page, R.id.pushpeople_list).getChildCount() == 1);
        }
        View unused = laidOut(((BaseFra) act.fragments.get(0)).getView(), R.id.pushpeople_list).getChildAt(0);
        // Reads the row of the first tab.
        assertEquals("新伙伴红包", text(unused, R.id.redballtype));
    }
}
