/*
 * Robolectric tests that drive the order screens (product page, order confirmation, payment, order
 * list tabs and order details) against a local server, then check the result both on screen and
 * through direct HTTP calls to that server. Each test starts from the setup method, which brings
 * up the server and logs in the demo account before any screen or helper request runs. The helper
 * call() posts JSON with the app's stored token and parses the reply. orders(), placeOrder(),
 * balance() and setPayPassword() build on call() to seed or read server state. list() and row()
 * reach into the order tabs' RecyclerViews without relying on layout passes.
 */
package ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fenberix.tobuycompany.PaymentorderActivity;
import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import event.AddressRefreshEvent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testutil.App;
import ui.activity.home.NewProductAct;
import ui.activity.home.UseRedBallAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderActTest {

    /** Fresh server data for each test. */
    @Before
    public void fresh() throws Exception {
        // The server has to be up before the login, and both before any test body, because every
        // screen and every call() below talks to it.
        App.startServer();
        App.loginDemo();
    }

    // ---- the jobs ----

    @Test
    public void confirmOrderFromTheProductPlacesAnUnpaidOrderAndOpensPayment() throws Exception {
        NewProductAct product = Robolectric.buildActivity(NewProductAct.class,
                new Intent().putExtra("dataString", "101")).setup().get();
        // The price is filled in after an asynchronous load, so the test waits for it before
        // pressing any button.
        App.waitFor(() -> ((TextView) product.findViewById(R.id.product_money)).length() > 0);
        product.findViewById(R.id.product_order).performClick();
        assertEquals(OrderAct.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        // Adding one more item gives a count of 2, so the shown amount becomes 2 × 99.0 = 198.
        product.findViewById(R.id.product_addition).performClick();
        App.waitFor(() -> text(product, R.id.product_money).contains("198"));
        product.findViewById(R.id.product_submit).performClick();
        Intent next = shadowOf(product).getNextStartedActivity();
        assertEquals(ConfirmOrderAct.class.getName(), next.getComponent().getClassName());

        // The confirmation screen is built from the exact intent the product page started, so it
        // receives the same extras.
        ConfirmOrderAct act = Robolectric.buildActivity(ConfirmOrderAct.class, next).setup().get();
        // There is no address yet, which is why the no-address layout appears and the first submit
        // below only shows the choose-address toast.
        App.waitFor(() -> act.findViewById(R.id.no_address_layout).getVisibility() == View.VISIBLE);
        assertEquals("电签版T1", text(act, R.id.confirm_order_name));
        assertEquals("2", text(act, R.id.confirm_order_number));
        act.findViewById(R.id.confirm_order).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // an address added on the address screen, which then asks for a refresh
        call("address/addAddress", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"address\":\"科技园1号\",\"region\":\"440305\"}");
        EventBus.getDefault().post(new AddressRefreshEvent());
        App.waitFor(() -> act.findViewById(R.id.address_layout).getVisibility() == View.VISIBLE);
        assertEquals("收货人：张三", text(act, R.id.address_name));
        assertEquals("1个红包", text(act, R.id.redballnum));

        // the red packet picked on its screen comes off the amount
        act.findViewById(R.id.relative_redball).performClick();
        Intent pick = shadowOf(act).getNextStartedActivity();
        assertEquals(UseRedBallAct.class.getName(), pick.getComponent().getClassName());
        // receiveResult plays the red-packet picker returning its choice; 198 − 20.00 gives the
        // total of 178.0 checked next.
        shadowOf(act).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra("redballid", "HB0001").putExtra("id", 1).putExtra("redballmoney", "20.00"));
        assertEquals("合计金额：¥ 178.0", text(act, R.id.confirm_order_total_price));

        Thread.sleep(600); // the button takes one tap per 500 ms
        act.findViewById(R.id.confirm_order).performClick();
        // Submission is asynchronous; peek waits without consuming the intent, so
        // getNextStartedActivity on the next line still returns it.
        App.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertEquals(PaymentorderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        // With fresh data this is the only unpaid order, so it must carry the payment intent's id,
        // the count of 2 and the reduced total.
        JsonObject order = orders("1", "1").get(0).getAsJsonObject();
        assertEquals(pay.getStringExtra("id"), order.get("id").getAsString());
        assertEquals(2, order.get("num").getAsInt());
        assertEquals(178.0, order.get("totalAmount").getAsDouble(), 0.001);
        assertEquals("178.0", pay.getStringExtra("price"));
        // the red packet is used up
        ConfirmOrderAct again = Robolectric.buildActivity(ConfirmOrderAct.class, next).setup().get();
        App.waitFor(() -> text(again, R.id.redballnum).equals("无可用红包"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        String id = placeOrder();
        PaymentorderActivity pay = Robolectric.buildActivity(PaymentorderActivity.class,
                new Intent().putExtra("id", id).putExtra("price", "99.0")).setup().get();
        // The WeChat choice only ends in the not-installed toast; the test then switches to Alipay
        // on the same screen.
        pay.findViewById(R.id.wx_layout).performClick();
        pay.findViewById(R.id.but_confimpay).performClick();
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.ali_layout).performClick();
        pay.findViewById(R.id.but_confimpay).performClick();
        App.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderAct.class.getName(), next.getComponent().getClassName());
        // A pay extra of 0 on the order list marks the cancelled payment, and the order stays
        // first in the unpaid list.
        assertEquals(0, next.getIntExtra("pay", -1));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(id, orders("1", "1").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void balancePaymentMovesTheOrderToDelivery() throws Exception {
        String id = placeOrder();
        // The password must exist before the payment dialog checks it.
        setPayPassword("135790");
        PaymentorderActivity pay = Robolectric.buildActivity(PaymentorderActivity.class,
                new Intent().putExtra("id", id).putExtra("price", "99.0")).setup().get();
        // Starting balance 1968.50; paying 99.0 leaves 1869.50, asserted at the end.
        App.waitFor(() -> text(pay, R.id.yue_money).contains("1968.50"));
        pay.findViewById(R.id.yue_layout).performClick();
        pay.findViewById(R.id.but_confimpay).performClick();
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // With a null text the search returns the first EditText found in the dialog's view tree.
        EditText pwd = find(d.getWindow().getDecorView(), EditText.class, null);
        pwd.setText("000000");
        find(d.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // A wrong password leaves the same dialog usable, so the test retypes into the same field
        // and taps the same button.
        App.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        pwd.setText("135790");
        find(d.getWindow().getDecorView(), TextView.class, "确定").performClick();
        App.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(pay).getNextStartedActivity().getIntExtra("pay", -1));
        assertEquals(0, orders("1", "1").size());
        assertEquals(id, orders("1", "2").get(0).getAsJsonObject().get("id").getAsString());
        // Formatting to two decimals compares the summed double without float noise.
        assertEquals("1869.50", String.format("%.2f", balance()));
    }

    @Test
    public void waitingOrderCanBeCancelled() throws Exception {
        String id = placeOrder();
        // Tab 0 of the order list holds the unpaid orders.
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        RecyclerView rv = list(act, 0);
        App.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        View row = row(rv, 0);
        assertEquals("等待买家付款", ((TextView) row.findViewById(R.id.listvieworder_txt1)).getText().toString());
        assertEquals("共1件商品 合计：¥ 99.0", ((TextView) row.findViewById(R.id.listvieworder_txt5)).getText().toString());
        // The cancel button opens a confirmation dialog whose confirm button triggers the server
        // cancel.
        row.findViewById(R.id.listvieworder_txt6).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        App.waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 0);
        assertEquals(0, orders("1", "1").size());
        // the pay button of an order opens the payment screen with its id and amount
        placeOrder();
        // The second order was placed behind the screen's back, so the tab's onResume is called by
        // hand to reload it.
        act.fragments.get(0).onResume();
        App.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.listvieworder_txt7).performClick();
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertEquals(PaymentorderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("99.0", pay.getStringExtra("price"));
        // The pay button must send the new order's id, not the cancelled one's.
        assertTrue(!id.equals(pay.getStringExtra("id")));
    }

    @Test
    public void receivedOrderMovesToCompletedAndOpensItsDetails() {
        // This test uses only server-seeded orders: one awaiting delivery, one shipped, and one
        // already completed.
        OrderAct act = Robolectric.buildActivity(OrderAct.class).setup().get();
        RecyclerView deliver = list(act, 1);
        App.waitFor(() -> deliver.getAdapter() != null && deliver.getAdapter().getItemCount() == 1);
        assertEquals("等待商家发货", ((TextView) row(deliver, 0).findViewById(R.id.listvieworder_txt1)).getText().toString());

        ((android.support.v4.view.ViewPager) act.findViewById(R.id.my_vp)).setCurrentItem(2);
        RecyclerView receive = list(act, 2);
        App.waitFor(() -> receive.getAdapter() != null && receive.getAdapter().getItemCount() == 1);
        View row = row(receive, 0);
        assertEquals("拓购大POS机", ((TextView) row.findViewById(R.id.listvieworder_txt2)).getText().toString());
        row.findViewById(R.id.listvieworder_txt6).performClick();
        // The shipped row's first button starts a screen with the tracking number as its id extra.
        assertEquals("SF1234567890", shadowOf(act).getNextStartedActivity().getStringExtra("id"));
        row.findViewById(R.id.listvieworder_txt7).performClick();
        App.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()) && receive.getAdapter().getItemCount() == 0);

        // the completed tab beside it reloads on the receipt, before a user's swipe reaches it
        RecyclerView done = list(act, 3);
        // Two completed rows means the seeded one plus the order just received.
        App.waitFor(() -> done.getAdapter() != null && done.getAdapter().getItemCount() == 2);
        ((android.support.v4.view.ViewPager) act.findViewById(R.id.my_vp)).setCurrentItem(3);
        App.waitFor(() -> done.getAdapter().getItemCount() == 2);
        View first = row(done, 0);
        assertEquals("拓购大POS机", ((TextView) first.findViewById(R.id.listvieworder_txt2)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.listvieworder_txt7).getVisibility());
        first.findViewById(R.id.listvieworder_txt7).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(OrderDetailsAct.class.getName(), next.getComponent().getClassName());

        OrderDetailsAct details = Robolectric.buildActivity(OrderDetailsAct.class, next).setup().get();
        App.waitFor(() -> text(details, R.id.orderdetails_txt1).length() > 0);
        assertEquals("共1件商品 合计：¥ 199.00", text(details, R.id.orderdetails_txt4));
        // The details screen shows this percentage text for the seeded completed order.
        assertEquals("0.0%(未完成)", text(details, R.id.activeedbaifenbi));
        RecyclerView ships = details.findViewById(R.id.order_info_recycleview);
        assertEquals(1, ships.getAdapter().getItemCount());
        assertEquals("TB00000003", ((TextView) row(ships, 0).findViewById(R.id.pos_txt)).getText().toString());
    }

    // ---- the server's rules ----

    @Test
    public void serverRefusesOrdersAndStepsOutOfTurn() throws Exception {
        // The server rejects these calls with messages, which msg() reads without any screen
        // involved.
        call("address/addAddress", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"address\":\"科技园1号\",\"region\":\"440305\"}");
        String addressId = call("address/findAddressBuCustomId", "{}").getAsJsonObject("data").getAsJsonArray("items")
                .get(0).getAsJsonObject().get("id").getAsString();
        assertEquals("商品不存在", msg(call("order/addOrder", "{\"modelId\":\"999\",\"count\":\"1\",\"addressId\":\"" + addressId + "\"}")));
        // An address id of "1" is refused with the same message the confirmation screen shows
        // without an address.
        assertEquals("请选择地址", msg(call("order/addOrder", "{\"modelId\":\"101\",\"count\":\"1\",\"addressId\":\"1\"}")));
        // The paid order comes from seeded data, since this test pays for nothing.
        String paid = orders("1", "2").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals("订单已付款，无法取消", msg(call("order/cancelOrder", "{\"orderId\":\"" + paid + "\"}")));
        assertEquals("订单尚未发货", msg(call("order/confirmOrder", "{\"orderId\":\"" + paid + "\"}")));
        // This endpoint takes the order id as a JSON number, not a string.
        assertEquals("订单已支付或已取消", msg(call("pay/aliPay", "{\"id\":" + paid + "}")));
        String id = placeOrder();
        call("order/cancelOrder", "{\"orderId\":\"" + id + "\"}");
        setPayPassword("135790");
        assertEquals("订单已支付或已取消", msg(call("pay/balancePay", "{\"orderId\":\"" + id + "\",\"secret\":\"135790\"}")));
        // Ten items of model 103 cost more than the balance, so balance payment is refused.
        String big = id(call("order/addOrder", "{\"modelId\":\"103\",\"count\":\"10\",\"addressId\":\"" + addressId + "\"}"));
        assertEquals("您的余额不足", msg(call("pay/balancePay", "{\"orderId\":\"" + big + "\",\"secret\":\"135790\"}")));
        // None of the refused calls changed the balance from 1968.5.
        assertEquals(1968.5, balance(), 0.001);
    }

    // ---- helpers ----

    private static RecyclerView list(OrderAct act, int tab) {
        // A tab's fragment view may not exist until the pager creates it, so the lookup waits for
        // it.
        App.waitFor(() -> act.fragments.get(tab).getView() != null);
        return act.fragments.get(tab).getView().findViewById(R.id.pull_refresh_rv);
    }

    private static View row(RecyclerView rv, int position) {
        // Creating and binding a holder by hand yields a row's view for any position, even one the
        // RecyclerView never laid out; the FrameLayout serves only as the inflation parent.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(new FrameLayout(rv.getContext()), rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    private static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        // A non-null text casts the match to TextView, so text matching works only for TextView
        // types such as EditText.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        // The search goes depth-first, parent before children, returns the first match and null
        // when none is found.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static JsonObject call(String path, String json) throws Exception {
        // The base URL comes from the tobuy.server system property with the path appended; the
        // Authorization header carries the app's stored token.
        Request request = new Request.Builder().url(System.getProperty("tobuy.server") + path)
                .header("Authorization", TobuyApplication.token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The request runs synchronously on the test thread, and the body must be a JSON object or
        // parsing fails.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    private static String msg(JsonObject resp) {
        return resp.get("msg").getAsString();
    }

    private static String id(JsonObject resp) {
        return resp.getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * The tests read flag "1" with isPay "1" for unpaid orders and isPay "2" for paid ones
     * awaiting delivery, as the balance payment test shows.
     */
    private static JsonArray orders(String flag, String isPay) throws Exception {
        return call("order/getOrderType", "{\"flag\":\"" + flag + "\",\"isPay\":\"" + isPay + "\"}").getAsJsonObject("data").getAsJsonArray("items");
    }

    /** An unpaid order of one 电签版T1 (99.0) to a new address, placed on the server. */
    private static String placeOrder() throws Exception {
        // A new address per call gives each placed order its own address id.
        String addressId = id(call("address/addAddress", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"address\":\"科技园1号\",\"region\":\"440305\"}"));
        return id(call("order/addOrder", "{\"modelId\":\"101\",\"count\":\"1\",\"address\":\"科技园1号\",\"addressId\":\"" + addressId + "\"}"));
    }

    private static double balance() throws Exception {
        JsonObject items = call("account/info", "{}").getAsJsonObject("data").getAsJsonObject("items");
        // The balance is the sum of three account fields; the demo account starts at 1968.5.
        return items.get("dividedTotal").getAsDouble() + items.get("returnTotal").getAsDouble() + items.get("recommendAmount").getAsDouble();
    }

    /** Sets the pay password with the SMS code that the server keeps for the demo phone. */
    private static void setPayPassword(String secret) throws Exception {
        // Requesting a pay code first makes the server store a code for the demo phone, which the
        // reflection below reads.
        call("account/payCode", "{}");
        // Reflection reads the static store field of backend.Server, its codes map keyed by phone
        // number, and the code field of that entry.
        Field f = Class.forName("backend.Server").getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(null);
        Field codes = store.getClass().getDeclaredField("codes");
        codes.setAccessible(true);
        Object code = ((Map<?, ?>) codes.get(store)).get("13800000000");
        Field c = code.getClass().getDeclaredField("code");
        c.setAccessible(true);
        JsonObject r = call("account/setPassWord", "{\"secret\":\"" + secret + "\",\"validateCode\":\"" + c.get(code) + "\"}");
        // A data field in the reply is taken as success of the password change.
        assertNotNull(r.get("data"));
    }
}
