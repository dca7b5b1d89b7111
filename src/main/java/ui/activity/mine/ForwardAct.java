/*
 * Shows a withdrawal summary built from two intent extras, "money" and "card", and simply closes
 * when the button is pressed; no presenter is involved.
 */
package ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.R;

public class ForwardAct extends BaseAct {
    @BindView(R.id.forward_txt1)
    TextView totalMoney;
    @BindView(R.id.forward_txt2)
    TextView money;
    @BindView(R.id.forward_txt3)
    TextView cardNumber;
    @BindView(R.id.forward_but)
    Button submit;
    /**
     * Formats to exactly two decimals, e.g. 92 becomes "92.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_forward);
    }

    @Override
    protected void setup() {
        setToolBar(getResources().getString(R.string.myincome2), "");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        try {
            // A missing or non-numeric "money" extra throws here, and the catch then skips every
            // text update below.
            double m = Double.valueOf(getIntent().getStringExtra("money"));
            totalMoney.setText("¥ " + getIntent().getStringExtra("money"));
            // A missing "card" extra makes replace throw after totalMoney is already set, so only
            // the total is shown.
            String s = getIntent().getStringExtra("card");
            // E.g. "Card(1234)" becomes "Card  尾号1234": the opening parenthesis turns into two
            // spaces plus the label, and the closing one is dropped.
            s = s.replace("(", "  尾号");
            s = s.replace(")", "");
            cardNumber.setText(s);
            // Shown amount is m × 0.94 − 2; e.g. "100" gives 100 × 0.94 − 2 = 92, shown as "¥
            // 92.00".
            money.setText("¥ " + df.format(m * 0.94 - 2));
        } catch (Exception e) {

        }
        RxView.clicks(submit).compose(this.bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Void aVoid) -> {
            finish();
        });
    }


    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

}
