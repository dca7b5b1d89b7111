/*
 * Robolectric tests of the main screen: the home tab's data, the dismissible system notice, its
 * shortcuts and entries, and tab switching and recreation. The server starts once for the class.
 * Each test logs in and grants the storage permission, then openHome waits until the home list
 * shows the server's banner text. The helpers texts, find and clickText lay out a list first so
 * its rows exist, then search by exact text and click the nearest clickable ancestor. texts and
 * clickText are public and static, and other tests reuse them.
 */
package home;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import net.fenberix.tobuycompany.MainActivity;
import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import Utils.SharedPrefStore;
import testutil.App;
import ui.model.CreditCardsBean;
import ui.activity.home.AreaAct;
import ui.activity.home.CreditCardsAct;
import ui.activity.home.EnterPriseAct;
import ui.activity.home.KnowledgeAct;
import ui.activity.home.PickupMachineAct;
import ui.activity.home.SearchInfoAct;
import ui.activity.profit.TradeRecordAct;
import activity.WorkOrderListActivity;
import pos.OpenPosActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Started once for the class, so every test here shares the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    @Before
    public void login() throws Exception {
        App.loginDemo();
        // The write-storage permission is granted to the application before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** All texts under a view, laid out first where it is a list. */
    public static String texts(View v) {
        if (v instanceof RecyclerView) {
            // An unmeasured RecyclerView has no children. Measuring at 1080 by 20000 and laying it
            // out binds rows far down the list, so their texts can be read.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        }
        StringBuilder sb = new StringBuilder();
        // Each text is followed by a bar, so callers use contains on the joined string.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The hot recommendations' pager as the list shows it now, list and pager measured and laid out as a frame would (the pager makes its pages then). */
    private static ViewPager hotPager(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The pager is looked up as a sibling of the more_info view under the same parent, which
        // picks the hot-recommendations section and not some other pager.
        ViewPager hot = ((View) rv.findViewById(R.id.more_info).getParent()).findViewById(R.id.view_pager);
        // The pager is given a 400-pixel height, because it only creates its page views during
        // layout; callers call this again inside the wait.
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        hot.layout(0, 0, 1080, 400);
        return hot;
    }

    private NewHomeFragment openHome(MainActivity act) {
        // The fragment is added after setup, so the wait lasts until its tag is registered.
        App.waitFor(() -> act.getSupportFragmentManager().findFragmentByTag(MainActivity.HOME) != null);
        NewHomeFragment home = (NewHomeFragment) act.getSupportFragmentManager().findFragmentByTag(MainActivity.HOME);
        // The banner text shows that the server's home data has reached the list.
        App.waitFor(() -> texts(home.recyclerView).contains("拓购合伙人年终冲刺活动开启"));
        return home;
    }

    @Test
    public void mainOpensTheHomeTabWithTheServersData() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment home = openHome(act);
        String shown = texts(home.recyclerView);
        assertTrue(shown.contains("机具申领"));
        View v = home.recyclerView;
        // amount parses a field's text as a double and fails on non-numeric text; the total must
        // equal the sum of the three parts within 0.001.
        double total = amount(v, R.id.total_amount);
        assertEquals(total, amount(v, R.id.cash_back_amount) + amount(v, R.id.profit_amount) + amount(v, R.id.other_amount), 0.001);
        assertTrue(total > 0);
        assertTrue(shown.contains("128阅读"));
        // The notice is shown after its own request, so its visibility is polled.
        App.waitFor(() -> home.getView().findViewById(R.id.home_system_layout).getVisibility() == View.VISIBLE);
        View notice = home.getView().findViewById(R.id.home_system_layout);
        assertTrue(((TextView) notice.findViewById(R.id.fragment_audio_text)).getText().toString()
                .startsWith("系统将于本周日凌晨2点至4点升级维护"));
    }

    @Test
    public void dismissedNoticeStaysHiddenOnRefresh() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment home = openHome(act);
        View notice = home.getView().findViewById(R.id.home_system_layout);
        App.waitFor(() -> notice.getVisibility() == View.VISIBLE);
        // Closing the notice hides it at once and stores its id N1 under messageId.
        home.getView().findViewById(R.id.home_system_cha).performClick();
        assertEquals(View.GONE, notice.getVisibility());
        assertEquals("N1", new SharedPrefStore().getString("messageId", ""));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment home2 = openHome(again);
        // The new home fragment reads the stored id into messageSaveId, and the notice stays
        // hidden for that id.
        App.waitFor(() -> home2.messageSaveId.equals("N1"));
        assertEquals(View.GONE, home2.getView().findViewById(R.id.home_system_layout).getVisibility());
    }

    @Test
    public void shortcutsOpenTheirScreensOnlyWhenAuthed() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment home = openHome(act);
        home.getView().findViewById(R.id.top_ss).performClick();
        assertEquals(SearchInfoAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        clickText(home.recyclerView, "机具申领");
        assertEquals(PickupMachineAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // Real-name status is read from preferences at click time. After it is set to 0, the same
        // shortcut only shows a toast and starts nothing.
        new SharedPrefStore().putString("isRealNameAuthenticationed", "0");
        clickText(home.recyclerView, "机具申领");
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment home = openHome(act);
        RecyclerView rv = home.recyclerView;
        clickText(rv, "知识讲堂");
        assertEquals(KnowledgeAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        clickText(rv, "活动专区");
        assertEquals(AreaAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // Polls until laying out the pager has produced at least one page.
        App.waitFor(() -> hotPager(rv).getChildCount() > 0);
        ViewPager hot = hotPager(rv);
        // The first hot page opens the card screen, with its item as a serialized info extra.
        hot.getChildAt(0).performClick();
        Intent cards = shadowOf(act).getNextStartedActivity();
        assertEquals(CreditCardsAct.class.getName(), cards.getComponent().getClassName());
        assertEquals("信用卡办理", ((CreditCardsBean) cards.getSerializableExtra("info")).getName());
        // The more link passes along an item whose id is 1.
        rv.findViewById(R.id.more_info).performClick();
        assertEquals("1", ((CreditCardsBean) shadowOf(act).getNextStartedActivity().getSerializableExtra("info")).getId());

        // Several rows may hold a more view; the loop keeps the last one found, which is the one
        // that opens EnterPriseAct.
        View newsMore = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View m = rv.getChildAt(i).findViewById(R.id.more);
            if (m != null) newsMore = m;
        }
        newsMore.performClick();
        assertEquals(EnterPriseAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void merchantServiceEntriesOpenTheirScreens() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = openHome(act).recyclerView;
        clickText(rv, "POS开通");
        assertEquals(OpenPosActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        clickText(rv, "交易记录");
        assertEquals(TradeRecordAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // find matches whole text, so this picks the entry labelled exactly 工单 and not a longer
        // label that contains it.
        clickText(rv, "工单");
        assertEquals(WorkOrderListActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndComeBackToHome() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(act);
        // Each tab is clicked in turn, and the wait lasts until the mine fragment exists.
        act.findViewById(R.id.profit).performClick();
        act.findViewById(R.id.partner).performClick();
        act.findViewById(R.id.mine).performClick();
        App.waitFor(() -> act.getSupportFragmentManager().findFragmentByTag(MainActivity.MINE) != null);
        act.findViewById(R.id.homepage).performClick();
        // Idling the main looper runs pending fragment transactions, so the hidden states are
        // final when checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(act.getSupportFragmentManager().findFragmentByTag(MainActivity.HOME).isHidden());
        assertTrue(act.getSupportFragmentManager().findFragmentByTag(MainActivity.MINE).isHidden());
    }

    @Test
    public void recreatedMainShowsJustTheCheckedTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openHome(main.get());
        // After recreation the home fragment is shown and its button is checked.
        main.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FragmentManager fm = main.get().getSupportFragmentManager();
        assertFalse(fm.findFragmentByTag(MainActivity.HOME).isHidden());
        assertTrue(((RadioButton) main.get().findViewById(R.id.homepage)).isChecked());

        main.get().findViewById(R.id.mine).performClick();
        App.waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.MINE) != null);
        // Recreating while on the mine tab restores that tab: home stays hidden and the mine
        // button is checked.
        main.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FragmentManager again = main.get().getSupportFragmentManager();
        assertTrue(again.findFragmentByTag(MainActivity.HOME).isHidden());
        assertFalse(again.findFragmentByTag(MainActivity.MINE).isHidden());
        assertTrue(((RadioButton) main.get().findViewById(R.id.mine)).isChecked());
    }

    private static double amount(View v, int id) {
        return Double.parseDouble(((TextView) v.findViewById(id)).getText().toString());
    }

    /** Clicks the view whose text is the given one, or its clickable parent. */
    public static void clickText(View root, String text) {
        // Lays out any list first, so find sees its bound rows.
        texts(root);
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View v, String text) {
        // Depth-first search that returns the first TextView whose whole text equals the given
        // string, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
