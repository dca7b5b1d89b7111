/*
 * Drives the app's older business screens under Robolectric against a local server that App
 * restarts with fresh data and logs the demo account into before each test. Each test opens
 * activities through open, or hosts lone fragments in a plain FragmentActivity. It then taps views
 * and waits with App.waitFor until network answers reach the main looper and fill lists, texts or
 * toasts. Navigation is checked by taking the next started intent from the shadow activity and,
 * where the flow goes on, building that activity from the same intent. Server state is seeded or
 * read directly through call, using the token that login stored in TobuyApplication.token, so
 * several tests compare counts before and after an action.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testutil.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older business screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OldBusinessTest {

    /**
     * Runs before every test. freshServer resets the data and starts a server only the first time,
     * so the port the app already points at stays valid. loginDemo then posts to that server and
     * stores the id and token where the screens read them, so it must come second.
     */
    @Before
    public void freshServerAndLogin() throws Exception {
        App.freshServer();
        App.loginDemo();
    }

    /**
     * Extras come as key/value pairs: open(X.class, "id", "101", "price", "99.0") puts id=101 and
     * price=99.0. An odd count throws ArrayIndexOutOfBoundsException on the last key. setup()
     * takes the activity through create, start and resume and makes it visible.
     */
    static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Builds whichever activity a captured intent names, so a test follows a navigation with
     * exactly the extras the app put in. The class is loaded by reflection from the component
     * name, and the caller's T decides the unchecked cast.
     */
    private static <T extends Activity> T open(Intent i) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /**
     * Throws NullPointerException when the id is absent and ClassCastException when it is not a
     * TextView. waitFor swallows both while a screen is still loading.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of row i of a list or grid, as its adapter makes it. */
    private static View row(AdapterView<?> list, int i) {
        // Asks the adapter for a new view with no convert view instead of reading an on-screen
        // child, so it works before the list is laid out. The returned view is detached and has no
        // size.
        return ((ListAdapter) list.getAdapter()).getView(i, null, list);
    }

    /** Taps a view as a user would: it shows, with a size. */
    private static void tap(View v) {
        // Idles the main looper first so that pending layout and posted work are done. The assert
        // then refuses a hidden or zero-sized view, which a bare performClick would accept.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
    }

    private static int count(AdapterView<?> list) {
        // Gives -1 while no adapter is set, so waits such as count > 0 or count == 0 stay false
        // until the screen has one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** A call to the server as the logged-in user: the answer's JSON. */
    static JsonObject call(String path, String json) throws IOException {
        // The base URL comes from the system property App sets and ends in "/api/", so paths are
        // appended without a leading slash. The raw token goes in the Authorization header, and
        // every request is a JSON POST, even paths carrying a query string.
        Request r = new Request.Builder().url(System.getProperty("tobuy.server") + path)
                .header("Authorization", TobuyApplication.token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // A blocking call on the test thread; a body that is not a JSON object makes
        // getAsJsonObject throw.
        return new JsonParser().parse(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    /**
     * Counts the items the server lists for flag and isPay. The JSON is built by concatenation, so
     * the values must not contain quotes. Tests call it with "1", "1" before and after an action
     * and compare the two counts.
     */
    private static int orders(String flag, String isPay) throws IOException {
        return call("order/getOrderType", "{\"flag\":\"" + flag + "\",\"isPay\":\"" + isPay + "\"}")
                .getAsJsonObject("data").getAsJsonArray("items").size();
    }

    /** Hosts a fragment in a plain activity (for those that no screen of the program hosts). */
    private static View host(Fragment f) {
        // commitNow adds the fragment synchronously, so f.getView() is already set when it is
        // returned. android.R.id.content is the activity's root content frame.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    @Test
    public void pickupMachineListsTheModelsAndAnItemOpensTheProduct() throws Exception {
        PickupmachineActivity p = open(PickupmachineActivity.class);
        AdapterView<?> grid = p.findViewById(R.id.gridview_pickpumachine1);
        // The grid fills from a network answer, so row(grid, 0) is only asked for after the wait.
        App.waitFor(() -> count(grid) > 0);
        View item = row(grid, 0);
        assertEquals("电签版T1", text(item, R.id.gridviewpickup_text2));
        // performClick is used rather than tap because the row made by row() is detached and has
        // no size.
        item.findViewById(R.id.gridviewpickupmachine_linear).performClick();
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // one or null.
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());

        ProductActivity product = open(next);
        // The product screen loads by id, so the name is awaited before the price and deadline
        // texts are checked.
        App.waitFor(() -> text(product.getWindow().getDecorView(), R.id.product_text2).equals("电签版T1"));
        assertEquals("¥99.0", text(product.getWindow().getDecorView(), R.id.product_text6));
        assertEquals("活动时间截止2027-01-31", text(product.getWindow().getDecorView(), R.id.product_text5));
        product.findViewById(R.id.but_product_depositadeposit).performClick();
        Intent order = shadowOf(product).getNextStartedActivity();
        assertEquals(ConfimOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("101", order.getStringExtra("id"));
    }

    @Test
    public void confirmOrderNeedsAnAddressThenPlacesTheOrder() throws Exception {
        ConfimOrderActivity c = open(ConfimOrderActivity.class, "id", "101", "price", "99.0", "sellName", "电签版T1");
        // With no saved address, the first press must give the address toast.
        c.findViewById(R.id.but_confim_confimorder).performClick();
        App.waitFor(() -> "请选择地址".equals(ShadowToast.getTextOfLatestToast()));

        // The address is added through the API. A second screen is then opened and expected to
        // show the saved name before ordering.
        call("address/addAddress", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"address\":\"南山区科技园2号\",\"region\":\"440305\"}");
        int unpaid = orders("1", "1");
        ConfimOrderActivity c2 = open(ConfimOrderActivity.class, "id", "101", "price", "99.0", "sellName", "电签版T1");
        App.waitFor(() -> text(c2.getWindow().getDecorView(), R.id.confim_txt_1).equals("张三"));
        c2.findViewById(R.id.but_confim_confimorder).performClick();
        // Placing the order goes over the network. peekNextStartedActivity waits without removing
        // the intent, so the get on the next line still finds it.
        App.waitFor(() -> shadowOf(c2).peekNextStartedActivity() != null);
        Intent pay = shadowOf(c2).getNextStartedActivity();
        assertEquals(PaymentorderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("99.0", pay.getStringExtra("price"));
        // The placed order raises the server's count by exactly one.
        assertEquals(unpaid + 1, orders("1", "1"));
    }

    @Test
    public void orderCountStepsAndAlliesSortByTheOptionTapped() {
        ConfimOrderActivity c = open(ConfimOrderActivity.class, "id", "101", "price", "99.0", "sellName", "电签版T1");
        View root = c.getWindow().getDecorView();
        // The count starts at 1. Decrementing there is refused with a toast, and incrementing
        // gives 2, making the total 2 × 99.0 = 198.0.
        assertEquals("1", text(root, R.id.confimorder_txt4));
        tap(c.findViewById(R.id.confimorder_txt3));
        assertEquals("已达最低数量!", ShadowToast.getTextOfLatestToast());
        tap(c.findViewById(R.id.confimorder_txt5));
        assertEquals("2", text(root, R.id.confimorder_txt4));
        assertEquals("¥198.0", text(root, R.id.confimorder_txt6));

        // AllyFragment runs in the plain host. Its sort entry opens a dialog, and that dialog's
        // second option sets the header text.
        View v = host(new AllyFragment());
        App.waitFor(() -> v.findViewById(R.id.fragment1_ally_linear) != null);
        tap(v.findViewById(R.id.fragment1_ally_linear));
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_txt2));
        assertEquals("盟友规模从高到低", text(v, R.id.fragment_ally_txt));
    }

    /**
     * Returns the first fragment of the class among those the manager holds, or null when there is
     * none.
     */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return (F) f;
        }
        return null;
    }

    @Test
    public void myOrdersListsUnpaidAndReceivedOrdersAndOpensTheDetails() throws Exception {
        JsonObject ad = call("address/addAddress", "{\"name\":\"李四\",\"phone\":\"13900000001\",\"address\":\"福田区1号\",\"region\":\"440304\"}");
        // Seeds one order for product 201 on a fresh address, so the first page's list is expected
        // to hold exactly one row.
        call("order/addOrder", "{\"posId\":\"201\",\"addressId\":\"" + ad.getAsJsonObject("data").get("id").getAsString() + "\"}");
        MyOrderActivity m = open(MyOrderActivity.class);
        AdapterView<?> unpaid = fragment(m, Fragment1_ordercenter.class).getView().findViewById(R.id.fragmentordercenter_listview);
        App.waitFor(() -> count(unpaid) == 1);
        assertEquals("蓝牙手机POS", text(row(unpaid, 0), R.id.listvieworder_txt2));
        ((android.support.v4.view.ViewPager) m.findViewById(R.id.viewPager_myorder)).setCurrentItem(3);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages. This finds the page at position 3 once the pager has created it.
        String tag = "android:switcher:" + R.id.viewPager_myorder + ":3";
        App.waitFor(() -> m.getSupportFragmentManager().findFragmentByTag(tag) != null);
        AdapterView<?> received = m.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.fragmentordercenter_listview);
        App.waitFor(() -> count(received) == 1);
        View item = row(received, 0);
        // This row names a different product from the one just ordered, so it comes from the data
        // the fresh server starts with.
        assertEquals("拓购电签POS机", text(item, R.id.listvieworder_txt2));
        // The row's txt7 view opens the details, and its intent carries the order along to
        // OrderDetailsActivity.
        item.findViewById(R.id.listvieworder_txt7).performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());

        OrderDetailsActivity d = open(next);
        View root = d.getWindow().getDecorView();
        App.waitFor(() -> text(root, R.id.orderdetails_txt1).equals("拓购电签POS机"));
        assertEquals("X 3", text(root, R.id.orderdetails_txt3));
        assertEquals("余额支付", text(root, R.id.orderdetails_txt6));
    }

    @Test
    public void orderDetailsOfAnotherIdShowsTheServersMessage() {
        // The server answers id "1" with an error, and the screen shows that message as a toast.
        open(OrderDetailsActivity.class, "id", "1");
        App.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expressLookUpShowsTheTraceAndChecksThePhone() {
        LogisticsInformationAct a = open(LogisticsInformationAct.class, "id", "SF1234567000", "name", "顺丰速运", "phone", "13800000000");
        AdapterView<?> list = a.findViewById(R.id.logistics_list_view);
        // The trace has three entries, with the first row holding the latest status.
        App.waitFor(() -> count(list) == 3);
        assertTrue(text(row(list, 0), R.id.listviewlogis_txt2).contains("已签收"));

        // The same tracking number with a different phone gets the server's message in the no-data
        // text instead of a list.
        LogisticsInformationAct wrong = open(LogisticsInformationAct.class, "id", "SF1234567000", "name", "顺丰速运", "phone", "13900001111");
        App.waitFor(() -> text(wrong.getWindow().getDecorView(), R.id.logistics_no_date).equals("收件人手机号后四位不正确"));
    }

    @Test
    public void kd100LookUpListsAShippedOrdersTrace() {
        LogisticsinformationActivity a = open(LogisticsinformationActivity.class, "id", "SF1234567890", "name", "shunfeng");
        AdapterView<?> list = a.findViewById(R.id.logisticsinformation_back_listview);
        App.waitFor(() -> count(list) == 2);
    }

    @Test
    public void businessManagementOpensThePosRecordsWithTheDevicesHeldAndPushed() throws Exception {
        // Robolectric records starts on the application's shadow, so the plain host's start is
        // read there. Its type extra is "1", while the management screen's POS entry passes "2".
        View tab = host(new Fragment1_businessmanagement());
        tap(tab.findViewById(R.id.businessmanagment_relat1));
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("type"));
        BusinessmanagementActivity b = open(BusinessmanagementActivity.class);
        tap(b.findViewById(R.id.t_pos_layout));
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("type"));
        PosRecordActivity r = open(next);
        RecyclerView mine = r.findViewById(R.id.my_device_list);
        App.waitFor(() -> mine.getAdapter() != null);
        assertTrue(mine.getAdapter().getItemCount() > 0);
        // After the head is tapped the list stays shown, and the total text contains its item
        // count.
        tap(r.findViewById(R.id.my_device_head));
        assertTrue(mine.isShown());
        assertTrue(text(r.getWindow().getDecorView(), R.id.posrecord_txt_total).contains(String.valueOf(mine.getAdapter().getItemCount())));
    }

    @Test
    public void posRecordsPushDevicesToAPartner() throws Exception {
        PosRecordActivity r = open(PosRecordActivity.class, "type", "2");
        RecyclerView mine = r.findViewById(R.id.my_device_list);
        RecyclerView flowed = r.findViewById(R.id.flowed_device_list);
        App.waitFor(() -> mine.getAdapter() != null);
        // The held and pushed counts are taken before the push so they can be compared after it.
        int held = mine.getAdapter().getItemCount();
        int partners = flowed.getAdapter().getItemCount();
        r.findViewById(R.id.iv_add).performClick();
        // iv_add shows a window that is not a Dialog, so its view is read through reflection from
        // WindowManagerGlobal's private mViews list. The last entry is the window added most
        // recently.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        windows.get(windows.size() - 1).findViewById(R.id.flow).performClick();
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals(ChooseDeviceActivity.class.getName(), next.getComponent().getClassName());

        ChooseDeviceActivity c = open(next);
        RecyclerView list = c.findViewById(R.id.device_container);
        App.waitFor(() -> list.getAdapter() != null);
        // Pressing flow with nothing selected must give the toast, before any row is chosen.
        c.findViewById(R.id.flow_btn).performClick();
        assertEquals("请选择至少一台终端", ShadowToast.getTextOfLatestToast());
        // RecyclerView only creates child views after measure and layout. It is laid out by hand,
        // 1080 wide and up to 5000 high, and rows that fall below that are not created, so the
        // search would miss them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Selects by device number rather than by position, so the order the server returns
            // does not matter.
            if (text(list.getChildAt(i), R.id.device_no).equals("TB00000001")) {
                list.getChildAt(i).findViewById(R.id.layout4).performClick();
            }
        }
        assertEquals("已选择：1", text(c.getWindow().getDecorView(), R.id.selected_count));
        ((EditText) c.findViewById(R.id.return_amount_et)).setText("999");
        c.findViewById(R.id.flow_btn).performClick();
        assertEquals("返现金额的设置范围不得高于本级返现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.return_amount_et)).setText("150");
        c.findViewById(R.id.flow_btn).performClick();

        // The partner pick is read from r's shadow and answered with receiveResult, as the chooser
        // would answer it.
        Intent pick = shadowOf(r).getNextStartedActivity();
        assertEquals(activity.SelectFlowPartnerActivity.class.getName(), pick.getComponent().getClassName());
        // The partner id is taken from the first item of the server's courseAlly/courseList
        // answer.
        String partner = call("courseAlly/courseList", "{}").getAsJsonObject("data").getAsJsonArray("items")
                .get(0).getAsJsonObject().get("id").getAsString();
        shadowOf(r).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("partnerId", partner));
        // After the result, one device leaves the held list, and the pushed list holds at least
        // one entry.
        App.waitFor(() -> mine.getAdapter().getItemCount() == held - 1);
        assertTrue(flowed.getAdapter().getItemCount() >= Math.max(partners, 1));
        // Confirms on the server that TB00000001 now carries the chosen partner's id in
        // flowCustomId.
        for (com.google.gson.JsonElement e : call("merchant/getPos?type=2", "{}").getAsJsonObject("data").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("posInstanceSn").getAsString().equals("TB00000001")) {
                assertEquals(partner, e.getAsJsonObject().get("flowCustomId").getAsString());
            }
        }

        // a device that the server gives no amount for sets no limit of its own
        ChooseDeviceActivity two = open(new Intent(r, ChooseDeviceActivity.class).putStringArrayListExtra("devices",
                new java.util.ArrayList<>(java.util.Arrays.asList("TB99999999", "TB00000003"))));
        RecyclerView rows = two.findViewById(R.id.device_container);
        App.waitFor(() -> rows.getAdapter() != null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 5000);
        rows.getChildAt(0).findViewById(R.id.layout4).performClick();
        assertEquals("已选择：1", text(two.getWindow().getDecorView(), R.id.selected_count));
        // Selecting the first row alone counts one. Adding the second row makes the hint show that
        // device's range, 0–150.
        rows.getChildAt(1).findViewById(R.id.layout4).performClick();
        assertEquals("当前可设置范围0-150元/台", ((EditText) two.findViewById(R.id.return_amount_et)).getHint().toString());
    }

    @Test
    public void enterpriseKnowledgeAndMessagesListTheServersItems() {
        EnterpriseassistanceActivity e = open(EnterpriseassistanceActivity.class);
        AdapterView<?> news = e.findViewById(R.id.enterpriseassistance_fragment1_list);
        App.waitFor(() -> count(news) > 0);
        // Counted without a wait, so the second tab's list must already be filled when commitNow
        // returns.
        assertEquals(2, count(host(new Fragment2_enterpriseassistance()).findViewById(R.id.enterpriseassistance_fragment1_list)));
        KnowledgelecturehallActivity k = open(KnowledgelecturehallActivity.class);
        AdapterView<?> courses = k.findViewById(R.id.knowledge_fragment1_list);
        App.waitFor(() -> count(courses) > 0);
        MessageCenterActivity m = open(MessageCenterActivity.class);
        AdapterView<?> messages = m.findViewById(R.id.fragmentmessagec_listview);
        App.waitFor(() -> count(messages) == 1);
        assertEquals("提现到账通知", text(row(messages, 0), R.id.fragment1_mc_txt1));
    }

    @Test
    public void alliesListAndSearch() throws Exception {
        // 王芳 passes the real-name check as well, so that the list of authenticated allies holds both
        String demo = TobuyApplication.token;
        // Logs in as a second account so that account's token submits its own ID details. The demo
        // token is restored before the fragment loads, because screens read
        // TobuyApplication.token.
        TobuyApplication.token = call("login", "{\"customName\":\"13800000002\",\"passWord\":\"123456\"}")
                .getAsJsonObject("data").getAsJsonObject("custom").get("token").getAsString();
        call("submitIdCardInfo", "{\"name\":\"王芳\",\"idCardNumber\":\"110105199202023456\"}");
        TobuyApplication.token = demo;
        View v = host(new AllyFragment());
        App.waitFor(() -> v.findViewById(R.id.fragment1_ally_lv) != null);
        AdapterView<?> list = v.findViewById(R.id.fragment1_ally_lv);
        App.waitFor(() -> count(list) == 2);
        int all = count(list);
        String name = text(row(list, 0), R.id.f_a1_txt1);
        ((TextView) v.findViewById(R.id.fragment_ally_edit)).setText(name.substring(name.length() - 1));
        App.waitFor(() -> count(list) < all);
        ((TextView) v.findViewById(R.id.fragment_ally_edit)).setText("无此盟友");
        App.waitFor(() -> count(list) == 0);
        assertEquals("盟友人数共 0 人", text(v, R.id.fragment1_ally_num));
    }

    @Test
    public void achievementShowsThisMonthsResults() {
        View v = host(new AchievementFragment());
        AdapterView<?> list = v.findViewById(R.id.achievement_list);
        App.waitFor(() -> count(list) == 1);
        // Calendar.MONTH is zero-based, so January gives 0 + 1 = 1 and the label "1月业绩".
        assertEquals((java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1) + "月业绩", text(row(list, 0), R.id.item_month));
    }

    @Test
    public void conversationsOpen() {
        // Only checks that both conversation screens open without throwing and that the list view
        // is there.
        open(ConversationActivity.class);
        ConversationListActivity l = open(ConversationListActivity.class);
        assertTrue(l.findViewById(R.id.conversationlist) != null);
    }

    @Test
    public void paymentChecksTheBalanceAndAlipayLeavesTheOrderUnpaid() throws Exception {
        JsonObject ad = call("address/addAddress", "{\"name\":\"李四\",\"phone\":\"13900000001\",\"address\":\"福田区1号\",\"region\":\"440304\"}");
        // An order of 1000 units is placed so that the price passed in, 199000.0, is more than the
        // balance and balance payment is refused.
        String id = call("order/addOrder", "{\"posId\":\"103\",\"count\":1000,\"addressId\":\"" + ad.getAsJsonObject("data").get("id").getAsString() + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
        int unpaid = orders("1", "1");
        PaymentorderActivity p = open(PaymentorderActivity.class, "id", id, "price", "199000.0");
        assertEquals("¥ 199000.0", text(p.getWindow().getDecorView(), R.id.paymentorder_txt_price));
        p.findViewById(R.id.but_confimpay).performClick();
        App.waitFor(() -> "您的余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The ali_layout option ends in a cancel toast and leaves the server's count unchanged.
        p.findViewById(R.id.ali_layout).performClick();
        p.findViewById(R.id.but_confimpay).performClick();
        App.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(unpaid, orders("1", "1"));
        p.findViewById(R.id.wx_layout).performClick();
        p.findViewById(R.id.but_confimpay).performClick();
        // Read straight after the click with no wait, so the wx_layout option shows its toast
        // synchronously.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posSmAsksForThePhoneSendsTheCodeAndTakesTheShopPhoto() {
        PosSmActivity p = open(PosSmActivity.class);
        // Requesting a code without a phone gives a toast; with a phone, the test waits for the
        // success toast from the server.
        p.findViewById(R.id.possm_txt).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.edit_possm_phone)).setText("13800000000");
        p.findViewById(R.id.possm_txt).performClick();
        App.waitFor(() -> "获取成功!".equals(ShadowToast.getTextOfLatestToast()));

        p.findViewById(R.id.possm_mtz).performClick();
        // The photo button starts a capture for result, and its output URI must use the content
        // scheme.
        Intent camera = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
