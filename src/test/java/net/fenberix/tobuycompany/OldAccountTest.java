/*
 * Walks the older account screens end to end under Robolectric against a local server: login,
 * registration, password reset and change, bank cards and withdrawals, income, sharing, addresses,
 * complaints, the My and Home tabs, MPOS activation and the photo picker. The server starts once
 * and is restarted on the same port before every test, so its data resets while the app keeps its
 * base URL; the demo user then logs in. Most steps type into fields, click, and then poll with
 * App.waitFor until the expected toast, row count or text appears. next() follows the activity the
 * previous screen started and builds it from that very Intent, so its extras arrive.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import testutil.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older account screens of net.fenberix.tobuycompany against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {
    /**
     * Port chosen by the first start, reused by every restart in loggedIn().
     */
    private static int port;

    @BeforeClass
    public static void server() throws Exception {
        // Output capture covers the whole class and is undone in restore().
        App.captureOut();
        port = App.startServer();
    }

    @AfterClass
    public static void restore() {
        App.restoreOut();
    }

    /** Fresh server data for each test, on the same port (the app's Retrofit keeps its base URL). */
    @Before
    public void loggedIn() throws Exception {
        backend.Server.start(port);
        App.loginDemo();
    }

    private static SharedPreferences prefs() {
        // The "ToBuy" preferences file is where a login stores the user's id, phone number and
        // real name, as the first test checks.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void toast(String text) {
        // Looks only at the most recent toast and waits until its text equals the expected one.
        App.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the started class before building it, so a wrong navigation fails with a clear
        // message rather than a cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in with LoginActivity and checks that MainActivity is opened. */
    private static LoginActivity logIn(String account, String password) {
        LoginActivity act = Robolectric.setupActivity(LoginActivity.class);
        type(act, R.id.edit_login_account, account);
        type(act, R.id.edit_login_password, password);
        // Returns right after the click; callers wait for the resulting toast themselves.
        act.findViewById(R.id.but_dologin).performClick();
        return act;
    }

    private static void logsIn(String account, String password) {
        // Clears the stored phone number first, so the later check proves this login wrote it.
        prefs().edit().remove("phonenumber").commit();
        LoginActivity act = logIn(account, password);
        toast("登录成功");
        assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void loginKeepsTheUserAndTellsAWrongPasswordOrAnEmptyField() {
        // An empty password gets a prompt, a wrong one gets the server's error toast, and only the
        // third attempt logs in.
        logIn("13800000000", "");
        toast("请输入密码!");
        logIn("13800000000", "999999");
        toast("账号或密码错误");
        logsIn("13800000000", "123456");
        assertEquals("10001", prefs().getString("id", null));
        assertEquals("13800000000", prefs().getString("phonenumber", null));
        assertEquals("演示用户", prefs().getString("realname", null));
    }

    @Test
    public void registerFromLoginThenLogInWithTheNewAccount() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.txt_register_account).performClick();
        RegisterActivity act = next(login, RegisterActivity.class);
        type(act, R.id.edit_register_name, "李四");
        type(act, R.id.edit_register_phone, "13700000001");
        act.findViewById(R.id.register_txt_getphonecode).performClick();
        toast("发送成功!");
        type(act, R.id.edit_register_passwrod, "pw1234");
        type(act, R.id.edit_register_inputpasswordagain, "pw1234");
        // The code is taken from what the server logged for this phone.
        type(act, R.id.edit_register_verificationcode, App.smsCode("13700000001"));
        // The first submit, with the terms box unchecked, is refused; the test checks the box and
        // submits again.
        act.findViewById(R.id.but_regitser).performClick();
        toast("请勾选并同意条款");
        ((CheckBox) act.findViewById(R.id.register_checkbox)).setChecked(true);
        act.findViewById(R.id.but_regitser).performClick();
        toast("注册成功!");
        assertTrue(act.isFinishing());
        logsIn("13700000001", "pw1234");
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.txt_forget_password).performClick();
        ForgetPasswordActivity act = next(login, ForgetPasswordActivity.class);
        type(act, R.id.edit_forgetpass_phonenum, "13800000000");
        act.findViewById(R.id.forgetpass_txt).performClick();
        toast("发送成功!");
        String code = App.smsCode("13800000000");
        // Picks a code that must differ from the real one: "111111" when the real code is
        // "000000", otherwise "000000" (a real code of 482913 gives 000000).
        type(act, R.id.edit_forgetpass_verificationcode, code.equals("000000") ? "111111" : "000000");
        act.findViewById(R.id.but_next).performClick();
        toast("验证码不正确!");
        type(act, R.id.edit_forgetpass_verificationcode, code);
        act.findViewById(R.id.but_next).performClick();
        // Only the correct code reveals the second step holding the new-password fields.
        assertEquals(View.VISIBLE, act.findViewById(R.id.forgetpass_linear2).getVisibility());
        type(act, R.id.edit_forgetpass_newpass, "reset1");
        type(act, R.id.edit_forgetpass_confimpass, "reset1");
        act.findViewById(R.id.but_confim).performClick();
        toast("修改成功!");
        logsIn("13800000000", "reset1");
    }

    @Test
    public void changePasswordChecksTheOldOneAndSendsToLogin() {
        String password = "123456";
        ChangePasswordActivity act = Robolectric.setupActivity(ChangePasswordActivity.class);
        // Submitting the empty form asks for the old password first.
        act.findViewById(R.id.changepass_but).performClick();
        toast("请输入旧密码!");
        type(act, R.id.changepass_edit1, "wrong0");
        type(act, R.id.changepass_edit2, "chg999");
        type(act, R.id.changepass_edit3, "chg999");
        act.findViewById(R.id.changepass_but).performClick();
        toast("原密码错误");
        type(act, R.id.changepass_edit1, password);
        // The new passwords typed above are still in place; only the old password is corrected.
        act.findViewById(R.id.changepass_but).performClick();
        toast("修改成功");
        assertTrue(act.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // Logging in with chg999 shows the change reached the server.
        logsIn("13800000000", "chg999");
    }

    /** Runs the click and returns the SMS code that the server logged for the phone after it. */
    private static String codeAfter(String phone, Runnable click) {
        // Counting before the click makes the wait end only when a new SMS has been logged, so
        // smsCode returns this click's code and not an earlier one.
        int before = App.smsCount(phone);
        click.run();
        App.waitFor(() -> App.smsCount(phone) > before);
        return App.smsCode(phone);
    }

    /** The ListView's adapter once it holds n rows. */
    private static ListAdapter rows(Activity act, int id, int n) {
        ListView lv = act.findViewById(id);
        // Waits for exactly n rows; with n of 0 it still waits until an adapter is set.
        App.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == n);
        return lv.getAdapter();
    }

    @Test
    public void addACardThenPickItForTheWithdrawal() {
        ReturnofincomeActivity income = Robolectric.setupActivity(ReturnofincomeActivity.class);
        // The demo account starts with a balance of 1968.5 and one card ending in 5678.
        App.waitFor(() -> text(income, R.id.returnofincome_txt2).equals("收益余额¥1968.5"));
        assertEquals("中国工商银行(5678)", text(income, R.id.returnofincome_txt1));
        income.findViewById(R.id.returnofincome_relati).performClick();
        // Kept so the card page's result can be fed back to this request further down.
        Intent pick = shadowOf(income).getNextStartedActivityForResult().intent;
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class, pick).setup().get();
        rows(cards, R.id.bankcard_lv, 1);

        cards.findViewById(R.id.bankcard_add).performClick();
        AddCardActivity add = next(cards, AddCardActivity.class);
        // The same number with its last digit changed from 7 to 0 is refused, so the page
        // validates the digits and not just the length.
        type(add, R.id.addbankcard_edit2, "6217000010012345670");
        add.findViewById(R.id.addbankcard_but1).performClick();
        toast("卡号校验失败");
        type(add, R.id.addbankcard_edit2, "6217000010012345677");
        add.findViewById(R.id.addbankcard_but1).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.layout_card_info).getVisibility());
        add.findViewById(R.id.bank_type_tv).performClick();
        // Picks row 0 of the list in the type dialog, which sets the debit-card label.
        App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        assertEquals("借记卡", text(add, R.id.bank_type_tv));
        type(add, R.id.bank_name_et, "中国建设银行");
        type(add, R.id.phone_et, "13800000000");
        add.findViewById(R.id.card_info_next_btn).performClick();
        assertEquals("138****0000", text(add, R.id.tel));
        String code = codeAfter("13800000000", () -> add.findViewById(R.id.send_code).performClick());
        type(add, R.id.et_verify_code, code);
        add.findViewById(R.id.verify_code_next_btn).performClick();
        toast("添加成功!");
        assertTrue(add.isFinishing());

        // Rebuilt from the same picking Intent so it reloads the list, now with the new card as
        // the second row.
        cards = Robolectric.buildActivity(BankCardActivity.class, pick).setup().get();
        ListView lv = cards.findViewById(R.id.bankcard_lv);
        View second = rows(cards, R.id.bankcard_lv, 2).getView(1, null, lv);
        assertEquals("中国建设银行", ((TextView) second.findViewById(R.id.lv_getbankcard_txt1)).getText().toString());
        // The card number is masked down to its last four digits.
        assertEquals("**** **** **** 5677", ((TextView) second.findViewById(R.id.lv_getbankcard_txt3)).getText().toString());
        second.findViewById(R.id.lv_getbankcard_linear).performClick();
        assertTrue(cards.isFinishing());
        // Hands the card page's result to the income page, which then shows the picked bank with
        // the last four digits.
        shadowOf(income).receiveResult(pick, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        assertEquals("中国建设银行(5677)", text(income, R.id.returnofincome_txt1));

        // Points the OCR token address at the local server, then expects AuthService to return a
        // token.
        System.setProperty("tobuy.ocr.token", System.getProperty("tobuy.server") + "oauth/2.0/token?");
        assertNotNull(add.new AuthService().getAuth("key", "secret"));
    }

    @Test
    public void withdrawalIsCheckedAppliedAndListedInTheRecords() {
        String token = TobuyApplication.token;
        // An expired token makes the page's request fail with the re-login toast; the real token
        // is restored before the next calls.
        TobuyApplication.token = "expired";
        ReturnofincomeActivity unknown = Robolectric.setupActivity(ReturnofincomeActivity.class);
        toast("登录状态失效，请重新登录");
        TobuyApplication.token = token;
        unknown.findViewById(R.id.returnofincome_relati).performClick();
        Intent pick = shadowOf(unknown).getNextStartedActivity();
        // Hands back a card directly without opening the card list.
        shadowOf(unknown).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bankcardName", "中国工商银行").putExtra("bankcardNum", "6222020200112345678"));
        type(unknown, R.id.returnofincome_edit, "50");
        unknown.findViewById(R.id.returnofincome_but).performClick();
        // With no balance loaded, even 50 counts as more than what remains.
        toast("提现金额必须小于剩余金额!");

        ReturnofincomeActivity income = Robolectric.setupActivity(ReturnofincomeActivity.class);
        App.waitFor(() -> text(income, R.id.returnofincome_txt2).equals("收益余额¥1968.5"));
        // Checks run in this order: not a number, below 10, above the 1968.5 balance; 1500 passes
        // all three.
        type(income, R.id.returnofincome_edit, "abc");
        income.findViewById(R.id.returnofincome_but).performClick();
        toast("请输入纯数字!");
        type(income, R.id.returnofincome_edit, "5");
        income.findViewById(R.id.returnofincome_but).performClick();
        toast("提现金额必须大于10!");
        type(income, R.id.returnofincome_edit, "5000");
        income.findViewById(R.id.returnofincome_but).performClick();
        toast("提现金额必须小于剩余金额!");
        type(income, R.id.returnofincome_edit, "1500");
        income.findViewById(R.id.returnofincome_but).performClick();
        // Applying is asynchronous, so the test waits until the confirmation page has been
        // started.
        App.waitFor(() -> shadowOf(income).peekNextStartedActivity() != null);
        ForwardActivity forward = next(income, ForwardActivity.class);
        assertEquals("1500", text(forward, R.id.forward_txt1));
        assertEquals("中国工商银行(5678)", text(forward, R.id.forward_txt2));
        forward.findViewById(R.id.forward_but).performClick();
        assertTrue(forward.isFinishing());
        income.findViewById(R.id.returnofincome_but).performClick(); // the balance shown is the one before
        // The server refuses because only 468.5 is left, and the button is enabled again
        // afterwards.
        toast("提现金额不能超过可提现金额");
        assertTrue(income.findViewById(R.id.returnofincome_but).isEnabled());

        ReturnofincomeActivity again = Robolectric.setupActivity(ReturnofincomeActivity.class);
        // A fresh page loads the new balance: 1968.5 − 1500 = 468.5.
        App.waitFor(() -> text(again, R.id.returnofincome_txt2).equals("收益余额¥468.5"));

        PresentrecordActivity records = Robolectric.setupActivity(PresentrecordActivity.class);
        ListView lv = records.findViewById(R.id.presentrecord_lv);
        // Records are grouped by month: one month row carries the total and an inner list of
        // withdrawals.
        View month = rows(records, R.id.presentrecord_lv, 1).getView(0, null, lv);
        assertEquals("提现总额:1500.00元", ((TextView) month.findViewById(R.id.getpresentrecord_txt2)).getText().toString());
        ListView inner = month.findViewById(R.id.lvpr_lv);
        View row = inner.getAdapter().getView(0, null, inner);
        assertEquals("中国工商银行", ((TextView) row.findViewById(R.id.lvpr_txt1)).getText().toString());
        assertEquals("1500.00 元", ((TextView) row.findViewById(R.id.lvpr_txt2)).getText().toString());
    }

    @Test
    public void incomeHistoryShowsTheMonthsAndTheirTotal() {
        HistoricalincomeActivity act = Robolectric.setupActivity(HistoricalincomeActivity.class);
        // The total is 1250.00, spread over the two month rows checked below.
        App.waitFor(() -> text(act, R.id.historicalincome_txt).equals("1250.00"));
        RecyclerView rv = act.findViewById(R.id.historicalincome_listview);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void shareShowsTheInvitationCodeAndQrImage() {
        ShareActivity act = Robolectric.setupActivity(ShareActivity.class);
        App.waitFor(() -> text(act, R.id.share_txt_recommendationcode).equals("TB10001"));
        assertEquals("演示用户", text(act, R.id.share_txt_referee));
        assertEquals("13800000000", text(act, R.id.share_txt_phonenumber));
        assertNotNull(((ImageView) act.findViewById(R.id.share_image)).getDrawable());
        act.findViewById(R.id.share_but_invitation).performClick();
        // The invitation link ends with the code shown on the page.
        assertTrue(sharedText(act).endsWith("http://www.company.example/merchant/register?inviter=TB10001"));
    }

    /** The text that the share chooser started from the activity carries. */
    private static String sharedText(Activity act) {
        App.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send Intent in EXTRA_INTENT, so the text is read from the
        // inner Intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void newsPageLoadsTheArticleAndSharesItsLink() {
        dao.HomeNewsBean news = new dao.HomeNewsBean();
        news.setBt("拓购合伙人年终冲刺活动开启");
        news.setUrl("https://www.example.com/news/1");
        NewsWebViewActivity act = Robolectric.buildActivity(NewsWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsWebViewActivity.class).putExtra("HomeNewsBean", news)).setup().get();
        assertEquals("https://www.example.com/news/1", shadowOf((android.webkit.WebView) act.findViewById(R.id.webview)).getLastLoadedUrl());
        act.findViewById(R.id.iv_share).performClick();
        // The shared text is a fixed first line followed by the article's address.
        assertEquals("畅享合伙人\nhttps://www.example.com/news/1", sharedText(act));
    }

    @Test
    public void cardPageSharesItsLinkWithTheServersShareNumber() {
        ui.model.CreditCardsBean card = new com.google.gson.Gson().fromJson("{\"id\":\"11\",\"name\":\"招商银行信用卡\","
                + "\"comment\":\"新户首刷礼\",\"link\":\"https://www.example.com/card/11\",\"isParent\":\"0\"}", ui.model.CreditCardsBean.class);
        WebShareActivity act = Robolectric.buildActivity(WebShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebShareActivity.class).putExtra("data", card)).setup().get();
        assertEquals("招商银行信用卡", text(act, R.id.title_info));
        assertEquals("https://www.example.com/card/11", shadowOf((android.webkit.WebView) act.findViewById(R.id.webview)).getLastLoadedUrl());
        act.findViewById(R.id.iv_share).performClick();
        String shared = sharedText(act);
        // shareNo is whatever word the server issues; customId is the demo user's id and pId is
        // the card's id.
        assertTrue(shared, shared.matches("新户首刷礼\nhttps://www.example.com/card/11\\?shareNo=\\w+&customId=10001&pId=11&isShow=1"));
    }

    @Test
    public void coursePicturesAreListedFromTheLastNumberOfTheAddress() {
        PicActivity act = Robolectric.buildActivity(PicActivity.class, new Intent(RuntimeEnvironment.getApplication(), PicActivity.class)
                .putExtra("url", "https://www.example.com/course/basic/3").putExtra("name", "基础课程")).setup().get();
        ListAdapter pics = ((ListView) act.findViewById(R.id.pic_lv)).getAdapter();
        // The last segment of the address, 3, gives three pictures numbered from 1, so position 2
        // is 3.png.
        assertEquals(3, pics.getCount());
        assertEquals("https://www.example.com/course/basic/3.png", pics.getItem(2));
    }

    /** Taps the text of the first row of a region list. */
    private static void pickFirst(Activity act, int list) {
        ListView lv = act.findViewById(list);
        App.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // Clicks the text view inside the row, not the row itself.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.listviewcity_txt).performClick();
    }

    /** Checks the picked region, fills 王五's address and submits it. */
    private static void submitWangWusAddress(NewAddressActivity add) {
        // The region field shows province, city and district joined by hyphens.
        assertEquals("广东省-深圳市-南山区", text(add, R.id.edit_newaddress_verificationcode));
        type(add, R.id.edit_newaddress_name, "王五");
        type(add, R.id.edit_newaddress_phone, "13600000000");
        type(add, R.id.edit_newaddress_address, "科技园1号");
        add.findViewById(R.id.newaddress_submission).performClick();
        App.waitFor(add::isFinishing);
    }

    @Test
    public void newAddressIsPickedSubmittedAndListed() {
        ManagerAddressActivity manager = Robolectric.setupActivity(ManagerAddressActivity.class);
        // After the reset the demo user has no addresses.
        rows(manager, R.id.manageraddress_lv, 0);
        manager.findViewById(R.id.manageraddress_submission).performClick();
        NewAddressActivity add = next(manager, NewAddressActivity.class);
        // Submitting the empty form is refused with the name prompt.
        add.findViewById(R.id.newaddress_submission).performClick();
        toast("请输入用户名!");
        pickFirst(add, R.id.newaddress_list1);
        pickFirst(add, R.id.newaddress_list2);
        pickFirst(add, R.id.newaddress_list3);
        submitWangWusAddress(add);

        manager = Robolectric.setupActivity(ManagerAddressActivity.class);
        ListView lv = manager.findViewById(R.id.manageraddress_lv);
        View row = rows(manager, R.id.manageraddress_lv, 1).getView(0, null, lv);
        assertEquals("收货人：王五", ((TextView) row.findViewById(R.id.manager_txt_1)).getText().toString());
        assertEquals("广东省-深圳市-南山区-科技园1号", ((TextView) row.findViewById(R.id.manager_txt_3)).getText().toString());
        // The only address is checked as the default.
        assertTrue(((CheckBox) row.findViewById(R.id.manager_chexckbox)).isChecked());
    }

    @Test
    public void districtTappedFirstHandsTheWholeRegionCodeBackToTheOrder() {
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ConfimOrderActivity.class)
                .putExtra("id", "101").putExtra("price", "99.0").putExtra("sellName", "电签版T1");
        ConfimOrderActivity order = Robolectric.buildActivity(ConfimOrderActivity.class, buy).setup().get();
        order.findViewById(R.id.relat_confim_receivingaddress).performClick();
        NewAddressActivity add = next(order, NewAddressActivity.class);
        // Only the district list is tapped here, yet the result still carries three codes for
        // province, city and district.
        pickFirst(add, R.id.newaddress_list3);
        submitWangWusAddress(add);
        Intent back = shadowOf(add).getResultIntent();
        // The codes are joined with single spaces.
        assertEquals("440000 440300 440305", back.getStringExtra("addresscode"));
        // Unlike the listed address, the street follows the district without a hyphen.
        assertEquals("广东省-深圳市-南山区科技园1号", back.getStringExtra("address"));
    }

    @Test
    public void complaintNeedsTenCharactersAndIsSent() {
        ComplaintActivity act = Robolectric.setupActivity(ComplaintActivity.class);
        type(act, R.id.complaint_edit, "太短了");
        act.findViewById(R.id.complaint_but).performClick();
        // Three characters are refused; the sixteen-character text below is accepted.
        toast("请输入至少10个字建议");
        type(act, R.id.complaint_edit, "希望增加更多的提现银行和到账提醒");
        act.findViewById(R.id.complaint_but).performClick();
        toast("提交成功");
        assertTrue(act.isFinishing());
    }

    @Test
    public void activityAreaListsTheOpenActivities() {
        AreaActivity act = Robolectric.setupActivity(AreaActivity.class);
        rows(act, R.id.activityarea_list, 2);
    }

    @Test
    public void learnMoreShowsTheQuestionsAndSearchesThem() {
        net.fenberix.tobuycompany.view.LearnMoreActivity act = Robolectric.setupActivity(net.fenberix.tobuycompany.view.LearnMoreActivity.class);
        RecyclerView related = act.findViewById(R.id.learn_recycler_view);
        RecyclerView groups = act.findViewById(R.id.learn_moreleftrecycler_view);
        App.waitFor(() -> related.getAdapter().getItemCount() == 2);
        assertEquals(1, groups.getAdapter().getItemCount());
        type(act, R.id.learn_input, "提现");
        assertEquals(1, related.getAdapter().getItemCount());
    }

    @Test
    public void myTabShowsTheUserAndOpensItsScreensOnceAuthenticated() {
        // With status "1" the tab shows the verified label, yet tapping the address entry is
        // refused and opens SmActivity; status "4" opens the address manager.
        prefs().edit().putString("isSubmitRealNameAuthenticationed", "1").commit();
        android.support.v4.app.FragmentActivity host = Robolectric.setupActivity(android.support.v4.app.FragmentActivity.class);
        // commitNow attaches the fragment at once, so its views can be found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        App.waitFor(() -> text(host, R.id.fragment1_ally_name).equals("演示用户"));
        // The phone number keeps its first three and last four digits and is padded with two
        // spaces on each side.
        assertEquals("  138****0000  ", text(host, R.id.fragment_my_txt));
        assertEquals("已实名", text(host, R.id.fragment_my_issm));
        host.findViewById(R.id.fragment_my_relative_address).performClick();
        toast("请先进行实名认证");
        assertEquals(SmActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        prefs().edit().putString("isSubmitRealNameAuthenticationed", "4").commit();
        host.findViewById(R.id.fragment_my_relative_address).performClick();
        assertEquals(ManagerAddressActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.fragment_my_image).performClick();
        PersonalCenterActivity center = next(host, PersonalCenterActivity.class);
        App.waitFor(() -> text(center, R.id.personalcenter_txt1).equals("演示用户"));
        assertEquals("13800000000", text(center, R.id.personalcenter_txt3));
        // The card number keeps its first three and last four digits.
        assertEquals("622************5678", text(center, R.id.personalcenter_txt5));
        host.findViewById(R.id.fragment_my_relative_mywallet).performClick();
        MywalletActivity wallet = next(host, MywalletActivity.class);
        App.waitFor(() -> text(wallet, R.id.mywallet_txt1).equals("1968.50"));
        host.findViewById(R.id.fragment_my_aboutus).performClick();
        AboutusActivity about = next(host, AboutusActivity.class);
        assertEquals("1.0", text(about, R.id.aboutus_txt));
    }

    @Test
    public void homeTabShowsTheEarningsAndNewsAndOpensMyEarnings() {
        prefs().edit().putString("isSubmitRealNameAuthenticationed", "4").commit();
        android.support.v4.app.FragmentActivity host = Robolectric.setupActivity(android.support.v4.app.FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        // The earnings 1250.00 are split across two views: the whole part with its dot, then the
        // two decimals.
        App.waitFor(() -> text(host, R.id.fragment_home_txt1).equals("1250."));
        assertEquals("00", text(host, R.id.fragment_home_txt2));
        assertEquals("230.00", text(host, R.id.fragment_home_txt3));
        assertEquals(3, ((ListView) host.findViewById(R.id.homefragment_news)).getAdapter().getCount());
        host.findViewById(R.id.fragment_home_tomyearnings).performClick();
        MyEarningsActivity earnings = next(host, MyEarningsActivity.class);
        App.waitFor(() -> text(earnings, R.id.myearnings_txt1).equals("1250.0"));
        assertEquals("0.00", text(earnings, R.id.myearnings_txt));
    }

    @Test
    public void mposIsOpenedForTheCustomerAndAnUnknownSnRefused() {
        pos.OpenPosActivity open = Robolectric.setupActivity(pos.OpenPosActivity.class);
        open.findViewById(R.id.mpos_open).performClick();
        ActivationregistrationActivity act = next(open, ActivationregistrationActivity.class);
        // Submitting the empty form asks for the customer's name first.
        act.findViewById(R.id.activationregistration_but).performClick();
        toast("请输入客户姓名!");
        type(act, R.id.edit_activationregistration_name, "赵七");
        type(act, R.id.edit_activationregistration_phone, "13500000000");
        // The code wait runs before the toast check, so the toast is checked after the SMS exists.
        String code = codeAfter("13500000000", () -> act.findViewById(R.id.get_verify_code).performClick());
        toast("获取成功!");
        type(act, R.id.et_verify_code, code);
        type(act, R.id.edit_activationregistration_serialnumber, "TB00000001");
        act.findViewById(R.id.activationregistration_but).performClick();
        toast("提交成功!");
        assertTrue(act.isFinishing());

        ActivationregistrationActivity again = Robolectric.setupActivity(ActivationregistrationActivity.class);
        type(again, R.id.edit_activationregistration_name, "赵七");
        type(again, R.id.edit_activationregistration_phone, "13500000000");
        type(again, R.id.et_verify_code, codeAfter("13500000000", () -> again.findViewById(R.id.get_verify_code).performClick()));
        toast("获取成功!");
        type(again, R.id.edit_activationregistration_serialnumber, "TB99999999");
        again.findViewById(R.id.activationregistration_but).performClick();
        // An unknown serial number is refused and the page stays open with every field kept.
        toast("提交失败!");
        assertFalse(again.isFinishing());
        assertEquals("赵七", text(again, R.id.edit_activationregistration_name));
        assertEquals("13500000000", text(again, R.id.edit_activationregistration_phone));
        assertEquals("TB99999999", text(again, R.id.edit_activationregistration_serialnumber));
    }

    @Test
    public void photoPickerHandsBackTheKeptSelectionAndPreviewPagesThePhotos() {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>(java.util.Arrays.asList("/sdcard/a.png", "/sdcard/b.png"));
        photopicker.PhotoPickerIntent pick = new photopicker.PhotoPickerIntent(RuntimeEnvironment.getApplication());
        pick.setSelectModel(photopicker.SelectModel.MULTI);
        pick.setMaxTotal(3);
        pick.setSelectedPaths(paths);
        photopicker.PhotoPickerActivity picker = Robolectric.buildActivity(photopicker.PhotoPickerActivity.class, pick).setup().get();
        // With no pictures found the picker shows a toast, but the done button still counts the 2
        // preselected paths out of the maximum of 3.
        toast("没有找到图片");
        Button done = App.find(picker.getWindow().getDecorView(), Button.class);
        assertEquals("完成(2/3)", done.getText().toString());
        done.performClick();
        // Done returns the preselected paths unchanged.
        assertEquals(paths, shadowOf(picker).getResultIntent().getStringArrayListExtra(photopicker.PhotoPickerActivity.EXTRA_RESULT));

        photopicker.PhotoPreviewIntent preview = new photopicker.PhotoPreviewIntent(RuntimeEnvironment.getApplication());
        preview.setPhotoPaths(paths);
        preview.setCurrentItem(1);
        photopicker.PhotoPreviewActivity act = Robolectric.buildActivity(photopicker.PhotoPreviewActivity.class, preview).setup().get();
        // The title counts from one, so item 1 of two photos shows 2/2.
        assertEquals("2/2", act.getTitle().toString());
    }
}
