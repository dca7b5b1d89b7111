/*
 * Shows the activity_verifying layout as a plain notice screen; both the confirm button and the
 * back icon just close it with finish.
 */
package activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import base.BaseActivity;

import net.fenberix.tobuycompany.R;

public class VerifyingActivity extends BaseActivity {

    /**
     * Sends no extras, so the screen looks the same for every caller.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, VerifyingActivity.class);

        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.confirm_btn).setOnClickListener(v -> finish());
        findViewById(R.id.sm_back).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verifying;
    }

}
