/*
 * A walkthrough, not a check. It starts the server, goes from the guide to the login screen, logs
 * in with the demo account, then clicks each of the four main tabs and prints every visible text
 * and the latest toast. There are no assertions. A tab that throws prints its error, and the loop
 * goes on with the next tab.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testutil.App;
import ui.activity.login.LoginAct;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by `mvn -B test -Pstart`: the backend replacement on a free port, then the
 * launcher as on a fresh install, the guide, logging in with the demo account and the main screen's
 * four tabs, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is started inside the test, because there is no setup method in this class.
        App.startServer();
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        show("GuideActivity", guide);
        // The enter button starts the login screen; that intent is taken from the guide's shadow.
        guide.findViewById(R.id.btn_guide_enter).performClick();

        LoginAct login = Robolectric.buildActivity(LoginAct.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        show("LoginAct", login);
        ((EditText) login.findViewById(R.id.edit_login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("123456");
        System.out.println("> 登录 13800000000");
        login.findViewById(R.id.but_dologin).performClick();
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes what it returns, so the first intent is kept in a list; a
        // lambda cannot assign to a local variable.
        App.waitFor(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null) started.add(next);
            return !started.isEmpty();
        });

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started.get(0)).setup().get();
        int[] tabs = {R.id.homepage, R.id.profit, R.id.partner, R.id.mine};
        for (int tab : tabs) {
            String name = ((TextView) main.findViewById(tab)).getText().toString();
            System.out.println("> tab " + name);
            try {
                main.findViewById(tab).performClick();
                // Each tab gets 1.5 seconds of wall time, with the main looper idled every 50 ms,
                // so asynchronous loads can land before printing.
                long end = System.currentTimeMillis() + 1500;
                while (System.currentTimeMillis() < end) {
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                show("MainActivity / " + name, main);
            } catch (Throwable e) {
                System.out.println("  (" + e + ")");
            }
        }
    }

    private static void show(String screen, Activity activity) {
        System.out.println("== " + screen);
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        System.out.println(sb.toString().trim());
        // The latest toast may come from an earlier screen in the walk, because Robolectric keeps
        // it until another toast replaces it.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void texts(View v, StringBuilder sb) {
        // Views that are not VISIBLE are skipped together with their children, so only what a user
        // would see is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint. Newlines become spaces, so each value prints on
            // one line.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) sb.append(" | ").append(s.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }
}
