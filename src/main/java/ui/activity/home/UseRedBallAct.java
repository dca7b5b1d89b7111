/*
 * Lets the user choose a red packet, or none, and returns the choice to the calling screen as a
 * result. setup reads the caller's current "redballid" and marks the "no red packet" row when it
 * is "2". It then loads the first page of usable red packets through MyPosControlBiz into
 * userInfoData, which the adapter displays. Tapping the no-packet row returns "2". A
 * SelectRedballEvent delivered on the main thread returns the chosen record's ticket number, id
 * and amount. Both paths then finish the activity.
 */
package ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseAct;
import base.BaseBiz;

import butterknife.BindView;

import event.NetErrorEvent;
import event.SelectRedballEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.activity.poscontrol.adapter.RedBallCanUseAdapter;
import ui.activity.poscontrol.beanmodel.RedBallBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;

/**
 * Description:使用哪个红包
 */

public class UseRedBallAct extends BaseAct {

    RedBallCanUseAdapter adapter;

    @BindView(R.id.pushpeople_list)
    RecyclerView pushpeople_list;

    @BindView(R.id.noredballlayout)
    LinearLayout noredballlayout;
    @BindView(R.id.noredballimg)
    ImageView noredballimg;
    private List<RedBallBean.RecordsBean> userInfoData = new ArrayList<>();
    /**
     * Current choice from the caller; "2" stands for "no red packet", the same value this screen
     * returns for that row.
     */
    String redballid = "";

    MyPosControlBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_redballlist);
    }

    @Override
    protected void setup() {
        biz = new MyPosControlBiz();
        setToolBar("使用红包", "");

        pushpeople_list.setLayoutManager(new LinearLayoutManager(this));
        redballid = getIntent().getStringExtra("redballid");

        // Only the value "2" highlights the no-packet image; any other id is passed on to the
        // adapter instead.
        if (redballid.equals("2")) {
            noredballimg.setBackgroundResource(R.mipmap.redballselected);
        }

        // Requests page 1 only; the failure callback does nothing, so on failure the list simply
        // stays empty.
        biz.queryCanUseRedball(1, new BaseBiz.Callback<RedBallBean>() {
            @Override
            public void onSuccess(RedBallBean data) {

                // Records are appended, so each success adds to the list the adapter already
                // holds.
                userInfoData.addAll(data.getRecords());

                // The first success builds the adapter and attaches it to the list; later
                // successes only notify it of the change.
                if (adapter == null) {
                    adapter = new RedBallCanUseAdapter(UseRedBallAct.this, userInfoData, redballid);
                    pushpeople_list.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(RedBallBean data) {

            }
        });


        noredballlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                // Returns "2", the same marker setup checks, so the caller can tell "no red
                // packet" apart from a real ticket number.
                intent1.putExtra("redballid", "2");
                setResult(RESULT_OK, intent1);
                finish();
            }
        });
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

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
        // Shuts down the biz instance created in setup.
        biz.onDestory();
    }


    /**
     * event.toId is used as an index into userInfoData, so it must point at a loaded record; for
     * example, toId 0 returns the first record's ticket number, id and amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectRedballEvent(SelectRedballEvent event) {
        Intent intent1 = new Intent();
        intent1.putExtra("redballid", userInfoData.get(event.toId).getTicketNo());
        intent1.putExtra("id", userInfoData.get(event.toId).getId());
        intent1.putExtra("redballmoney", userInfoData.get(event.toId).getAmount());

        setResult(RESULT_OK, intent1);
        finish();

    }
}
