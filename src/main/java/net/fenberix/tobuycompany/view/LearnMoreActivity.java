/*
 * Shows a help screen with two lists, a searchable list of questions and a list of question
 * groups, both filled from one network request. onCreate wires the views and adapters, then
 * getNews fetches the data asynchronously. Its callback stores the problems of the group with the
 * fixed label in xgques for the middle adapter, and turns every other group into a LearnQuestwo
 * for the left adapter. Text typed into learn_input filters xgques into newproblem, which goes
 * back to the middle adapter together with the query. Until the request returns xgques is null, so
 * filtering yields an empty list.
 */
package net.fenberix.tobuycompany.view;

import Bean.LearnMore;
import Bean.LearnQues;
import Bean.LearnQuestwo;
import Bean.Problems;

import Utils.HelloWordModel;
import Utils.ToastUtil;

import adapter.CustomGridLayoutManager;
import adapter.LearnMibbleAdapter;
import adapter.LearnMoreLeftAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.activity.profit.KF5CustomerAct;

import util.UltimateBar;

public class LearnMoreActivity extends Activity implements View.OnClickListener {
    private LearnMibbleAdapter learnMibbleAdapter;
    private RelativeLayout head_layout, repop;
    private EditText learn_input;
    private TextView linkf;
    private LearnMoreLeftAdapter learnMoreLeftAdapter;
    /**
     * Groups for the left adapter; getNews appends to it without clearing, so each call adds the
     * groups again.
     */
    private List<LearnQuestwo> moreques = new ArrayList<>();
    /**
     * Problems of the fixed-label group from the last successful response; null until then, and
     * replaced by each later match.
     */
    private List<Problems> xgques;
    /**
     * Reused filter result, cleared and refilled on every text change; the same list instance is
     * passed to the adapter each time.
     */
    List<Problems> newproblem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new UltimateBar(this).setColorBar(Color.parseColor("#000000"), false);
        setContentView(R.layout.activity_readmore);
        repop = (RelativeLayout) findViewById(R.id.relaall);
        head_layout = (RelativeLayout) findViewById(R.id.head_layout);
        learn_input = (EditText) findViewById(R.id.learn_input);
        linkf = (TextView) findViewById(R.id.linkf);
        head_layout.setOnClickListener(this);
        linkf.setOnClickListener(this);
        RecyclerView learn_recycler_view = (RecyclerView) findViewById(R.id.learn_recycler_view);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this);
        learn_recycler_view.setLayoutManager(layoutManager);
        layoutManager.setScrollEnabled(false);
        learn_recycler_view.setHasFixedSize(true);
        learnMibbleAdapter = new LearnMibbleAdapter(this);
        learn_recycler_view.setAdapter(learnMibbleAdapter);
        RecyclerView learn_moreleftrecycler_view = (RecyclerView) findViewById(R.id.learn_moreleftrecycler_view);
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(this);
        learn_moreleftrecycler_view.setLayoutManager(customGridLayoutManager);
        customGridLayoutManager.setScrollEnabled(false);
        learn_moreleftrecycler_view.setHasFixedSize(true);
        learnMoreLeftAdapter = new LearnMoreLeftAdapter(this);
        learn_moreleftrecycler_view.setAdapter(learnMoreLeftAdapter);
        // Only starts the request; the data arrives later through the callback, possibly after the
        // user has begun typing.
        getNews();
        learn_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                newproblem.clear();
                // The question list is only available once the request has returned
                if (xgques != null) {
                    for (int i = 0; i < xgques.size(); i++) {
                        // The match is a case-sensitive substring test on title or content; an
                        // empty query keeps every problem, e.g. clearing the box restores the full
                        // list.
                        if (xgques.get(i).getTitle().contains(s.toString()) || s.toString().equals("")
                                || xgques.get(i).getContent().contains(s.toString())) {
                            newproblem.add(xgques.get(i));
                        }
                    }
                }
                // The query is passed along with the matches; newproblem is empty when nothing
                // matches or the data has not arrived yet.
                learnMibbleAdapter.setupData(newproblem, s.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_layout:
                finish();
                break;
            case R.id.learn_input:
                Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.linkf:
                Intent intent = new Intent(this, KF5CustomerAct.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds two problems with empty title and content, used as the list of a group that arrived
     * with no problems.
     */
    private List<Problems> getProleZero() {
        List<Problems> pros = new ArrayList<>();
        Problems pr = new Problems();
        pr.setTitle("");
        pr.setContent("");
        pros.add(pr);
        Problems pr2 = new Problems();
        pr2.setTitle("");
        pr2.setContent("");
        pros.add(pr2);
        return pros;
    }

    /**
     * Builds a single blank problem, used as the list of a group that arrived with exactly one
     * problem.
     */
    private List<Problems> getProFirst() {
        List<Problems> pros = new ArrayList<>();
        Problems pr = new Problems();
        pr.setTitle("");
        pr.setContent("");
        pros.add(pr);
        return pros;
    }

    public void getNews() {
        // Retrofit on Android delivers onResponse and onFailure on the main thread, so the
        // adapters are updated directly in the callback.
        Call<LearnMore> learnMore = HelloWordModel.getInstance(this).getLearnInfor();
        learnMore.enqueue(new Callback<LearnMore>() {
            @Override
            public void onResponse(@NonNull Call<LearnMore> call, @NonNull Response<LearnMore> response) {
                // Any runtime exception here, such as from a null message or group name, is caught
                // and its text shown as a toast.
                try {
                    LearnMore moreQue = response.body();
                    if (moreQue != null) {
                        List<LearnQues> data = moreQue.getData();
                        // Data is used only if the message equals success and data is non-null;
                        // otherwise neither adapter is touched.
                        if (moreQue.getMsg().equals("success") && moreQue.getData() != null) {
                            for (int i = 0; i < data.size(); i++) {
                                // If several groups carry this label, xgques ends up holding the
                                // last one, while the adapter is set once per match.
                                if (data.get(i).getGroup().equals("相关问题")) {
                                    xgques = data.get(i).getProblems();
                                    learnMibbleAdapter.setupData(xgques);
                                } else {
                                    LearnQuestwo questwo = new LearnQuestwo();
                                    questwo.setGroup(data.get(i).getGroup());
                                    questwo.setStatus(false);
                                    // Example: a group with 0 problems gets two blank entries, one
                                    // with 1 problem gets one blank entry, one with 3 keeps its 3
                                    // problems.
                                    if (data.get(i).getProblems().size() == 0) {
                                        questwo.setProblems(getProleZero());
                                    } else if (data.get(i).getProblems().size() == 1) {
                                        questwo.setProblems(getProFirst());
                                    } else {
                                        questwo.setProblems(data.get(i).getProblems());
                                    }
                                    moreques.add(questwo);
                                }
                            }
                            // Called once after the loop, with repop passed along, even when no
                            // group was added to moreques.
                            learnMoreLeftAdapter.setupData(moreques, repop);
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.show(LearnMoreActivity.this, e.toString());
                }
            }

            @Override
            public void onFailure(Call<LearnMore> call, Throwable t) {
                // Failures are only logged; both lists keep whatever they showed before.
                Log.d("test", t.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics SDK can time how long this screen is
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
