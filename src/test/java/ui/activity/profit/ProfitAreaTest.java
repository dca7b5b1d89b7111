/*
 * Robolectric tests that drive the app's profit, partner, ranking, sign-in, trade-record, earnings
 * and bank-card screens against the server started once for the class. Each test begins logged in
 * through App.loginDemo, and uses App.waitFor to wait until the screen's asynchronous loads show
 * the expected text. The helper texts collects every TextView's text under a view, and lays out
 * lists first so that their rows exist. next takes the activity a screen started and builds it.
 * tapOnHome, tab and pick drive the UI, and call sends raw HTTP requests with the current token to
 * check what the server stored.
 */
package ui.activity.profit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testutil.App;
import ui.activity.ModleAct;
import ui.activity.partner.PartnerFra;
import util.SysUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfitAreaTest {

    /**
     * Runs once before any test, so all tests share this server and whatever earlier tests changed
     * on it.
     */
    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    /**
     * Runs before every test, after the class-wide server start.
     */
    @Before
    public void login() throws Exception {
        App.loginDemo();
    }

    /** All texts under a view, its lists laid out first. */
    static String texts(View v) {
        // Robolectric gives a RecyclerView only the screen's size, so only the rows that fit would
        // become child views; a 1080 by 20000 px layout lets long lists bind every row before they
        // are read.
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        }
        StringBuilder sb = new StringBuilder();
        // EditTexts and buttons are TextViews too, and each text is followed by '|' so neighbours
        // stay apart, e.g. "李明|合伙人 共1人|".
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        // Recurses depth first in child order, so lists nested at any depth are also laid out.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Throws NullPointerException if no view has the id, and ClassCastException if that view is
     * not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The decor view is the window's top view, so searches from it cover the whole activity,
     * dialogs aside.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The activity that `from` started, asserted to be of class c and set up. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        // peek leaves the recorded start in place and get then consumes it, so a later call on the
        // same activity sees the following start.
        App.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // The started intent is reused, so its extras reach the new activity, and setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Taps the view with this id on the home page (once its lists show it). */
    static MainActivity tapOnHome(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Laying out the tree inside the wait makes list rows exist, so ids that live only inside
        // list items can be found.
        App.waitFor(() -> {
            texts(root(main));
            return main.findViewById(id) != null;
        });
        main.findViewById(id).performClick();
        return main;
    }

    static View tab(MainActivity main, int tab, String tag) {
        // Taps the bottom tab, then waits first for the fragment under the tag and then for its
        // view, which is created later.
        main.findViewById(tab).performClick();
        App.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        App.waitFor(() -> f.getView() != null);
        return f.getView();
    }

    @Test
    public void profitTabShowsThePerformanceOfThreeMonthsAndItsDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = tab(main, R.id.profit, MainActivity.PROFIT);
        // The performance counts load asynchronously, so the test waits for the first one and only
        // then asserts the second.
        App.waitFor(() -> "2".equals(text(v, R.id.perform_ren)));
        assertEquals("4", text(v, R.id.perform_shop));
        String month = SysUtils.sf2.format(new Date());
        RecyclerView rv = v.findViewById(R.id.pull_refresh_rv);
        // The list starts with three items, and the first one is headed by the current month
        // formatted with sf2.
        App.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertTrue(texts(rv).startsWith(month + "月业绩"));

        // findViewById returns the first match in tree order, i.e. the details button of the first
        // row.
        rv.findViewById(R.id.perform_details).performClick();
        ProfitDetailsAct details = next(main, ProfitDetailsAct.class);
        // today's trades on own merchants (1280.00 + 3560.50) are in this month's
        App.waitFor(() -> !text(root(details), R.id.amount_promotion_total).isEmpty());
        // At least, not equal: other trades of the month can add to the total.
        assertTrue(Double.parseDouble(text(root(details), R.id.amount_promotion_total)) >= 4840.5);

        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -2);
        // Picks a day two months back; the query then shows only that month, a single item.
        pick(v.findViewById(R.id.profit_day), c);
        assertEquals("查看", text(v, R.id.profit_check));
        v.findViewById(R.id.profit_check).performClick();
        App.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(rv).startsWith(SysUtils.sf2.format(c.getTime()) + "月业绩"));
    }

    /** Picks the day in the date picker that the trigger opens. */
    static void pick(View trigger, Calendar c) {
        // Remembers the dialog that was newest before the tap, so the wait below passes only for a
        // newly opened one.
        Dialog before = ShadowDialog.getLatestDialog();
        trigger.performClick();
        // Sends a down touch as well as the click, so the picker opens whether the trigger listens
        // for clicks or for touches.
        trigger.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        App.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, as Calendar.MONTH does, so c's fields pass
        // through unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.waitFor(() -> !d.isShowing());
    }

    @Test
    public void partnerTabListsTheAlliesBySearchAndAuthentication() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = tab(main, R.id.partner, MainActivity.PARTNER);
        PartnerFra partner = (PartnerFra) main.getSupportFragmentManager().findFragmentByTag(MainActivity.PARTNER);
        // Pages 0 and 1 of PartnerFra hold the authenticated and the unauthenticated allies.
        View real = partner.fragments.get(0).getView(), unreal = partner.fragments.get(1).getView();
        // 李明 is authenticated, 王芳 is not
        App.waitFor(() -> texts(real).contains("李明"));
        assertEquals("合伙人 共1人", text(real, R.id.fragment1_ally_num));
        assertFalse(texts(real).contains("王芳"));
        ((ViewPager) v.findViewById(R.id.my_vp)).setCurrentItem(1);
        App.waitFor(() -> texts(unreal).contains("王芳"));
        assertEquals("合伙人 共1人", text(unreal, R.id.fragment1_ally_num));

        // a search that she doesn't match empties her tab, also once sorted
        EditText search = v.findViewById(R.id.et_search_name);
        search.setText("李");
        // The search runs on the keyboard's search action; setting the text alone would not start
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.waitFor(() -> "合伙人 共0人".equals(text(unreal, R.id.fragment1_ally_num)));
        ((TextView) unreal.findViewById(R.id.fragment1_ally_num)).setText("");
        // The count was blanked just before, so the wait below passes only once the sorted reload
        // rewrites it, which shows that sorting keeps the search.
        unreal.findViewById(R.id.fragment1_ally_linear).performClick();
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The sort menu is the app's latest popup window, and its "by number" entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sort_ally_number).performClick();
        App.waitFor(() -> "合伙人 共0人".equals(text(unreal, R.id.fragment1_ally_num)));
        assertEquals("合伙人规模从高到低", text(unreal, R.id.fragment_ally_txt));
    }

    @Test
    public void todaysProfitShowsTheDaysSharesByKind() throws Exception {
        ProfitAct act = next(tapOnHome(R.id.wrapper2), ProfitAct.class);
        View v = root(act);
        // 1280.00 and 3560.50 on own merchants at 0.06 %, 980.00 on an ally's at 0.02 %
        App.waitFor(() -> "3.10".equals(text(v, R.id.item_profit_total_amount)));
        assertEquals("0.00", text(v, R.id.item_profit_active_reward));
        // Three trades in all, two of them on the user's own merchants.
        App.waitFor(() -> "3".equals(text(v, R.id.totalnum)));
        assertEquals("直营交易", text(v, R.id.item_profit_name3));
        assertEquals("2", text(v, R.id.item_profit_num3));
        App.waitFor(() -> texts(v).contains("推广分润：+2.14"));
        ((ViewPager) v.findViewById(R.id.my_vp)).setCurrentItem(1);
        // The ally's trade: 980.00 × 0.02 % = 0.196, shown rounded as 0.20.
        App.waitFor(() -> texts(v).contains("商户编号：M0006") && texts(v).contains("拓展分润：+0.20"));

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -64);
        pick(v.findViewById(R.id.profit_day), c);
        Thread.sleep(600);
        v.findViewById(R.id.profit_check).performClick();
        // 3100.00 at M0004, its first trade, which activates its 大POS (150.00 back)
        App.waitFor(() -> "1.86".equals(text(v, R.id.item_profit_total_amount)));
        assertEquals("150.00", text(v, R.id.item_profit_active_reward));
        assertEquals("1", text(v, R.id.item_profit_active_merchant));
        ((ViewPager) v.findViewById(R.id.my_vp)).setCurrentItem(2);
        // M0006 traded today, not on the picked day, so its absence shows that page 2 was reloaded
        // for the picked day.
        App.waitFor(() -> texts(v).contains("商户编号：M0004") && !texts(v).contains("商户编号：M0006"));

        Robolectric.buildActivity(ModleAct.class).setup().destroy(); // the same profit view, without its pages
    }

    @Test
    public void expandTabOpenedAfterAQueryShowsThePickedDay() throws Exception {
        ProfitAct act = Robolectric.buildActivity(ProfitAct.class).setup().get();
        View v = root(act);
        // The expand page's view is taken before the query, so it is the page whose contents are
        // later checked.
        View expand = act.fragments.get(1).getView();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -12);
        String day = SysUtils.sf1.format(c.getTime());
        pick(v.findViewById(R.id.profit_day), c);
        Thread.sleep(600);
        v.findViewById(R.id.profit_check).performClick();
        ((ViewPager) v.findViewById(R.id.my_vp)).setCurrentItem(1);
        Thread.sleep(1000); // a load for another day would have answered by now
        // 2450.00 at the ally's M0006 that day
        App.waitFor(() -> texts(expand).contains(day) && texts(expand).contains("拓展分润：+0.49"));
    }

    @Test
    public void rankingListsTheUserAndItsAllies() {
        RankingAct act = next(tapOnHome(R.id.wrapper3), RankingAct.class);
        App.waitFor(() -> texts(root(act)).contains("演示用户"));
        String shown = texts(root(act));
        // The first page ranks amounts in 万元; the second counts devices in 台.
        assertTrue(shown.contains("TOP 1") && shown.contains("李明") && shown.contains("万元"));
        ((ViewPager) act.findViewById(R.id.my_vp)).setCurrentItem(1);
        App.waitFor(() -> texts(root(act)).contains("台"));
    }

    @Test
    public void signInAddsTodayAndPointsOnce() throws Exception {
        SignAct act = next(tapOnHome(R.id.wrapper1), SignAct.class);
        // Before signing in, the demo account has 20 points and a streak of 2 days.
        App.waitFor(() -> text(root(act), R.id.sign_integral).equals("您当前拥有20积分"));
        App.waitFor(() -> text(root(act), R.id.sign_day).equals("已连续签到2天，继续加油！"));
        assertEquals("签到", text(root(act), R.id.sign_in));
        act.findViewById(R.id.sign_in).performClick();
        App.waitFor(() -> "您已经签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已签到", text(root(act), R.id.sign_in));

        // A fresh activity reads the server again: 10 more points and a streak of 3 days.
        SignAct again = Robolectric.setupActivity(SignAct.class);
        App.waitFor(() -> text(root(again), R.id.sign_integral).equals("您当前拥有30积分"));
        App.waitFor(() -> text(root(again), R.id.sign_day).equals("已连续签到3天，继续加油！"));
        // Clears the earlier toast, so the wait below needs a new success toast.
        ShadowToast.reset();
        again.findViewById(R.id.sign_in).performClick();
        App.waitFor(() -> "您已经签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // Although the app shows success again, the server refuses a second sign-in today and the
        // points stay at 30, so they were added only once.
        assertTrue(call("v1/sign/" + TobuyApplication.customId, "{}").contains("今天已经签到过了"));
        assertTrue(call("v1/integral?customerId=" + TobuyApplication.customId, null).contains("\"integral\":\"30\""));
    }

    @Test
    public void tradeRecordsListMerchantsByMonthAndTheirTrades() {
        TradeRecordAct act = next(tapOnHome(R.id.trade_record_layout), TradeRecordAct.class);
        String month = SysUtils.sf2.format(new Date());
        App.waitFor(() -> texts(root(act)).contains(month) && texts(root(act)).contains("周八花店"));
        assertTrue(texts(root(act)).contains("赵六水果店"));
        // the month's newest trade is at 周八花店 (M0006) today
        act.findViewById(R.id.relative_layout).performClick();
        MerchantTradeAct trades = next(act, MerchantTradeAct.class);
        App.waitFor(() -> texts(root(trades)).contains("交易类型：闪付"));
    }

    @Test
    public void anAllySeesItsOwnMerchantsTradesButNotItsPartners() throws Exception {
        String login = call("login", "{\"customName\":\"13800000001\",\"passWord\":\"123456\"}");
        // Replaces the token that call sends, so the requests below run as the ally 13800000001.
        TobuyApplication.token = new JsonParser().parse(login).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("custom").get("token").getAsString();
        String day = SysUtils.sf1.format(new Date());
        // The day, formatted with sf1, goes in the "month" field. The ally sees today's trade at
        // its own merchant M0006, but M0004, the demo user's merchant, is refused with "没有这个商户".
        assertTrue(call("tradeDetail/tradeDetailListByDay", "{\"merchantNo\":\"M0006\",\"month\":\"" + day + "\"}").contains("\"tradeType\":\"闪付\""));
        assertTrue(call("tradeDetail/tradeDetailListByDay", "{\"merchantNo\":\"M0004\",\"month\":\"" + day + "\"}").contains("没有这个商户"));
    }

    @Test
    public void historicalIncomeShowsTheMonthsEarnings() {
        Activity earnings = Robolectric.setupActivity(net.fenberix.tobuycompany.MyEarningsActivity.class);
        earnings.findViewById(R.id.myearnings_tohistoryincome).performClick();
        HistoricalIncomeAct act = next(earnings, HistoricalIncomeAct.class);
        App.waitFor(() -> "1250.00".equals(text(root(act), R.id.historicalincome_txt)));
    }

    @Test
    public void changeBankMakesThePickedCardTheDefault() throws Exception {
        // Stores a new card on the server before the card screen opens, so the list shows it.
        call("getMoney/addcar", "{\"cardNumber\":\"6228480000123456\",\"bankName\":\"中国农业银行\"}");
        Activity cards = Robolectric.setupActivity(ui.activity.mine.BankCardAct.class);
        App.waitFor(() -> texts(root(cards)).contains("中国农业银行"));
        cards.findViewById(R.id.needsx).performClick();
        ChangeBankAct act = next(cards, ChangeBankAct.class);
        // the default card comes checked
        act.findViewById(R.id.submit_btn).performClick();
        App.waitFor(() -> "当前选择银行卡已是默认银行卡！".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // Lays out the list so its rows exist as children before getChildAt.
        texts(rv);
        rv.getChildAt(1).findViewById(R.id.total_linear).performClick();
        Thread.sleep(600); // the button takes one tap each 500 ms
        act.findViewById(R.id.submit_btn).performClick();
        App.waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The card 6228480000123456 must carry defaultCard 1 within the same JSON object, since
        // [^}]* cannot cross a closing brace.
        assertTrue(call("card/list", null).matches(".*\"bankNo\":\"6228480000123456\",[^}]*\"defaultCard\":1.*"));
    }

    @Test
    public void oldTradeRecordsOpenAMerchantsTrades() {
        Activity act = Robolectric.setupActivity(trade.TradeRecordActivity.class);
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        App.waitFor(() -> texts(rv).contains("周八花店"));
        // Taps every row that shows 周八花店; next then takes the activity that the tap started.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains("周八花店")) rv.getChildAt(i).performClick();
        }
        Activity trades = next(act, trade.MerchantTradeActivity.class);
        App.waitFor(() -> texts(root(trades)).contains("交易类型：闪付"));
    }

    static String call(String path, String json) throws Exception {
        // The base address comes from the tobuy.server system property, and the request carries
        // whatever token the app currently holds.
        Request.Builder b = new Request.Builder().url(System.getProperty("tobuy.server") + path)
                .header("Authorization", TobuyApplication.token);
        // A body makes the request a POST of JSON; without one it stays a GET.
        if (json != null) b.post(RequestBody.create(MediaType.parse("application/json"), json));
        // Returns the body as text whatever the HTTP status, so callers check its content.
        return new OkHttpClient().newCall(b.build()).execute().body().string();
    }
}
