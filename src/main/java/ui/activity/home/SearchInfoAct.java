/*
 * Searches a fixed local list as the user types. setup loads the same SearchInfoBean data into two
 * lists: questionInfo keeps every entry, and questionInfoByEdit holds the entries currently shown
 * by the adapter. After each text change the shown list is rebuilt from the full one and handed to
 * the adapter with the query. The ProfitContract.View callbacks are empty, so no network result
 * reaches this screen.
 */
package ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.contract.ProfitContract;
import ui.adapter.SearchInfoAdapter;
import ui.model.ProfitBean;
import ui.model.ProfitNewBean;
import ui.model.SearchInfoBean;

/**
 * Description:搜索
 */
public class SearchInfoAct extends BaseAct implements ProfitContract.View {

    /**
     * Full, unfiltered entries; only read after setup.
     */
    List<SearchInfoBean> questionInfo = new ArrayList<>();
    /**
     * Entries currently shown; cleared and refilled on every text change.
     */
    List<SearchInfoBean> questionInfoByEdit = new ArrayList<>();
    @BindView(R.id.searchinfo_list)
    RecyclerView searchinfo_list;
    @BindView(R.id.top_ss)
    EditText top_ss;
    SearchInfoAdapter adapter;
    @BindView(R.id.cancel_btn)
    TextView cancel_btn;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_searchinfo);

    }

    @Override
    protected void setup() {
        questionInfo.addAll(SearchInfoBean.setData());
        questionInfoByEdit.addAll(SearchInfoBean.setData());
        // The adapter is created only once; it starts with the unfiltered list, so everything
        // shows before any typing.
        if (adapter == null) {
            adapter = new SearchInfoAdapter(SearchInfoAct.this, questionInfoByEdit);
        }
        searchinfo_list.setLayoutManager(new LinearLayoutManager(this));
        searchinfo_list.setItemAnimator(new DefaultItemAnimator());
        searchinfo_list.setAdapter(adapter);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        top_ss.setFocusable(true);
        // Focus is taken before asking for the soft keyboard so that input goes to the search
        // field.
        top_ss.requestFocus();
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) top_ss.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(top_ss, 0);
        top_ss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Rebuilt from scratch each time, so deleting characters brings back entries that
                // were filtered out.
                questionInfoByEdit.clear();
                for (int i = 0; i < questionInfo.size(); i++) {
                    // Empty text keeps every entry; otherwise a case-sensitive substring match on
                    // getContent applies, so "pos" keeps any entry whose content contains "pos".
                    if (s.toString().equals("")) {
                        questionInfoByEdit.add(questionInfo.get(i));
                    } else {
                        if (questionInfo.get(i).getContent().contains(s.toString())) {
                            questionInfoByEdit.add(questionInfo.get(i));
                        }
                    }
                }
                // Passes both the filtered list and the raw query text to the adapter.
                adapter.setupData(questionInfoByEdit, s.toString());

            }
        });

    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void upDateTopUI(ProfitNewBean money) {

    }

    @Override
    public void upDateUI(ProfitBean data) {

    }
}
