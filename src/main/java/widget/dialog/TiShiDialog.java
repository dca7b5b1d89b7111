/*
 * Shows a full-screen dialog with a message, a submit button and a close control. Submit calls
 * OnConfirm on the supplied DialogCallback, and close dismisses the dialog. The message can be set
 * with initmoney before or after onCreate, because it is kept in money until the TextView exists.
 */
package widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import net.fenberix.tobuycompany.R;

public class TiShiDialog extends MyDialog implements View.OnClickListener {

    private static final String TAG = "TiShiDialog";
    private Context mContext;
    private ArrayList<EditText> array = new ArrayList<EditText>();
    private MyDialog.DialogCallback callback;
    private Button submit;
    private TextView content;

    private OnEditTextListener onEditTextListener;

    public OnEditTextListener getOnEditTextListener() {
        return onEditTextListener;
    }

    public void setOnEditTextListener(OnEditTextListener onEditTextListener) {
        this.onEditTextListener = onEditTextListener;
    }

    /**
     * Starts empty, so showing the dialog without calling initmoney leaves the message blank.
     */
    private String money = "";

    /**
     * Uses the MyDialog style as the theme.
     */
    public TiShiDialog(@NonNull Context context, MyDialog.DialogCallback callback) {
        this(context, R.style.MyDialog, callback);
    }

    public TiShiDialog(@NonNull Context context, int themeResId, MyDialog.DialogCallback callback) {
        super(context, themeResId);
        mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        initView();
    }

    private void initView() {
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.dialog_tishi);
        WindowManager display = getWindow().getWindowManager();
        int width = display.getDefaultDisplay().getWidth();
        int hight = display.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sizes the window to the full display width and height.
        params.width = width;
        params.height = hight;
        getWindow().setAttributes(params);
        setCancelable(true);

        content=findViewById(com.kf5.sdk.R.id.content);
        submit = findViewById(R.id.btn_submit);
        submit.setOnClickListener(this);
        // Shows any message stored by an initmoney call made before onCreate.
        content.setText(money);
        findViewById(R.id.layout_pwd_close).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                //这里处理确认按钮被点击的逻辑
                if (callback != null) {
                    callback.OnConfirm();
                }
                break;
            case R.id.layout_pwd_close:
                //这里处理关闭按钮被点击的逻辑
                dismiss();
        }
    }

    //获得每个edittext监听的接口
    public interface OnEditTextListener {
        void inputComplete(int id, String psw);
    }


    public void initmoney(String money) {
        this.money = "预约提现金额" + money + "元于30天内到账";
        // Before onCreate, content is still null, so the text is only stored and initView applies
        // it later; initmoney("50") puts 50 into the message.
        if (content!= null){
            content.setText(this.money);
        }
    }

}
