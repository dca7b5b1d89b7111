/*
 * Shows the details of one work order, fetched from the server each time the screen resumes, and
 * offers the way on to handling it. The order id arrives as an intent extra and is stored in
 * mWorkOrderId in onCreate. Both queryDetail and the btn_yes click, which opens
 * WorkOrderHandleActivity, reuse that id. A successful query fills the text views through
 * showDetailInfo and shows the button row only while the order's state is 1.
 */
package activity;

import Utils.HelloWordModel;
import Utils.StringUtils;
import Utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseActivity;

import dao.BaseOutput;
import dao.WorkOrderDetail;
import dao.WorkOrderDetailInput;
import dao.WorkOrderDetailOutput;

import event.LoginEvent;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    TextView workOrderType;//工单类型
    TextView workOrderContent;//工单内容
    TextView merchantName;//商户姓名
    TextView merchantNo;//商户编号
    TextView tradeCardNo;//交易卡号
    TextView tradeAmount;//交易金额
    TextView tradeTime;//交易时间
    ViewGroup btnLayout;//按钮布局
    TextView confirmBtn;
    TextView cancelBtn;

    /**
     * Read from the "workOrderId" extra; it is 0 when the extra is absent, and that 0 is sent to
     * the server unchanged.
     */
    private int mWorkOrderId; //工单id

    public static void start(Context context, int workOrderId) {
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("workOrderId", workOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWorkOrderId = getIntent().getIntExtra("workOrderId", 0);

        workOrderType = findViewById(R.id.work_order_type);
        workOrderContent = findViewById(R.id.work_order_content);
        merchantName = findViewById(R.id.merchant_name);
        merchantNo = findViewById(R.id.merchant_no);
        tradeCardNo = findViewById(R.id.trade_card_no);
        tradeAmount = findViewById(R.id.trade_amount);
        tradeTime = findViewById(R.id.trade_time);
        btnLayout = findViewById(R.id.btn_layout);
        // cancelBtn holds the btn_yes view, which onClick routes to the handling screen, and
        // confirmBtn holds btn_no, which closes this screen.
        cancelBtn = findViewById(R.id.btn_yes);
        confirmBtn = findViewById(R.id.btn_no);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Querying here rather than in onCreate means that returning from WorkOrderHandleActivity
        // reloads the order, so the text and the button row match its current state.
        queryDetail(mWorkOrderId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // This screen is not finished, so back navigation returns here and onResume
                // refreshes the detail.
                WorkOrderHandleActivity.start(this, mWorkOrderId);
                break;
            case R.id.iv_back:
            case R.id.btn_no:
                finish();
                break;
        }
    }

    private void queryDetail(int workOrderId) {
        showProgressDialog();
        WorkOrderDetailInput input = new WorkOrderDetailInput();
        input.workOrderId = workOrderId;
        // Asynchronous Retrofit call; the progress dialog shown above is dismissed first in both
        // onResponse and onFailure, and a failure shows no message.
        HelloWordModel.getInstance(this).getWorkOrderDetail(input).enqueue(new Callback<BaseOutput<WorkOrderDetailOutput>>() {
            @Override
            public void onResponse(Call<BaseOutput<WorkOrderDetailOutput>> call, Response<BaseOutput<WorkOrderDetailOutput>> response) {
                dismissProgressDialog();
                // An empty body ends handling silently, with no toast.
                if (response.body() == null) {
                    return;
                }
                try {
                    // A result of "401" is posted as a LoginEvent on the default EventBus, and no
                    // detail is shown.
                    if (response.body() != null && "401".equals(response.body().result)) {
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        // Any msg other than "success", or a null data, shows the server's msg as
                        // a toast; exceptions thrown while reading the body are caught and only
                        // printed.
                        if (response.body().msg.equals("success") && response.body().data != null) {
                            if (response.body().data.items != null && response.body().data.items != null) {
                                showDetailInfo(response.body().data.items);
                            }
                        } else {
                            ToastUtil.showNormal(WorkOrderDetailActivity.this, response.body().msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseOutput<WorkOrderDetailOutput>> call, Throwable t) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Each line is a fixed label plus the raw field, and Java string concatenation turns a null
     * field into the text "null".
     */
    private void showDetailInfo(WorkOrderDetail item) {
        workOrderType.setText("工单类型：" + item.workOrderType + "");
        workOrderContent.setText("工单内容：" + item.content);
        merchantName.setText("商户姓名：" + item.merchantName);
        merchantNo.setText("商户编号：" + item.merchantNo);
        tradeCardNo.setText("交易卡号：" + item.cardNo);
        // The amount text comes from StringUtils.getFormatPrice, so its format is set there.
        tradeAmount.setText("交易金额：¥" + StringUtils.getFormatPrice(item.tMoney));
        tradeTime.setText("交易时间：" + item.transactionTime);

        // State 1 shows the yes/no row; any other state, 2 for example, sets GONE so the row also
        // takes no space.
        btnLayout.setVisibility(item.workOrderState == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_detail;
    }

}
