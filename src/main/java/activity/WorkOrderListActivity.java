/*
 * Fetches the current account's work orders from the server each time the screen resumes and shows
 * them in a vertical list. The add button opens a popup that leads to WorkOrderDoneActivity.
 * onCreate wires the views and creates the adapter once, and onResume calls getWorkOrderList. Its
 * asynchronous callback then does one of three things: it hands the returned items to the adapter,
 * broadcasts a login event, or shows the server's message.
 */
package activity;

import Utils.AccountUtils;
import Utils.HelloWordModel;
import Utils.ScreenUtil;
import Utils.ToastUtil;

import adapter.WorkOrderListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import base.BaseActivity;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import dao.BaseOutput;
import dao.CustomIdInput;
import dao.WorkOrderListOutput;

import event.LoginEvent;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import widget.DarkPopup;

/**
 * @Description 工单列表
 */
public class WorkOrderListActivity extends BaseActivity {

    private WorkOrderListAdapter mAdapter;
    private View ivAdd;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WorkOrderListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only here; later loads replace its data through setupData instead
        // of building a new one.
        mAdapter = new WorkOrderListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        ivAdd = findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(v -> {
            showPopupMenu();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the user comes back to
        // this screen, for example from the done-orders page opened through the popup.
        getWorkOrderList();
    }

    private void getWorkOrderList() {
        // Both callbacks dismiss this dialog, including the early return for an empty body, so it
        // never stays up after a reply or failure.
        showProgressDialog();

        CustomIdInput params = new CustomIdInput();
        // The request is scoped to the logged-in customer's id from AccountUtils.
        params.customId = AccountUtils.getCustomId();
        HelloWordModel.getInstance(this).getWorkOrderList(params).enqueue(new Callback<BaseOutput<WorkOrderListOutput>>() {
            @Override
            public void onResponse(Call<BaseOutput<WorkOrderListOutput>> call, Response<BaseOutput<WorkOrderListOutput>> response) {
                dismissProgressDialog();
                if (response.body() == null) {
                    return;
                }
                try {
                    // A result of "401" is checked before msg and is broadcast as a LoginEvent for
                    // whatever subscriber handles signing in again.
                    if (response.body() != null && "401".equals(response.body().result)) {
                        EventBus.getDefault().post(new LoginEvent());
                    } else if (response.body().msg.equals("success") && response.body().data != null) {
                        mAdapter.setupData(response.body().data.items);
                    } else {
                        ToastUtil.showNormal(WorkOrderListActivity.this, response.body().msg);
                    }
                } catch (Exception e) {
                    // Any exception while reading the body is only printed, so the list keeps
                    // whatever it showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseOutput<WorkOrderListOutput>> call, Throwable t) {
                // On a network failure the dialog is closed, no message is shown and the existing
                // list stays.
                dismissProgressDialog();
            }
        });
    }

    private void showPopupMenu() {
        // The popup content is inflated anew on every tap, so the tv1 listener below belongs to
        // this popup instance only.
        View customView = LayoutInflater.from(this).inflate(R.layout.popup_work_order_done, null);

        QMUIPopup popup = new DarkPopup(this, 1);
        popup.setContentView(customView);
        // Keeps at least 5dp, converted to pixels, between the popup and the screen's side edges;
        // show anchors it to the add button.
        popup.setPopupLeftRightMinMargin(ScreenUtil.dip2px(this, 5));
        popup.show(ivAdd);

        customView.findViewById(R.id.tv1).setOnClickListener(view -> {
            // The popup is dismissed before the new screen opens, so it is not still showing when
            // the user returns.
            popup.dismiss();
            startActivity(new Intent(WorkOrderListActivity.this, WorkOrderDoneActivity.class));
        });
    }
}
