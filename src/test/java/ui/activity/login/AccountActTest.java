/*
 * Covers the account screens reached from LoginAct's links, against a local test server, with
 * output captured for the whole class. Each test starts logged out. It opens the screen through
 * openFromLogin, fills fields with type, and presses buttons with click, which waits out the click
 * throttle. Results are read from toasts or from the next started activity. SMS codes come from
 * App.smsCode, which has to run after the code request has succeeded, so the server holds a code
 * for that phone.
 */
package ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import net.fenberix.tobuycompany.MainActivity;
import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.SmActivity;
import net.fenberix.tobuycompany.TobuyApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import testutil.App;
import ui.activity.mine.MyWalletAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering and resetting a forgotten password, each opened from LoginAct's links, then logging in. */
@RunWith(RobolectricTestRunner.class)
public class AccountActTest {

    /**
     * Output is captured before the server starts, and restored once after all tests.
     */
    @BeforeClass
    public static void server() throws Exception {
        App.captureOut();
        App.startServer();
    }

    @AfterClass
    public static void restore() {
        App.restoreOut();
    }

    /**
     * The token is static, so it is cleared before every test. Otherwise logsIn's wait for a
     * non-null token could pass on a token left over from an earlier test.
     */
    @Before
    public void loggedOut() {
        TobuyApplication.token = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromLogin(int link, Class<T> type) {
        LoginAct login = Robolectric.setupActivity(LoginAct.class);
        login.findViewById(link).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The screens keep the first click per 500 ms of each button, so clicks are spaced out. */
    private static void click(Activity act, int id) {
        try {
            // 520 ms clears the 500 ms window with a 20 ms margin.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked, so the helpers need no throws clause.
            throw new RuntimeException(e);
        }
        act.findViewById(id).performClick();
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so the wait passes only once this message has replaced
     * any earlier one.
     */
    private static void toast(String text) {
        App.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void logsIn(String phone, String password) {
        LoginAct login = Robolectric.setupActivity(LoginAct.class);
        type(login, R.id.edit_login_account, phone);
        type(login, R.id.edit_login_password, password);
        click(login, R.id.but_dologin);
        // A non-null token is the only sign of success checked here.
        App.waitFor(() -> TobuyApplication.token != null);
    }

    /**
     * Brings the form to the step just before the code is entered. The code is requested, and its
     * success toast awaited, before the passwords are typed. Callers then type a code and press
     * register.
     */
    private static RegisterAct fillRegister(String phone) {
        RegisterAct act = openFromLogin(R.id.txt_register_account, RegisterAct.class);
        type(act, R.id.edit_register_name, "张三");
        type(act, R.id.edit_register_phone, phone);
        click(act, R.id.register_txt_getphonecode);
        toast("获取验证码成功");
        type(act, R.id.edit_register_passwrod, "abc123");
        type(act, R.id.edit_register_inputpasswordagain, "abc123");
        ((CheckBox) act.findViewById(R.id.register_checkbox)).setChecked(true);
        return act;
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** A new account is not real-name authenticated: 我的 → 实名认证 opens SmActivity, and once it is sent the entries open. */
    @Test
    public void registerThenLogInAndAuthenticateTheNewAccount() throws Exception {
        RegisterAct act = fillRegister("13900000001");
        // After a successful request, the get-code button stays disabled.
        assertFalse(act.findViewById(R.id.register_txt_getphonecode).isEnabled());
        type(act, R.id.edit_register_verificationcode, App.smsCode("13900000001"));
        click(act, R.id.but_regitser);
        toast("注册成功");
        // A successful registration finishes RegisterAct.
        App.waitFor(act::isFinishing);
        logsIn("13900000001", "abc123");

        // The controller is kept so that the lifecycle can be run again later to reload the mine
        // tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.mine).performClick();
        App.waitFor(() -> text(main, R.id.fragment_my_issm).equals("未实名"));
        // Until the account is authenticated, the wallet entry only shows a toast and opens
        // nothing.
        click(main, R.id.fragment_my_relative_mywallet);
        toast("请进行实名认证");
        click(main, R.id.auth_layout);
        Intent sm = shadowOf(main).getNextStartedActivity();
        assertEquals(SmActivity.class.getName(), sm.getComponent().getClassName());
        App.submitRealName(Robolectric.buildActivity(SmActivity.class, sm).setup().get());

        // A pause and resume makes the tab show the status again, and it now reads as
        // authenticated.
        controller.pause().resume();
        App.waitFor(() -> text(main, R.id.fragment_my_issm).equals("已实名"));
        click(main, R.id.fragment_my_relative_mywallet);
        // Once authenticated, the same wallet click starts MyWalletAct.
        assertEquals(MyWalletAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerChecksTheCodeAndThePhoneAndRefusesAKnownPhone() {
        RegisterAct act = fillRegister("13900000002");
        // Picks a code that cannot match: "111111" if the real code is "000000", otherwise
        // "000000".
        type(act, R.id.edit_register_verificationcode, "000000".equals(App.smsCode("13900000002")) ? "111111" : "000000");
        click(act, R.id.but_regitser);
        toast("验证码不正确");
        type(act, R.id.edit_register_verificationcode, App.smsCode("13900000002"));
        // The right code with a different phone is refused, so the code is tied to the phone it
        // was sent to.
        type(act, R.id.edit_register_phone, "13900000003");
        click(act, R.id.but_regitser);
        toast("手机号与获取验证码手机号不一致");
        // 13800000000 is the demo account's phone, so asking for a code to register it is refused.
        type(act, R.id.edit_register_phone, "13800000000");
        click(act, R.id.register_txt_getphonecode);
        toast("该手机号已注册");
        assertFalse(act.isFinishing());
    }

    @Test
    public void registerOpensTheAgreementShippedWithTheApp() throws Exception {
        RegisterAct act = openFromLogin(R.id.txt_register_account, RegisterAct.class);
        click(act, R.id.txt_register_word);
        String url = shadowOf(act).getNextStartedActivity().getStringExtra("url");
        try (java.io.InputStream in = act.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("注册协议"));
        }
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        ForgetPwdAct act = openFromLogin(R.id.txt_forget_password, ForgetPwdAct.class);
        type(act, R.id.edit_forgetpass_phonenum, "13800000000");
        click(act, R.id.forgetpass_txt);
        toast("获取验证码成功");
        type(act, R.id.edit_forgetpass_verificationcode, App.smsCode("13800000000"));
        click(act, R.id.but_next);
        // Passing the code check swaps the first step's panel for the second one.
        App.waitFor(() -> act.findViewById(R.id.forgetpass_linear2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, act.findViewById(R.id.forgetpass_linear1).getVisibility());
        type(act, R.id.edit_forgetpass_newpass, "new888");
        // The confirmation differs by one digit, so the mismatch is caught and the screen stays
        // open.
        type(act, R.id.edit_forgetpass_confimpass, "new889");
        click(act, R.id.but_confim);
        toast("两次填写的密码不一致");
        type(act, R.id.edit_forgetpass_confimpass, "new888");
        click(act, R.id.but_confim);
        toast("重置密码成功");
        assertTrue(act.isFinishing());
        // Logging in with the new password shows that the reset reached the server.
        logsIn("13800000000", "new888");
    }

    @Test
    public void forgetRefusesAnUnknownPhoneAndAnEmptyOne() {
        ForgetPwdAct act = openFromLogin(R.id.txt_forget_password, ForgetPwdAct.class);
        // With an empty phone, the screen's own message appears; an unregistered phone gets the
        // server's refusal.
        click(act, R.id.forgetpass_txt);
        toast("请填写手机号码");
        type(act, R.id.edit_forgetpass_phonenum, "13900000009");
        click(act, R.id.forgetpass_txt);
        toast("该手机号未注册");
    }
}
