/*
 * Robolectric tests of the older pager screens, the older order, product, withdrawal-record and
 * login screens. Before each test a fresh server starts and the demo account logs in. The tests
 * use open and call from OldBusinessTest to start screens and post API requests, and texts from
 * HomeTest to read a list. next takes the started intent and builds its screen. page switches a
 * pager and reads the first row once the page's list holds the expected count.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import testutil.App;
import ui.activity.home.ProductAct;
import ui.activity.mine.PresentRecordAct;
import ui.activity.order.ConfirmOrderAct;

import static home.HomeTest.texts;
import static net.fenberix.tobuycompany.OldBusinessTest.call;
import static net.fenberix.tobuycompany.OldBusinessTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Lists and orders of the older screens and of the product, record and login screens: each shows or stores the right thing. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndOrdersTest {

    @Before
    public void freshServer() throws Exception {
        App.freshServer();
        App.loginDemo();
    }

    /**
     * Removes the next started intent, asserts its target class, and sets up that screen from it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The list of a pager's page, once the user has swiped to it, as it shows its first row's text (list of that id, text of that id) when it holds n rows. */
    private static String page(FragmentActivity a, int pager, int position, int list, int n, int text) {
        ((ViewPager) a.findViewById(pager)).setCurrentItem(position);
        // A one-element array carries the text out of the lambda.
        String[] shown = new String[1];
        App.waitFor(() -> {
            // The fragment is found by the tag FragmentPagerAdapter gives its pages:
            // android:switcher:, the pager id, a colon, and the position.
            AdapterView<?> l = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position).getView().findViewById(list);
            // Not ready until the adapter is set and holds exactly n rows.
            if (l.getAdapter() == null || l.getAdapter().getCount() != n) return false;
            // Row 0 is built through getView with no view to recycle, and the given text view is
            // read from it.
            shown[0] = ((TextView) ((ListAdapter) l.getAdapter()).getView(0, null, l).findViewById(text)).getText().toString();
            return true;
        });
        return shown[0];
    }

    @Test
    public void olderTabsEachListTheirOwnItems() {
        // The pay extra of 1 opens the orders on the second page.
        MyOrderActivity orders = open(MyOrderActivity.class, "pay", "1");
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewPager_myorder)).getCurrentItem());
        assertEquals("x 2", page(orders, R.id.viewPager_myorder, 1, R.id.fragmentordercenter_listview, 1, R.id.listvieworder_txt4));
        assertEquals("拓购大POS机", page(orders, R.id.viewPager_myorder, 2, R.id.fragmentordercenter_listview, 1, R.id.listvieworder_txt2));

        PickupmachineActivity pickup = open(PickupmachineActivity.class);
        assertEquals("电签版T1", page(pickup, R.id.viewPager, 0, R.id.gridview_pickpumachine1, 3, R.id.gridviewpickup_text2));
        assertEquals("蓝牙手机POS", page(pickup, R.id.viewPager, 1, R.id.gridview_pickpumachine1, 1, R.id.gridviewpickup_text2));

        KnowledgelecturehallActivity k = open(KnowledgelecturehallActivity.class);
        assertEquals("门店推广实战技巧", page(k, R.id.viewPager_knowledge, 2, R.id.knowledge_fragment1_list, 1, R.id.listviewknowledge_txt));

        MessageCenterActivity m = open(MessageCenterActivity.class);
        assertEquals("系统公告", page(m, R.id.viewPager_messagecenter, 1, R.id.fragmentmessagec_listview, 2, R.id.fragment1_mc_txt1));
        assertEquals("订单发货通知", page(m, R.id.viewPager_messagecenter, 2, R.id.fragmentmessagec_listview, 1, R.id.fragment1_mc_txt1));
    }

    @Test
    public void ordersKeepTheCountAndThePrice() throws Exception {
        // An address is added first, so the confirm screen shows it as its default.
        call("address/addAddress", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"address\":\"南山区科技园2号\",\"region\":\"440305\"}");
        ConfimOrderActivity c = open(ConfimOrderActivity.class, "id", "201", "price", "59.0", "sellName", "蓝牙手机POS");
        App.waitFor(() -> ((TextView) c.findViewById(R.id.confim_txt_1)).getText().toString().equals("张三"));
        // Two taps raise the count to 3, so the price passed on is 59.0 times 3, which is 177.0.
        c.findViewById(R.id.confimorder_txt5).performClick();
        c.findViewById(R.id.confimorder_txt5).performClick();
        c.findViewById(R.id.but_confim_confimorder).performClick();
        // peek leaves the intent in place, so the following get still returns it.
        App.waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals("177.0", shadowOf(c).getNextStartedActivity().getStringExtra("price"));
        // The unpaid list's first item is the new order, with num 3 and totalAmount 177.0.
        JsonArray unpaid = call("order/getOrderType", "{\"flag\":\"1\",\"isPay\":\"1\"}").getAsJsonObject("data").getAsJsonArray("items");
        assertEquals(3, unpaid.get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals(177.0, unpaid.get(0).getAsJsonObject().get("totalAmount").getAsDouble(), 0.001);

        ProductAct p = open(ProductAct.class, "dataString", "103");
        App.waitFor(() -> "拓购大POS机".equals(((TextView) p.findViewById(R.id.product_text1)).getText().toString()));
        // The deposit button of product 103 opens the newer confirm screen with the formatted
        // price.
        p.findViewById(R.id.but_product_depositadeposit).performClick();
        ConfirmOrderAct confirm = next(p, ConfirmOrderAct.class);
        assertEquals("¥ 199.00", ((TextView) confirm.findViewById(R.id.confirm_order_price)).getText().toString());
        // The address section appears after loading, and only then is the order confirmed.
        App.waitFor(() -> confirm.findViewById(R.id.address_layout).getVisibility() == View.VISIBLE);
        confirm.findViewById(R.id.confirm_order).performClick();
        App.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(PaymentorderActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalRecordsShowTheMonthOnceAfterRefreshes() throws Exception {
        // One withdrawal is applied first, so the record list has data.
        call("getMoney/applyMoney", "{\"money\":\"100\",\"carnumber\":\"6222020200112345678\"}");
        PresentRecordAct act = open(PresentRecordAct.class);
        RecyclerView rv = act.findViewById(R.id.pull_refresh_rv);
        PtrFrameLayout ptr = act.findViewById(R.id.pull_refresh_ptr);
        // Waits for the first load to finish before the two extra pull-to-refresh runs.
        App.waitFor(() -> rv.getAdapter() != null && !ptr.isRefreshing());
        for (int i = 0; i < 2; i++) {
            ptr.autoRefresh();
            App.waitFor(() -> !ptr.isRefreshing());
        }
        Thread.sleep(520); // the check takes one tap per 500 ms
        // After the refreshes and the tap, the list must still hold exactly one item.
        act.findViewById(R.id.profit_check).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void olderLoginKeepsTheTokenForTheMainScreen() {
        TobuyApplication.token = null; // the token given before is gone, as after the app was started again
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("123456");
        login.findViewById(R.id.but_dologin).performClick();
        App.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The permission is granted before the main screen is built from the login's intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = next(login, MainActivity.class);
        // The home list shows server data only if this login's token was kept for the main screen.
        App.waitFor(() -> texts(main.findViewById(R.id.recycler_view)).contains("拓购合伙人年终冲刺活动开启"));
    }
}
