/*
 * Robolectric tests that drive the work-order, partner, reward and message screens against the
 * backend replacement. The server is started once for the class, and the demo account is logged in
 * before each test. The long first test follows one order through list, detail and handling, and
 * then into the handled list. It also submits that order a second time. The helpers bind a single
 * row through its adapter, find a shown fragment by type, write a small JPEG where the handling
 * screen reads a proof, and wait until a list holds an exact number of rows.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.fenberix.tobuycompany.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ui.model.MessageBean;
import Utils.FileUtil;
import dialog.ConfirmPartnerDialog;
import dialog.FlowRuleDialog;
import testutil.App;
import util.sqlite.DBManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's work orders, the allies to push devices to and their rewards, and the local message store. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

    /**
     * Runs once before any test in the class, so every test here talks to the same server
     * instance.
     */
    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    /**
     * Runs before each test, so every screen below opens with the demo account's session.
     */
    @Before
    public void login() throws Exception {
        App.loginDemo();
    }

    /**
     * Casts the found view to TextView, so an id that is missing from the root, or that is not a
     * text view, fails the test here.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row's view as the list's adapter binds it. */
    private static View row(RecyclerView rv, int position) {
        // Builds a fresh holder under a throwaway FrameLayout and binds it, instead of reading the
        // RecyclerView's children, so rows can be checked without measuring or laying out the
        // list. Each call yields a new view, and clicks on it run the listeners the adapter bound.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder vh = adapter.createViewHolder(new FrameLayout(rv.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        return vh.itemView;
    }

    /**
     * Returns the first fragment of the requested type in the support fragment manager, or null
     * while none is attached yet; callers poll it inside App.waitFor because dialogs appear after
     * the click.
     */
    private static <T extends Fragment> T shown(android.support.v4.app.FragmentActivity act, Class<T> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** What the camera writes: a small photo at the file that the screen reads back. */
    private static void photo(java.io.File f) throws Exception {
        // The parent directory is created first so the stream can open; the mkdirs result is
        // ignored because the directory may already exist.
        f.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            // A 64 by 48 ARGB bitmap is compressed as JPEG at quality 90, which gives a real
            // decodable image rather than an empty file.
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static RecyclerView loaded(Activity act, int count) {
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // The wait ends only when an adapter is set and its count equals the expected number
        // exactly.
        App.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void workOrderIsHandledWithItsProofsAndMovesToTheHandledList() throws Exception {
        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        // The list starts with two pending orders for the demo account.
        RecyclerView rv = loaded(list, 2);
        View first = row(rv, 0);
        assertEquals("工单号：GD20261201001", text(first, R.id.work_order_no));
        assertEquals("请于3个工作日内处理", text(first, R.id.status));
        first.performClick();
        // The shadow records the started intent without launching it, so the next screen is built
        // by hand from that same intent.
        Intent toDetail = shadowOf(list).getNextStartedActivity();

        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, toDetail).setup().get();
        // Detail data loads asynchronously, so the test polls for the merchant line before
        // checking the other fields.
        App.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.merchant_name).equals("商户姓名：张三便利店"));
        assertEquals("交易卡号：6222****1234", text(detail.getWindow().getDecorView(), R.id.trade_card_no));
        // The button bar is visible only while the order is still unhandled; the later reopen
        // checks that it becomes GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_layout).getVisibility());
        detail.findViewById(R.id.btn_yes).performClick();
        Intent toHandle = shadowOf(detail).getNextStartedActivity();

        WorkOrderHandleActivity handle = Robolectric.buildActivity(WorkOrderHandleActivity.class, toHandle).setup().get();
        handle.findViewById(R.id.submit_btn).performClick();
        // Submitting before any proof is present only raises this toast, and the screen stays
        // open.
        assertEquals("请上传所有必要证明", ShadowToast.getTextOfLatestToast());
        // Eight files, one for each proof the screen expects: ID front and back, face, the general
        // save file, the bank card back, and three external images found by name.
        for (java.io.File f : new java.io.File[]{FileUtil.getSaveFileSfzzm(handle), FileUtil.getSaveFileSfzfm(handle), FileUtil.getSaveFileFace(handle),
                FileUtil.getSaveFile(handle), FileUtil.getBankBackFile(handle), FileUtil.getExternalImageFile("card_hand.jpg"),
                FileUtil.getExternalImageFile("pay_prove.jpg"), FileUtil.getExternalImageFile("pay_prove_hand.jpg")}) {
            photo(f);
        }
        // Request codes 1 to 8 are passed as if the camera had returned for each proof. The files
        // are written first so the screen finds them when it reads them back.
        for (int photo = 1; photo <= 8; photo++) {
            handle.onActivityResult(photo, Activity.RESULT_OK, null);
        }
        handle.findViewById(R.id.submit_btn).performClick();
        // A successful submit finishes the handling screen, and the success toast is checked only
        // after that.
        App.waitFor(handle::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reusing the first detail intent reopens the same order, which is now handled and shows
        // no action buttons.
        WorkOrderDetailActivity again = Robolectric.buildActivity(WorkOrderDetailActivity.class, toDetail).setup().get();
        App.waitFor(() -> again.findViewById(R.id.btn_layout).getVisibility() == View.GONE);
        assertFalse(again.findViewById(R.id.btn_yes).isShown());
        // A freshly built list now holds one pending order; the popup below is still opened from
        // the first list activity.
        loaded(Robolectric.buildActivity(WorkOrderListActivity.class).setup().get(), 1);
        list.findViewById(R.id.iv_add).performClick();
        // The add icon opens a popup window, and its first entry starts the handled-orders screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv1).performClick();
        Intent toDone = shadowOf(list).getNextStartedActivity();
        WorkOrderDoneActivity done = Robolectric.buildActivity(WorkOrderDoneActivity.class, toDone).setup().get();
        // The handled order is listed once, with the awaiting-review status.
        assertEquals("待审核", text(row(loaded(done, 1), 0), R.id.status));

        // Same handling intent again: the proof files are still on disk, so all eight results
        // load, and the server refuses the order as already handled. The toast is polled because
        // the reply is asynchronous.
        WorkOrderHandleActivity twice = Robolectric.buildActivity(WorkOrderHandleActivity.class, toHandle).setup().get();
        for (int photo = 1; photo <= 8; photo++) {
            twice.onActivityResult(photo, Activity.RESULT_OK, null);
        }
        twice.findViewById(R.id.submit_btn).performClick();
        App.waitFor(() -> "该工单已处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payProveTemplateOpensInTheRuleDialog() {
        // Only the order id extra is given, which is enough for the template link.
        WorkOrderHandleActivity handle = Robolectric.buildActivity(WorkOrderHandleActivity.class,
                new Intent().putExtra("workOrderId", 1)).setup().get();
        handle.findViewById(R.id.pay_prove_template).performClick();
        App.waitFor(() -> shown(handle, FlowRuleDialog.class) != null);
        Fragment dialog = shown(handle, FlowRuleDialog.class);
        // The dialog receives the template as a PNG data URI in its url argument, not as a network
        // address.
        assertTrue(dialog.getArguments().getString("url").startsWith("data:image/png;base64,"));
    }

    @Test
    public void partnerIsPickedFromTheSearchedAlliesAfterConfirming() {
        SelectFlowPartnerActivity act = Robolectric.buildActivity(SelectFlowPartnerActivity.class).setup().get();
        // only the authenticated allies: 李明, not 王芳
        RecyclerView rv = loaded(act, 1);
        assertEquals("合伙人  共1人", text(act.getWindow().getDecorView(), R.id.usercount));
        ((EditText) act.findViewById(R.id.top_ss)).setText("王");
        assertEquals(0, rv.getAdapter().getItemCount());
        ((EditText) act.findViewById(R.id.top_ss)).setText("李");
        assertEquals(1, rv.getAdapter().getItemCount());
        View li = row(rv, 0);
        assertEquals("李明", text(li, R.id.name));
        // Clicking a row opens a confirmation dialog instead of returning straight away.
        li.performClick();
        App.waitFor(() -> shown(act, ConfirmPartnerDialog.class) != null);
        ConfirmPartnerDialog confirm = shown(act, ConfirmPartnerDialog.class);
        assertEquals("李明", text(confirm.getView(), R.id.partner_name));
        confirm.getView().findViewById(R.id.confirm).performClick();
        // Confirming finishes the picker with RESULT_OK and a partnerId extra for the caller.
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertNotNull(shadowOf(act).getResultIntent().getStringExtra("partnerId"));
    }

    @Test
    public void allyRewardsAreSummedPerAllyAndMonth() {
        AllyRewardActivity act = Robolectric.buildActivity(AllyRewardActivity.class).setup().get();
        // Five rows in two groups: a month header, then one total row per ally for that month,
        // with the later month first. So rows 0 and 3 are headers, and rows 1, 2 and 4 are sums.
        RecyclerView rv = loaded(act, 5);
        assertEquals("2026-12", text(row(rv, 0), R.id.month));
        assertEquals("合伙人姓名：李明", text(row(rv, 1), R.id.ally_name));
        assertEquals("150.00", text(row(rv, 1), R.id.total_amount));
        assertEquals("80.50", text(row(rv, 2), R.id.total_amount));
        assertEquals("2026-11", text(row(rv, 3), R.id.month));
        assertEquals("66.00", text(row(rv, 4), R.id.total_amount));
    }

    @Test
    public void messagesAreKeptPerUserAndDroppedFromATime() {
        // The store is opened on the application context and closed at the end of the test.
        DBManager db = new DBManager(RuntimeEnvironment.getApplication());
        // Both the list form and the single form of add are used: three messages, two of them for
        // user 10001.
        db.add(Arrays.asList(message("10001", 1000L, "你好"), message("10002", 2000L, "其他人")));
        db.add(message("10001", 3000L, "再见"));
        List<MessageBean> mine = db.query("10001");
        // The query returns only the user's own messages, ordered by time: 1000 first, then 3000.
        assertEquals(2, mine.size());
        assertEquals("你好", mine.get(0).getContentInfo());
        assertEquals(3000L, mine.get(1).getTimeInfo());
        // The cut at time 2000 leaves one of the two 10001 messages and removes the 10002 message
        // stamped exactly 2000.
        db.deleteALL(new String[]{"2000"});
        assertEquals(1, db.query("10001").size());
        assertEquals(0, db.query("10002").size());
        db.closeDB();
    }

    /**
     * Builds a text message with a fixed message type of 1; only the user, time and content vary
     * between calls.
     */
    private static MessageBean message(String userId, long time, String content) {
        MessageBean m = new MessageBean();
        m.setUserId(userId);
        m.setTimeInfo(time);
        m.setContentInfo(content);
        m.setMessageType(1);
        m.setType("text");
        return m;
    }
}
