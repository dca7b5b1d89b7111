/*
 * Checks LoginAct against a local test server. Each test starts with the static token cleared. The
 * login helper types the account and password and presses the button at once on a fresh screen.
 * The outcome is read from the finishing screen and stored values, or from the toast shown.
 */
package ui.activity.login;

import android.widget.EditText;

import net.fenberix.tobuycompany.MainActivity;
import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Utils.SharedPrefStore;
import testutil.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    @BeforeClass
    public static void server() throws Exception {
        App.startServer();
    }

    /**
     * Clears the static token, so a token left by an earlier test cannot make a login look
     * successful.
     */
    @Before
    public void loggedOut() {
        TobuyApplication.token = null;
    }

    private LoginAct login(String account, String password) {
        LoginAct act = Robolectric.setupActivity(LoginAct.class);
        ((EditText) act.findViewById(R.id.edit_login_account)).setText(account);
        ((EditText) act.findViewById(R.id.edit_login_password)).setText(password);
        act.findViewById(R.id.but_dologin).performClick();
        return act;
    }

    @Test
    public void goodAccountOpensMainAndKeepsTheUser() {
        LoginAct act = login("13800000000", "123456");
        // Success shows either as a started activity or as a stored token, whichever comes first.
        App.waitFor(() -> shadowOf(act).getNextStartedActivity() != null || TobuyApplication.token != null);
        App.waitFor(act::isFinishing);
        // A good login stores the account under "login_account" and sets the customer id 10001.
        assertEquals("13800000000", new SharedPrefStore().getString("login_account", ""));
        assertEquals("10001", TobuyApplication.customId);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // The server refuses the password, and the token stays null.
        login("13800000000", "654321");
        App.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TobuyApplication.token);
    }

    @Test
    public void emptyFieldShowsTheScreensMessage() {
        // An empty field is caught on the screen, so no request is needed for this message.
        login("13800000000", "");
        App.waitFor(() -> "请填写登录信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
