/*
 * Lets the user pick a partner from a searchable list and returns the choice to the caller. start
 * opens the screen for a result. onCreate binds the views, fetches the partners once into
 * questionInfo and adds a text watcher. The watcher copies the entries whose real name contains
 * the search text into questionInfoByEdit and shows that copy. Tapping a row opens a confirmation
 * dialog. Confirming posts a PushBackEvent and sets RESULT_OK with a "partnerId" extra before
 * closing.
 */
package activity;

import Bean.AllyBean;
import Bean.AllyParamBean;

import Utils.HelloWordModel;
import Utils.SharedPrefStore;
import Utils.SystemDatas;
import Utils.ToastUtil;

import adapter.FlowPartnerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import dialog.ConfirmPartnerDialog;

import event.LoginEvent;
import event.PushBackEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectFlowPartnerActivity extends BaseActivity {

    /**
     * questionInfo holds the full server list; questionInfoByEdit is cleared and rebuilt from it
     * on every edit of the search box.
     */
    List<AllyBean.DataBean.ItemsBean> questionInfo = new ArrayList<>();
    List<AllyBean.DataBean.ItemsBean> questionInfoByEdit = new ArrayList<>();
    FlowPartnerAdapter partnerAdapter;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.top_ss)
    EditText top_ss;
    @BindView(R.id.usercount)
    TextView usercount;

    /**
     * The caller receives the chosen id through onActivityResult with this requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectFlowPartnerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_flow_partner;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows report the partner id and the name; the name is only used in the dialog text.
        partnerAdapter = new FlowPartnerAdapter(this, (partnerId, name) -> {
            showConfirmDialog(partnerId, name);
        });
        mRecyclerView.setAdapter(partnerAdapter);
        // The request is sent before the watcher is attached. When the reply arrives, the full
        // list is shown whatever text is in the box, and filtering applies from the next edit.
        fetchCourses();
        top_ss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                questionInfoByEdit.clear();
                for (int i = 0; i < questionInfo.size(); i++) {
                    // Empty text keeps every entry. Otherwise this is a case-sensitive substring
                    // test, so "Li" matches "Lily" but not "lily".
                    if (s.toString().equals("") || questionInfo.get(i).getRealName().contains(s.toString())) {
                        questionInfoByEdit.add(questionInfo.get(i));
                    }
                }
                partnerAdapter.setupData(questionInfoByEdit);
            }
        });
    }

    private void fetchCourses() {
        showProgressDialog();
        AllyParamBean paramBean = new AllyParamBean();
        // The stored "id" must be numeric text, since parseInt throws on anything else; a missing
        // value becomes 0.
        paramBean.setCustomId(Integer.parseInt(new SharedPrefStore().getString("id", "0")));
        paramBean.setKey("");
        paramBean.setType(1);
        HelloWordModel.getInstance(this)
                .getAlly(SystemDatas.GetService_URL("getally"), paramBean)
                .enqueue(new Callback<AllyBean>() {

                    @Override
                    public void onResponse(Call<AllyBean> call, Response<AllyBean> response) {
                        dismissProgressDialog();
                        try {
                            if (response.body() != null && "401".equals(response.body().getResult())) {
                                EventBus.getDefault().post(new LoginEvent());
                            } else {
                                if (response.body() != null && "success".equals(response.body().getMsg())) {
                                    if (response.body().getData() != null) {
                                        // addAll appends to the full list, which the filter reads
                                        // from from then on.
                                        questionInfo.addAll(response.body().getData().getItems());
                                        partnerAdapter.setupData(questionInfo);

                                        // The count is the size of the server list, not of the
                                        // filtered view.
                                        usercount.setText("合伙人  共" + response.body().getData().getItems().size() + "人");
                                    }
                                } else {
                                    // Shows the server's msg, or a generic failure text when the
                                    // body or msg is missing.
                                    ToastUtil.showNormal(SelectFlowPartnerActivity.this,
                                            response.body() != null && response.body().getMsg() != null
                                                    ? response.body().getMsg() : "请求失败");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<AllyBean> call, Throwable t) {
                        dismissProgressDialog();
                    }
                });
    }

    private void showConfirmDialog(String partnerId, String name) {
        ConfirmPartnerDialog dialog = ConfirmPartnerDialog.newInstance(name);
        dialog.setConfirmListener(() -> {
            // The event is posted before the result is set and the screen closes, so both event
            // subscribers and the calling activity receive the same partnerId.
            EventBus.getDefault().post(new PushBackEvent(partnerId));
            Intent intent = new Intent();
            intent.putExtra("partnerId", partnerId);
            setResult(RESULT_OK, intent);
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
