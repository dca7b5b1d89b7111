/*
 * Covers the mine screens end to end against a local test server, with a server start and demo
 * login before every test. The static helpers are package-level so that MineRulesTest reuses them.
 * tap waits out the click throttle, started polls for a started activity of one class, and toast
 * waits for a message. smsCode reads the server's stored code by reflection, and call asks the
 * backend directly to confirm what a screen did. findText, button and shown search a view tree by
 * text or hint; laidOut forces a layout first, since Robolectric does not lay views out by itself.
 */
package ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.fenberix.tobuycompany.MainActivity;
import net.fenberix.tobuycompany.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import Utils.FileUtil;
import Utils.UpdateService;
import backend.Server;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import testutil.App;
import ui.activity.login.LoginAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void freshServer() throws Exception {
        App.startServer();
        App.loginDemo();
    }

    // ---- helpers ----

    static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    static void type(Activity act, int id, String s) {
        ((EditText) act.findViewById(id)).setText(s);
    }

    /** Clicks after the screens' 500 ms click throttle has passed. */
    static void tap(View v) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the click still happens.
            Thread.currentThread().interrupt();
        }
        v.performClick();
    }

    static void toast(String msg) {
        App.waitFor(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Each poll takes one intent off the shadow's queue, so intents for other classes started
     * before the wanted one are dropped. A one-element array carries the result out of the lambda.
     */
    static Intent started(Activity act, Class<?> cls) {
        Intent[] next = new Intent[1];
        App.waitFor(() -> {
            next[0] = shadowOf(act).getNextStartedActivity();
            return next[0] != null && next[0].getComponent().getClassName().equals(cls.getName());
        });
        return next[0];
    }

    /** The last SMS code the backend sent to the phone (it prints it to its log). */
    static String smsCode(String phone) throws Exception {
        // Follows Server's static "store", its map "codes" keyed by phone, and the entry's "code"
        // field. If no code was sent to the phone, the entry is null and the next line throws.
        Field f = Server.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(null);
        Field codes = store.getClass().getDeclaredField("codes");
        codes.setAccessible(true);
        Object c = ((Map<?, ?>) codes.get(store)).get(phone);
        Field code = c.getClass().getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(c);
    }

    /** A call straight to the backend, as the logged-in demo user: the server's own answer. */
    static String call(String path, String json) throws Exception {
        // The URL is the "tobuy.server" property plus the path. The Authorization header carries
        // the current static token, so calls run as whoever is logged in.
        Request.Builder b = new Request.Builder().url(System.getProperty("tobuy.server") + path)
                .header("Authorization", net.fenberix.tobuycompany.TobuyApplication.token);
        // A null json sends a GET; otherwise the json is POSTed as an application/json body. The
        // raw body string is returned.
        if (json != null) {
            b.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        return new OkHttpClient().newCall(b.build()).execute().body().string();
    }

    static TextView button(Dialog d, String label) {
        return findText(d.getWindow().getDecorView(), label);
    }

    /** The view that reads the word (its text or hint) as a user finds it: shown, and laid out wider than nothing. */
    static TextView shown(Activity act, String word) {
        // Lays the tree out first, since an unlaid view has width 0 and would fail the check.
        View root = act.getWindow().getDecorView();
        laidOut(root);
        TextView v = findText(root, word);
        assertTrue(word, v != null && v.isShown() && v.getWidth() > 0);
        return v;
    }

    static TextView findText(View root, String label) {
        // A TextView matches on its text when it has any, otherwise on its hint, where a missing
        // hint reads "null". The search goes depth first in child order and returns the first
        // match, or null when there is none.
        if (root instanceof TextView && label.equals(((TextView) root).length() > 0 ? ((TextView) root).getText().toString() : String.valueOf(((TextView) root).getHint()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), label);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    // ---- jobs ----

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine).performClick();
        // The tab's views appear only after the tab is shown, so the id lookup is checked too.
        // 13800000000 shows as "138****0000".
        App.waitFor(() -> main.findViewById(R.id.user_phone) != null && text(main, R.id.user_phone).startsWith("138"));
        assertEquals("138****0000", text(main, R.id.user_phone));
        assertEquals("已实名", text(main, R.id.fragment_my_issm));
        assertEquals("4", text(main, R.id.message_number));
        tap(main.findViewById(R.id.fragment_my_relative_mywallet));
        started(main, MyWalletAct.class);
        tap(main.findViewById(R.id.fragment_my_setting));
        started(main, SettingAct.class);
    }

    @Test
    public void personalCenterShowsTheAccount() {
        PersonalCenterAct act = Robolectric.setupActivity(PersonalCenterAct.class);
        App.waitFor(() -> !text(act, R.id.personalcenter_txt1).isEmpty());
        assertEquals("演示用户", text(act, R.id.personalcenter_txt1));
        assertEquals("138****0000", text(act, R.id.personalcenter_txt2));
        assertEquals("TB10001", text(act, R.id.personalcenter_txt3));
        assertTrue(text(act, R.id.personalcenter_txt5).endsWith("5678"));
    }

    @Test
    public void changePasswordChecksAndLogsOut() throws Exception {
        SettingAct setting = Robolectric.setupActivity(SettingAct.class);
        tap(setting.findViewById(R.id.setting_changepassword));
        Intent it = started(setting, ChangePwdAct.class);
        ChangePwdAct act = Robolectric.buildActivity(ChangePwdAct.class, it).setup().get();
        // An empty form is refused before any request is sent.
        tap(act.findViewById(R.id.changepass_but));
        toast("请完善信息");
        type(act, R.id.changepass_edit1, "123456");
        type(act, R.id.changepass_edit2, "654321");
        type(act, R.id.changepass_edit3, "654321");
        tap(act.findViewById(R.id.changepass_but));
        toast("修改密码成功");
        started(act, LoginAct.class);
        // After the change, a direct login with the new password answers with "200".
        assertTrue(call("login", "{\"customName\":\"13800000000\",\"passWord\":\"654321\"}").contains("\"200\""));
    }

    @Test
    public void logoutAsksThenOpensLogin() {
        SettingAct act = Robolectric.setupActivity(SettingAct.class);
        tap(act.findViewById(R.id.setting_logout));
        Dialog d = ShadowDialog.getLatestDialog();
        // Logging out needs the dialog's confirmation. It then leaves the token as an empty
        // string, not null.
        button(d, "确定").performClick();
        started(act, LoginAct.class);
        assertTrue(act.isFinishing());
        assertEquals("", net.fenberix.tobuycompany.TobuyApplication.token);
    }

    @Test
    public void changePhoneChecksPasswordThenCodeAndChangesThePhone() throws Exception {
        ChangePhoneAct act = Robolectric.setupActivity(ChangePhoneAct.class);
        tap(act.findViewById(R.id.change_phone_submit));
        toast("请输入密码");
        // The password field is found by its hint and must be visible with a width.
        shown(act, "请输入密码").setText("000000");
        tap(act.findViewById(R.id.change_phone_submit));
        toast("密码错误");
        type(act, R.id.change_phone_pwd, "123456");
        tap(act.findViewById(R.id.change_phone_submit));
        // Only the right password leads on to PhoneAct.
        Intent it = started(act, PhoneAct.class);

        PhoneAct phone = Robolectric.buildActivity(PhoneAct.class, it).setup().get();
        App.waitFor(() -> true);
        type(phone, R.id.phone_phone, "13900000001");
        tap(shown(phone, "获取验证码"));
        toast("发送验证码成功");
        shown(phone, "请输入验证码").setText(smsCode("13900000001"));
        tap(phone.findViewById(R.id.phone_submit));
        PhoneSuccessAct done = Robolectric.buildActivity(PhoneSuccessAct.class, started(phone, PhoneSuccessAct.class)).setup().get();
        tap(done.findViewById(R.id.pay_success_submit));
        assertTrue(done.isFinishing());
        // The server now holds the new number.
        assertTrue(call("custom/settlementIncome", "{}").contains("\"phoneNumber\":\"13900000001\""));
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() throws Exception {
        PayPwdAct act = Robolectric.setupActivity(PayPwdAct.class);
        App.waitFor(() -> text(act, R.id.pay_pwd_phone).startsWith("138"));
        tap(shown(act, "获取验证码"));
        toast("发送验证码成功");
        // Five digits are refused as "请输入6位支付密码"; six digits go through.
        type(act, R.id.pay_pwd, "12345");
        shown(act, "请输入验证码").setText(smsCode("13800000000"));
        tap(act.findViewById(R.id.pay_pwd_submit));
        toast("请输入6位支付密码");
        type(act, R.id.pay_pwd, "112233");
        tap(act.findViewById(R.id.pay_pwd_submit));
        PayPwdSuccessAct done = Robolectric.buildActivity(PayPwdSuccessAct.class, started(act, PayPwdSuccessAct.class)).setup().get();
        tap(done.findViewById(R.id.pay_success_submit));
        assertTrue(done.isFinishing());
        // The server now reports that a pay password exists.
        assertTrue(call("account/payPassWord", null).contains("\"data\":true"));
    }

    @Test
    public void walletShowsBalancesAndOpensWithdrawal() {
        MyWalletAct act = Robolectric.setupActivity(MyWalletAct.class);
        // The dividend balance and its info text load separately, and both are needed.
        App.waitFor(() -> text(act, R.id.my_wallet_fen).contains("1280.50") && !text(act, R.id.my_wallet_fen_info).isEmpty());
        assertTrue(text(act, R.id.my_wallet_return).contains("600.00"));
        assertTrue(text(act, R.id.my_wallet_tuijian).contains("88.00"));
        assertEquals("分红每月15日结算到账".replace("分红", "分润"), text(act, R.id.my_wallet_fen_info));
        tap(act.findViewById(R.id.my_wallet_fen_draw));
        // The dividend withdrawal opens ReturnIncomeAct with kind "1".
        assertEquals("1", started(act, ReturnIncomeAct.class).getStringExtra("dataString"));
        tap(act.findViewById(R.id.my_wallet_bank));
        started(act, BankCardAct.class);
    }

    @Test
    public void withdrawalTakesThePayPasswordAndShowsInTheRecord() throws Exception {
        call("account/payCode", null);
        call("account/setPassWord", "{\"secret\":\"112233\",\"validateCode\":\"" + smsCode("13800000000") + "\"}");
        Intent it = new Intent().putExtra("dataString", "1");
        ReturnIncomeAct act = Robolectric.buildActivity(ReturnIncomeAct.class, it).setup().get();
        App.waitFor(() -> text(act, R.id.returnofincome_txt1).contains("5678") && text(act, R.id.returnofincome_txt2).contains("1280.50"));
        // 5000 is above the 1280.50 available and is refused; 100 goes through.
        type(act, R.id.returnofincome_edit, "5000");
        tap(act.findViewById(R.id.returnofincome_but));
        toast("提现金额不能超过可提现金额!");
        type(act, R.id.returnofincome_edit, "100");
        tap(act.findViewById(R.id.returnofincome_but));
        // Submitting first shows a confirmation dialog with btn_submit. Its confirm then opens the
        // password dialog, which becomes the latest dialog.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        App.find(pwd.getWindow().getDecorView(), EditText.class).setText("112233");
        button(pwd, "确定").performClick();
        Intent fwd = started(act, ForwardAct.class);
        assertEquals("100", fwd.getStringExtra("money"));
        // 1280.50 − 100 leaves 1180.50 on the server.
        assertTrue(call("account/info", null).contains("\"dividedTotal\":\"1180.50\""));

        ForwardAct forward = Robolectric.buildActivity(ForwardAct.class, fwd).setup().get();
        // Shows the amount sent with the intent and the default card's bank and tail.
        assertEquals("¥ 100", text(forward, R.id.forward_txt1));
        assertEquals("中国工商银行  尾号5678", text(forward, R.id.forward_txt3));

        PresentRecordAct record = Robolectric.setupActivity(PresentRecordAct.class);
        View rv = record.findViewById(R.id.pull_refresh_rv);
        // The withdrawal appears as a record row naming the bank and the card tail.
        App.waitFor(() -> laidOut(rv) && findText(rv, "分润提现-到中国工商银行(5678)") != null);
        assertTrue(findText(rv, "100元") != null);
        // pick last month: its records are none
        android.widget.TextView day = record.findViewById(R.id.profit_day);
        // A touch-down on the month label opens a DatePickerDialog. Idling the main looper runs
        // the posted work.
        day.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar last = java.util.Calendar.getInstance();
        // Calendar rolls the year back when the current month is January.
        last.add(java.util.Calendar.MONTH, -1);
        picker.updateDate(last.get(java.util.Calendar.YEAR), last.get(java.util.Calendar.MONTH), 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The label shows the picked month as "yyyy年MM月".
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月").format(last.getTime()), text(record, R.id.profit_day));
        tap(record.findViewById(R.id.profit_check));
        // Querying last month returns no rows, since the withdrawal was made this month.
        assertEquals(0, ((android.support.v7.widget.RecyclerView) rv).getAdapter().getItemCount());
    }

    @Test
    public void personalCenterUploadsTheTakenPhoto() throws Exception {
        PersonalCenterAct act = Robolectric.setupActivity(PersonalCenterAct.class);
        App.waitFor(() -> !text(act, R.id.personalcenter_txt1).isEmpty());
        tap(act.findViewById(R.id.personalcenter_img));
        // Tapping the avatar starts the camera for a result, and its intent names the file the
        // photo must be written to.
        Intent capture = shadowOf(act).getNextStartedActivityForResult().intent;
        java.io.File file = new java.io.File(capture.getStringExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH));
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Writes an 8×8 PNG to that path so that there is something to upload.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with no data intent makes the screen read the file from the path it chose.
        shadowOf(act).receiveResult(capture, Activity.RESULT_OK, null);
        toast("上传头像成功");
        // The server stores the avatar as a PNG data URL.
        assertTrue(call("custom/settlementIncome", "{}").contains("\"headImage\":\"data:image/png;base64,"));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutAct act = Robolectric.setupActivity(AboutAct.class);
        assertTrue(text(act, R.id.aboutus_txt).startsWith("V"));
    }

    @Test
    public void bankCardsListAndDeleteButNotTheDefault() throws Exception {
        // With the added card, the list holds 3 rows.
        call("getMoney/addcar", "{\"bankName\":\"招商银行\",\"cardNumber\":\"6225880012349999\"}");
        BankCardAct act = Robolectric.setupActivity(BankCardAct.class);
        android.widget.ListView list = act.findViewById(R.id.ptr_list_view);
        App.waitFor(() -> list.getAdapter().getCount() == 3);
        laidOut(list);
        assertTrue(findText(list, "中国工商银行（默认）") != null);
        assertTrue(findText(list, "**** **** **** 9999") != null);
        // The first "删除" found belongs to the first row, the default card, so the delete is
        // refused even after confirming.
        findText(list, "删除").performClick();
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        toast("暂不支持删除默认银行卡");
        View row = list.getChildAt(1);
        // Row 1 is the added card. Deleting it leaves 2 rows, and the server no longer lists it.
        findText(row, "删除").performClick();
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        App.waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(!call("card/list", null).contains("9999"));
    }

    @Test
    public void addressesAreAddedMadeDefaultAndDeleted() throws Exception {
        ManagerAddressAct act = Robolectric.setupActivity(ManagerAddressAct.class);
        android.support.v7.widget.RecyclerView rv = act.findViewById(R.id.pull_refresh_rv);
        App.waitFor(() -> rv.getAdapter() != null);
        laidOut(rv);
        // "添加" is found in the list, so the list must be laid out first.
        tap(findText(rv, "添加"));
        NewAddressAct add = Robolectric.buildActivity(NewAddressAct.class, started(act, NewAddressAct.class)).setup().get();
        tap(add.findViewById(R.id.newaddress_submission));
        // Submitting with empty fields is refused.
        toast("请完善地址信息");
        type(add, R.id.edit_newaddress_name, "张三");
        type(add, R.id.edit_newaddress_phone, "13900000002");
        type(add, R.id.edit_newaddress_address, "科技园1号");
        // Opening the region picker shows the district list; picking 南山区 fills the whole
        // province-city-district text.
        tap(add.findViewById(R.id.newaddress_linear));
        View districts = add.findViewById(R.id.newaddress_list3);
        App.waitFor(() -> laidOut(districts) && findText(districts, "南山区") != null);
        findText(districts, "南山区").performClick();
        assertEquals("广东省-深圳市-南山区", text(add, R.id.address_tv));
        tap(add.findViewById(R.id.newaddress_submission));
        toast("新增地址成功");
        assertTrue(add.isFinishing());
        // The list now shows the new address with the region names in front.
        App.waitFor(() -> laidOut(rv) && findText(rv, "广东省-深圳市-南山区-科技园1号") != null);

        call("address/addAddress", "{\"name\":\"李四\",\"phone\":\"13900000003\",\"address\":\"望京2号\",\"region\":\"110000 110100 110105\"}");
        // The second address is added directly on the server, so the list is reloaded by hand for
        // customer 10001.
        act.presenter.getAddressList(true, "10001");
        App.waitFor(() -> laidOut(rv) && findText(rv, "收货人：李四") != null);
        // The label's parent is the row, which holds that address's checkbox and delete button.
        View second = (View) findText(rv, "收货人：李四").getParent();
        second.findViewById(R.id.manager_chexckbox).performClick();
        toast("设置默认地址成功");
        // The regex accepts "isDefault":1 within a few hundred characters after or before 李四's
        // name, whatever the field order.
        assertTrue(call("address/findAddressBuCustomId", "{}").matches(".*\"name\":\"李四\".{0,160}\"isDefault\":1.*|.*\"isDefault\":1.{0,200}\"name\":\"李四\".*"));
        App.waitFor(() -> rv.getAdapter().getItemCount() == 3 && laidOut(rv) && findText(rv, "收货人：张三") != null);
        View first = (View) findText(rv, "收货人：张三").getParent();
        // manager_txt_4 is the row's delete button, and deleting needs the dialog's confirmation.
        first.findViewById(R.id.manager_txt_4).performClick();
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        toast("删除地址成功");
        assertTrue(!call("address/findAddressBuCustomId", "{}").contains("张三"));
    }

    @Test
    public void anAddressShownAfterAFailedRefreshIsStillDeleted() throws Exception {
        String lisi = "{\"name\":\"李四\",\"phone\":\"13900000003\",\"address\":\"望京2号\",\"region\":\"110000 110100 110105\"}";
        call("address/addAddress", lisi);
        ManagerAddressAct act = Robolectric.setupActivity(ManagerAddressAct.class);
        android.support.v7.widget.RecyclerView rv = act.findViewById(R.id.pull_refresh_rv);
        App.waitFor(() -> rv.getAdapter() != null && laidOut(rv) && findText(rv, "收货人：李四") != null);
        // With the server down, the reload fails with a network toast, and the list keeps the rows
        // it already had.
        Server.stop();
        act.presenter.getAddressList(true, "10001");
        toast("网络连接失败，请稍后重试");
        App.freshServer(); // the same calls again give the address the same id
        App.loginDemo();
        // The same address is added again on the restarted server, so the stale row on screen
        // refers to an existing record.
        call("address/addAddress", lisi);
        ((View) findText(rv, "收货人：李四").getParent()).findViewById(R.id.manager_txt_4).performClick();
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        toast("删除地址成功");
        // After the delete, the row also leaves the list.
        App.waitFor(() -> laidOut(rv) && findText(rv, "收货人：李四") == null);
    }

    @Test
    public void complaintIsCheckedAndSent() {
        ComplaintAct act = Robolectric.setupActivity(ComplaintAct.class);
        // An empty suggestion is refused. Once text is entered, it is sent and the screen
        // finishes.
        tap(act.findViewById(R.id.complaint_but));
        toast("请填写建议信息");
        type(act, R.id.complaint_edit, "希望增加夜间模式");
        tap(act.findViewById(R.id.complaint_but));
        toast("提交反馈成功");
        assertTrue(act.isFinishing());
    }

    @Test
    public void messagesShowByTypeAndAreMarkedRead() throws Exception {
        MessageAct act = Robolectric.setupActivity(MessageAct.class);
        // The tab badges load from the server; tab 4 has no unread messages, so its badge stays
        // hidden.
        App.waitFor(() -> "2".equals(text(act, R.id.number2)) && "1".equals(text(act, R.id.number3)));
        assertEquals(View.INVISIBLE, act.findViewById(R.id.number4).getVisibility());
        // Each tab is a fragment with its own list, found through the fragments list.
        View rv = act.fragments.get(0).getView().findViewById(R.id.pull_refresh_rv);
        App.waitFor(() -> laidOut(rv) && findText(rv, "提现到账通知") != null);
        assertTrue(findText(rv, "您的分润提现已到账") != null);
        View vp = act.findViewById(R.id.my_vp);
        ((android.support.v4.view.ViewPager) vp).setCurrentItem(1);
        laidOut(vp);
        View notices = act.fragments.get(1).getView().findViewById(R.id.pull_refresh_rv);
        App.waitFor(() -> laidOut(notices) && findText(notices, "春节放假通知") != null);
        // Viewing the notices marks one as read on the server at some point, so the check is
        // polled. call's checked exception is wrapped because the lambda cannot throw it.
        App.waitFor(() -> {
            try {
                return call("custom/settlementIncome", "{}").contains("\"readnum\":1");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void presentRecordWithoutRecordsSaysSo() {
        PresentRecordAct act = Robolectric.setupActivity(PresentRecordAct.class);
        App.waitFor(() -> true);
        // With no withdrawals, the query shows a toast instead of an empty list.
        tap(act.findViewById(R.id.profit_check));
        toast("您暂时没有提现记录");
    }

    @Test
    public void updateServiceStartedByIntentDownloadsTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class);
        // The download URL is the server base with "/api/" swapped for "/files/tobuy.apk".
        intent.putExtra("Key_App_Name", "兔买");
        intent.putExtra("Key_Down_Url", System.getProperty("tobuy.server").replace("/api/", "/files/tobuy.apk"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // Robolectric's default: no SD card
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // When the download ends, an install screen is started for the apk MIME type, and the
        // saved file is not empty.
        App.waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(FileUtil.updateFile.length() > 0);
    }

    @Test
    public void updateServiceRestartedWithoutItsIntentStopsItself() {
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        service.onStartCommand(null, 0, 2); // a sticky restart hands the service no intent
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Lays a list out (Robolectric lays out only on a layout pass) and answers true. */
    static boolean laidOut(View v) {
        // Measures exactly at a 1080×1920 screen size. Returning true lets the call sit inside a
        // waitFor condition before the && that searches the views.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return true;
    }
}
