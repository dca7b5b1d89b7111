/*
 * Tests against the backend replacement for the personal centre, real-name submission and the
 * order screen's red packets. Before every test the server is started and the demo account logs
 * in. The tests read the screens, and in one place the server's store directly through the current
 * token.
 */
package backend;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.SmActivity;
import net.fenberix.tobuycompany.TobuyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.App;
import ui.activity.mine.PersonalCenterAct;
import ui.activity.order.ConfirmOrderAct;

import static org.junit.Assert.assertEquals;

/** Answers of the backend replacement that the profile, real-name and order screens need. */
@RunWith(RobolectricTestRunner.class)
public class BackendAnswersTest {

    /**
     * Runs before every test, so each test begins with a started server and the demo session.
     */
    @Before
    public void fresh() throws Exception {
        App.startServer();
        App.loginDemo();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** The red packet line of the order screen for a product. */
    private static String packets(String productId) {
        // Product id, unit price and total are passed as extras, the same way the product screen
        // would pass them.
        ConfirmOrderAct act = Robolectric.buildActivity(ConfirmOrderAct.class,
                new Intent().putExtra("id", productId).putExtra("price", "99.0").putExtra("totalPrice", "99.0")).setup().get();
        // The packet line is filled after an asynchronous reply, so the wait lasts until it has
        // any text.
        App.waitFor(() -> text(act, R.id.redballnum).length() > 0);
        return text(act, R.id.redballnum);
    }

    @Test
    public void realNameSubmissionSetsTheIdCardThatThePersonalCentreShows() throws Exception {
        PersonalCenterAct before = Robolectric.setupActivity(PersonalCenterAct.class);
        // Before submission the demo account shows its original masked ID number.
        App.waitFor(() -> text(before, R.id.personalcenter_txt4).equals("440***********1234"));

        // App.submitRealName fills in and sends the real-name form on the given screen.
        App.submitRealName(Robolectric.setupActivity(SmActivity.class));

        PersonalCenterAct after = Robolectric.setupActivity(PersonalCenterAct.class);
        // A new personal centre is built so it loads the data again, this time showing the
        // submitted ID.
        App.waitFor(() -> text(after, R.id.personalcenter_txt4).equals("110***********6789"));
        assertEquals("张伟", text(after, R.id.personalcenter_txt1));
        // The account is read from the server store by the current token, to check the stored
        // status code 4 and the bank number.
        Store.Account me = Server.store.byToken(TobuyApplication.token);
        assertEquals(4, me.isSubmitRealNameAuthenticationed);
        assertEquals("6222020200112233", me.idCardInfo.get("bankno"));
    }

    @Test
    public void redPacketsAreTheAccountsOwnForTheirModels() throws Exception {
        // Product 101 has one packet for the demo account, and product 201 has none.
        assertEquals("1个红包", packets("101"));
        assertEquals("无可用红包", packets("201"));
        // Switching the token to another account by phone shows that packets belong to the account
        // as well as to the product's model.
        TobuyApplication.token = Server.store.newToken(Server.store.byPhone("13800000001"));
        assertEquals("无可用红包", packets("101"));
    }
}
