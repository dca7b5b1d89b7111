/*
 * Shows a transfer screen whose two text fields hold the amount and card number from the launching
 * intent's "money" and "card" extras. It registers itself with the application-wide activity
 * holder, and any of its three clickable views closes it.
 */
package net.fenberix.tobuycompany;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ForwardActivity extends Activity implements View.OnClickListener {

    private ImageView forward_back;
    private LinearLayout forward_backl;
    private Button forward_but;
    private TextView forward_txt1;
    private TextView forward_txt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);
        //托管当前Activity
        TobuyApplication.getmInstance().onActivityCreate(ForwardActivity.this);

        forward_back = findViewById(R.id.forward_back);
        forward_backl = findViewById(R.id.forward_backl);
        forward_but = findViewById(R.id.forward_but);
        forward_txt1 = findViewById(R.id.forward_txt1);
        forward_txt2 = findViewById(R.id.forward_txt2);

        //事件监听
        forward_backl.setOnClickListener(ForwardActivity.this);
        forward_but.setOnClickListener(ForwardActivity.this);
        forward_back.setOnClickListener(ForwardActivity.this);

        // The catch ignores any exception from reading the extras, so the screen still opens and
        // keeps whatever text the layout gives these fields.
        try {
            forward_txt1.setText(getIntent().getStringExtra("money"));//应转账金额
            forward_txt2.setText(getIntent().getStringExtra("card"));//受理卡号
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {
        // All three ids fall through to the same finish(), so the transfer button closes the
        // screen exactly like the two back controls.
        switch (v.getId()) {
            case R.id.forward_back://返回
            case R.id.forward_backl:
            case R.id.forward_but://转账
                finish();
                break;
        }
    }
}
