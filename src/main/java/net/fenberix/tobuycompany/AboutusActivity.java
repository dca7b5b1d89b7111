/*
 * Shows a screen whose only dynamic content is the text returned by
 * CheckPhoneNumberUtils.getVersion, and closes it when the back icon or the layout around it is
 * tapped.
 */
package net.fenberix.tobuycompany;

import Utils.CheckPhoneNumberUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutusActivity extends Activity implements View.OnClickListener {
    private ImageView aboutus_back;
    private TextView aboutus_txt;
    private LinearLayout aboutus_backl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aboutus);

        // The activity is handed to the shared application instance before its views are wired, so
        // it is known there for the whole of its life.
        TobuyApplication.getmInstance().onActivityCreate(this);

        aboutus_txt= (TextView) findViewById(R.id.aboutus_txt);
        aboutus_back= (ImageView) findViewById(R.id.aboutus_back);
        aboutus_backl= (LinearLayout) findViewById(R.id.aboutus_backl);

        aboutus_back.setOnClickListener(this);
        aboutus_backl.setOnClickListener(this);

        aboutus_txt.setText(CheckPhoneNumberUtils.getVersion(this));
    }

    @Override
    public void onClick(View v) {
        // The icon and its surrounding layout fall through to the same branch, so the larger
        // layout acts as a bigger tap target with identical behaviour.
        switch (v.getId()){
            case R.id.aboutus_backl:
            case R.id.aboutus_back:
                finish();
                break;
        }
    }
}
