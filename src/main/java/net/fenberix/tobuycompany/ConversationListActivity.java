/*
 * Shows the io.rong.imkit conversation list fragment declared in conver_list_ui. Back handling
 * lets the fragment act first before the activity closes.
 */
package net.fenberix.tobuycompany;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.rong.imkit.fragment.ConversationListFragment;

public class ConversationListActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView online_back;
    private LinearLayout online_backl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conver_list_ui);
        TobuyApplication.getmInstance().onActivityCreate(this);
        online_backl = (LinearLayout) findViewById(R.id.online_backl);
        online_back = (ImageView) findViewById(R.id.online_back);
        online_backl.setOnClickListener(this);
        online_back.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Finds the fragment by R.id.conversationlist and finishes only when the fragment's own
        // onBackPressed returns false. The layout must contain that fragment; otherwise the lookup
        // yields null and the call throws.
        ConversationListFragment fragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);

        if (!fragment.onBackPressed()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is sent to onBackPressed and returned as handled with true. Other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The on-screen back controls finish directly, without asking the fragment first.
        switch (v.getId()){
            case R.id.online_backl:
                finish();
                break;
            case R.id.online_back:
                finish();
                break;
        }
    }
}
