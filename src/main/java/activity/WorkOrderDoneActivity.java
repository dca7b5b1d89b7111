/*
 * Lists the current user's finished work orders in a vertical RecyclerView. The adapter is created
 * once in onCreate. Each onResume requests the list for the customer id from AccountUtils and
 * hands the items to the adapter through setupData. The list therefore reloads whenever the screen
 * returns to the foreground.
 */
package activity;

import Utils.AccountUtils;
import Utils.HelloWordModel;
import Utils.ToastUtil;

import adapter.WorkOrderListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import base.BaseActivity;

import dao.BaseOutput;
import dao.CustomIdInput;
import dao.WorkOrderListOutput;

import event.LoginEvent;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOrderDoneActivity extends BaseActivity {

    /**
     * Assigned in onCreate, which runs before onResume starts the request, so the response
     * callback finds it set.
     */
    private WorkOrderListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, WorkOrderDoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_back).setOnClickListener(v -> this.finish());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WorkOrderListAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getWorkOrderList();
    }

    private void getWorkOrderList() {
        showProgressDialog();
        CustomIdInput input = new CustomIdInput();
        // Taken from AccountUtils at request time, so each reload uses whatever customer id is
        // current then.
        input.customId = AccountUtils.getCustomId();
        // Asynchronous; the progress dialog is dismissed on either outcome, and a failure leaves
        // the previous list on screen with no message.
        HelloWordModel.getInstance(this).getWorkOrderListDone(input).enqueue(new Callback<BaseOutput<WorkOrderListOutput>>() {
            @Override
            public void onResponse(Call<BaseOutput<WorkOrderListOutput>> call, Response<BaseOutput<WorkOrderListOutput>> response) {
                dismissProgressDialog();
                if (response.body() == null) {
                    return;
                }
                try {
                    // A "401" result posts a LoginEvent on the default EventBus and leaves the
                    // adapter untouched.
                    if (response.body() != null && "401".equals(response.body().result)) {
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        if (response.body().msg.equals("success") && response.body().data != null) {
                            // The items go to the adapter without a null check on items itself;
                            // how setupData treats null or an empty list is decided in
                            // WorkOrderListAdapter.
                            mAdapter.setupData(response.body().data.items);
                        } else {
                            // Otherwise the server msg is toasted, and any exception while reading
                            // the body is caught and only printed.
                            ToastUtil.showNormal(WorkOrderDoneActivity.this, response.body().msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseOutput<WorkOrderListOutput>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_done;
    }

}
