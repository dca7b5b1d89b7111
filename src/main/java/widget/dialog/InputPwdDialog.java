/*
 * A dialog that asks for a six-digit numeric password. onCreate builds the title, a masked centred
 * input, a forgot-password link and cancel and confirm buttons. Confirm only calls OnConfirm and
 * leaves the dialog open, so the caller reads getEditNumber and then dismisses or clears it. The
 * input and the confirm button exist only after onCreate, so the accessors check for null and
 * setSubmitEnable stores its value until the button is created.
 */
package widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 输入 6 位提现密码: 确定 -> OnConfirm, 忘记密码 -> OnConfirm1, 关闭 -> OnCancel
 */
public class InputPwdDialog extends MyDialog {

    private final DialogCallback callback;
    private EditText editText;
    private TextView submit;
    /**
     * Stored enabled state, applied to the confirm button when onCreate creates it.
     */
    private boolean submitEnable = true;

    public InputPwdDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout card = createCard();
        addText(card, "请输入提现密码", 18, Color.BLACK);
        editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input is capped at 6 characters; the numeric password input type masks it and limits it
        // to digits.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(0.5f);
        editText.setHint("6位数字密码");
        card.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView forget = addText(card, "忘记密码？", 13, Color.parseColor("#0099E6"));
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The forgot link leaves the dialog open; the caller decides whether to
                    // dismiss it.
                    callback.OnConfirm1();
                }
            }
        });
        TextView[] buttons = addButtons(card, "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.OnCancel();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Neither dismisses nor reads the input; the caller does both.
                    callback.OnConfirm();
                }
            }
        });
        submit = buttons[1];
        submit.setEnabled(submitEnable);
        setCancelable(true);
    }

    /** 输入的密码 */
    public String getEditNumber() {
        // Before onCreate this returns an empty string; after it, the trimmed text.
        return editText == null ? "" : editText.getText().toString().trim();
    }

    public void setClearText() {
        if (editText != null) {
            editText.setText("");
        }
    }

    public void setSubmitEnable(boolean enable) {
        submitEnable = enable;
        // Before onCreate only the field changes, and onCreate applies it later.
        if (submit != null) {
            submit.setEnabled(enable);
        }
    }
}
