/*
 * Menu of POS options: the back view closes the screen, and each of the other three tappable areas
 * opens another screen, for traditional POS authorisation through OldPosAuthActivity.start, mPOS
 * activation registration, and changing the balance card.
 */
package pos;

import activity.ChangeBalanceCardActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import base.BaseActivity;

import net.fenberix.tobuycompany.ActivationregistrationActivity;
import net.fenberix.tobuycompany.R;

public class OpenPosActivity extends BaseActivity {

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OpenPosActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_pos;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        findViewById(R.id.tradition_pos_layout).setOnClickListener(v -> {
            OldPosAuthActivity.start(this);
        });

        findViewById(R.id.mpos_open).setOnClickListener(v -> {
            startActivity(new Intent(this, ActivationregistrationActivity.class));
        });

        findViewById(R.id.change_card_layout).setOnClickListener(v -> {
            startActivity(new Intent(this, ChangeBalanceCardActivity.class));
        });
    }
}
