/*
 * Checks where the app goes on launch. On the first launch the guide shows its banner, and its
 * enter button opens login and finishes the guide. Once the "isFirst" preference holds "no", the
 * guide goes straight to the welcome screen. The welcome screen opens login without a token and
 * the main screen with one.
 */
package net.fenberix.tobuycompany;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.activity.login.LoginAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Removes and returns the next intent the activity started, or null when there is none.
     */
    private Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideAndEnterOpensLogin() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        assertTrue(guide.findViewById(R.id.banner_guide_foreground).isShown());
        guide.findViewById(R.id.btn_guide_enter).performClick();
        assertEquals(LoginAct.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        Robolectric.setupActivity(LoginAct.class);
    }

    @Test
    public void laterLaunchGoesThroughWelcomeToLoginOrMain() {
        // commit writes synchronously, so GuideActivity reads "no" when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("ToBuy", Context.MODE_PRIVATE)
                .edit().putString("isFirst", "no").commit();
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        assertEquals(WelcomeActivity.class.getName(), next(guide).getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(LoginAct.class.getName(), next(welcome).getComponent().getClassName());

        // The token is a static field shared by later tests in the same JVM, so it is reset in
        // finally even if the assert fails.
        TobuyApplication.token = "t";
        try {
            welcome = Robolectric.setupActivity(WelcomeActivity.class);
            assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        } finally {
            TobuyApplication.token = null;
        }
    }
}
