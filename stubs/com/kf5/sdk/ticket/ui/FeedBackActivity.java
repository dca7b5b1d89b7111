// Stand-in for the KF5 customer-service SDK (com.kf5.sdk), which no registry serves: the service is not rebuilt, so this screen (意见反馈) only says that it is
// not available.
package com.kf5.sdk.ticket.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class FeedBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("意见反馈暂不可用");
        setContentView(text);
    }
}
