package net.fenberix.tobuycompany;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import util.StringUtils;

import ui.activity.login.LoginAct;

/**
 * Opened by GuideActivity on every launch after the first: goes on to MainActivity while a login
 * token is held, else to LoginAct, which fills in the stored account.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = StringUtils.isEmpty(TobuyApplication.token) ? LoginAct.class : MainActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
