/*
 * Drives the home-section screens in Robolectric against a local test server, logged in as the
 * demo account before every test. Each test opens a screen through open(), waits until the server
 * data appears, then clicks and checks the result. Navigation is checked by taking the next
 * started intent through next() and reading its extras. Text searches and clicks by label go
 * through the shared texts and clickText helpers.
 */
package ui.activity.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.WebviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.App;
import ui.activity.order.ConfirmOrderAct;
import ui.model.CreditCardsBean;
import widget.dialog.MyDialog;
import widget.dialog.TiShiDialog;

import static home.HomeTest.clickText;
import static home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test on Robolectric's in-JVM Android, so activities, views, dialogs and toasts exist
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * The server is started once for the whole class, and every test talks to it.
     */
    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    /**
     * Logs in as the demo account before every test, so each screen's requests run as that user.
     */
    @Before
    public void login() throws Exception {
        App.loginDemo();
    }

    /**
     * The extra is added only when its name is non-null. setup() takes the activity through
     * create, start and resume, so its views and first requests already exist when it is returned.
     */
    private static <T extends android.app.Activity> T open(Class<T> cls, String extra, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extra != null) i.putExtra(extra, value);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue. If nothing was
     * started, i is null and getComponent() throws, which fails the test.
     */
    private static Intent next(android.app.Activity act, Class<?> cls) {
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void pickupMachineListsModelsAndOpensTheirProducts() {
        // No extra is passed, so the screen loads its own model list; both the category header and
        // a model name must be shown.
        PickupMachineAct act = open(PickupMachineAct.class, null, null);
        View root = act.findViewById(android.R.id.content);
        App.waitFor(() -> texts(root).contains("电签POS机|") && texts(root).contains("传统版P8"));
        clickText(root, "传统版P8");
        // Clicking "传统版P8" hands its id "103" to NewProductAct under "dataString".
        assertEquals("103", next(act, NewProductAct.class).getStringExtra("dataString"));

        ((ViewPager) act.findViewById(R.id.my_vp)).setCurrentItem(1);
        App.waitFor(() -> texts(root).contains("蓝牙手机POS"));
        clickText(root, "蓝牙手机POS");
        assertEquals("201", next(act, MatterAct.class).getStringExtra("dataString"));
    }

    @Test
    public void newProductCountsThePriceAndOrders() {
        NewProductAct act = open(NewProductAct.class, "dataString", "101");
        TextView money = act.findViewById(R.id.product_money);
        // Waits for the unit price 99.0 to load before pressing the plus button.
        App.waitFor(() -> money.getText().toString().contains("99.0"));
        act.findViewById(R.id.product_addition).performClick();
        // One press raises the count to 2, and the price becomes 2 × 99.0 = ¥198.0.
        App.waitFor(() -> "¥198.0".equals(money.getText().toString()));
        assertEquals("（有效期30天）", ((TextView) act.findViewById(R.id.product_money_describe)).getText().toString());
        ((EditText) act.findViewById(R.id.product_number)).setText("100");
        // Typing 100 units changes the validity text from 30 to 60 days, so that text follows the
        // quantity.
        App.waitFor(() -> "（有效期60天）".equals(((TextView) act.findViewById(R.id.product_money_describe)).getText().toString()));
        act.findViewById(R.id.product_submit).performClick();
        Intent order = next(act, ConfirmOrderAct.class);
        assertEquals("100", order.getStringExtra("buyNumber"));
        // The order carries the typed count and the total, formatted to two decimals: 100 × 99.00
        // = "9900.00".
        assertEquals("9900.00", order.getStringExtra("totalPrice"));
    }

    @Test
    public void matterShowsItsModel() {
        MatterAct act = open(MatterAct.class, "dataString", "201");
        App.waitFor(() -> "拓购MPOS".equals(((TextView) act.findViewById(R.id.product_name)).getText().toString()));
        assertEquals("小巧便携，激活返现", ((TextView) act.findViewById(R.id.product_describe2)).getText().toString());
        act.findViewById(R.id.product_submit).performClick();
        // Submitting passes the model id on to ConfirmOrderAct under "id" rather than
        // "dataString".
        assertEquals("201", next(act, ConfirmOrderAct.class).getStringExtra("id"));
    }

    @Test
    public void productShowsItsModelAndUnknownOneGivesTheServersMessage() {
        ProductAct act = open(ProductAct.class, "dataString", "103");
        App.waitFor(() -> "拓购大POS机".equals(((TextView) act.findViewById(R.id.product_text1)).getText().toString()));
        assertEquals("激活返现150元/台", ((TextView) act.findViewById(R.id.product_text3)).getText().toString());

        // An id the server does not know gives no product fields; the test checks only the
        // server's message in a toast.
        open(ProductAct.class, "dataString", "999");
        App.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void knowledgeShowsTheCoursesOfEachTab() {
        KnowledgeAct act = open(KnowledgeAct.class, null, null);
        View root = act.findViewById(android.R.id.content);
        App.waitFor(() -> texts(root).contains("刷卡费率入门"));
        // The first tab's list must not already hold the third tab's course, so the later wait
        // proves that paging loaded new data.
        assertTrue(!texts(root).contains("门店推广实战技巧"));
        ((ViewPager) act.findViewById(R.id.my_vp)).setCurrentItem(2);
        App.waitFor(() -> texts(root).contains("门店推广实战技巧"));
    }

    @Test
    public void areaListsActivitiesRefreshesAndOpensOne() {
        AreaAct act = open(AreaAct.class, null, null);
        RecyclerView rv = act.findViewById(R.id.pull_refresh_rv);
        App.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // autoRefresh starts a pull-to-refresh from code, and the test waits until it ends.
        act.ptr.autoRefresh();
        App.waitFor(() -> !act.ptr.isRefreshing());
        // The count is still 2 after the refresh, so refreshed rows replace the old ones instead
        // of being appended.
        assertEquals(2, rv.getAdapter().getItemCount());
        texts(rv);
        rv.getChildAt(1).performClick();
        // The second row opens WebviewActivity at the server base URL with "api/" swapped for
        // "files/act/12".
        assertEquals(System.getProperty("tobuy.server").replace("api/", "files/act/12"), next(act, WebviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void creditCardsListsTheCategoryAndShares() {
        // The parent category is built from JSON with Gson and passed under "info", just as a
        // caller would hand it over.
        CreditCardsBean info = new Gson().fromJson("{\"id\":\"1\",\"name\":\"信用卡办理\",\"link\":\"https://www.example.com/card\",\"isParent\":\"1\"}", CreditCardsBean.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreditCardsAct.class).putExtra("info", info);
        CreditCardsAct act = Robolectric.buildActivity(CreditCardsAct.class, i).setup().get();
        // Waits for the adapter to exist and hold both cards of the category.
        App.waitFor(() -> act.adp != null && act.adp.getData().size() == 2);
        assertEquals("招商银行信用卡", act.adp.getData().get(0).getName());
        act.findViewById(R.id.needsx).performClick();
        App.waitFor(() -> act.shareData != null);
        // Clicking needsx fills shareData asynchronously, so the test waits for it before checking
        // its "SH" prefix.
        assertTrue(act.shareData.startsWith("SH"));
    }

    @Test
    public void enterpriseListsAllNews() {
        EnterPriseAct act = open(EnterPriseAct.class, null, null);
        View root = act.findViewById(android.R.id.content);
        App.waitFor(() -> texts(root).contains("十二月优秀合伙人名单公布"));
        // A news row shows its read count as "<n> 阅读".
        assertTrue(texts(root).contains("128 阅读"));
    }

    @Test
    public void searchFiltersTheEntries() {
        SearchInfoAct act = open(SearchInfoAct.class, null, null);
        RecyclerView list = act.findViewById(R.id.searchinfo_list);
        // There is no wait, so the list is filled as soon as setup() returns.
        int all = list.getAdapter().getItemCount();
        ((EditText) act.findViewById(R.id.top_ss)).setText("管理");
        // Typing into top_ss filters at once, with no server call: fewer rows, a matching one kept
        // and a non-matching one gone.
        assertTrue(list.getAdapter().getItemCount() < all);
        assertTrue(texts(list).contains("POS管理"));
        assertTrue(!texts(list).contains("回拨"));
    }

    @Test
    public void redBallsListAndOneIsPicked() {
        RedBallListAct list = open(RedBallListAct.class, null, null);
        View root = list.findViewById(android.R.id.content);
        App.waitFor(() -> texts(root).contains("新伙伴红包"));

        // An empty "redballid" means that no red packet is picked yet.
        UseRedBallAct use = open(UseRedBallAct.class, "redballid", "");
        RecyclerView rv = use.findViewById(R.id.pushpeople_list);
        App.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        use.findViewById(R.id.noredballlayout).performClick();
        // Clicking noredballlayout returns id "2" as the activity result and finishes the screen.
        assertEquals("2", shadowOf(use).getResultIntent().getStringExtra("redballid"));
        assertTrue(use.isFinishing());
    }

    @Test
    public void tiShiDialogShowsTheAmountAndConfirms() {
        // A one-element array lets the anonymous callback record the click, since it may only
        // capture effectively final locals.
        boolean[] confirmed = {false};
        // The dialog is attached to a SearchInfoAct only to have a host activity.
        TiShiDialog d = new TiShiDialog(open(SearchInfoAct.class, null, null), new MyDialog.DialogCallback() {
            public void OnConfirm() {
                confirmed[0] = true;
            }

            public void OnConfirm1() {
            }

            public void OnCancel() {
            }
        });
        // The amount must be set before show(), and it is inserted into the content text.
        d.initmoney("500");
        d.show();
        assertEquals("预约提现金额500元于30天内到账", ((TextView) d.findViewById(R.id.content)).getText().toString());
        d.findViewById(R.id.btn_submit).performClick();
        // The submit button calls OnConfirm on the callback.
        assertTrue(confirmed[0]);
    }
}
