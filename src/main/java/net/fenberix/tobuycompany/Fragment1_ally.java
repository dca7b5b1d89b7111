/*
 * Loads the user's ally list from the "getally" service and shows it under a header with the shop
 * name and ally count, and lets the user reorder it through a drop-down sort dialog. Every load
 * goes through handler message 0x123, which reads the stored customer id, the search key
 * searchName and the sort code searchType, then replaces the ListView adapter with the reply. The
 * first load is sent once from onActivityCreated. Later loads come from picking a sort option or
 * from a FirstEvent search event, delivered through EventBus after registration in onCreateView
 * and undone in onDestroy.
 */
package net.fenberix.tobuycompany;

import Bean.AllyBean;
import Bean.AllyParamBean;
import Bean.FirstEvent;

import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import model.Fragment1_allyAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment1_ally extends Fragment implements View.OnClickListener, View.OnTouchListener {

    /**
     * Replaced by a new adapter on every successful load, never updated in place.
     */
    Fragment1_allyAdapter fragment1_allyAdapter;
    /**
     * Only a loop temporary in the response handler; it ends up holding the last item copied.
     */
    AllyBean.DataBean.ItemsBean bean;
    List<AllyBean.DataBean.ItemsBean> data;
    private View mRootView;
    /**
     * Starts empty; it is sent as the key on every load, so a search stays in effect across later
     * sort changes.
     */
    private String searchName = "";//搜索值
    /**
     * Built on the first sort click and then reused, so later clicks only toggle it between shown
     * and dismissed.
     */
    private BaseDialog dialog = null;//排序dialog
    /**
     * Survives view recreation because mRootView is cached, so the initial request is sent once
     * per fragment instance.
     */
    private boolean isFirst = true;//第一次展示
    private TextView fragment1_ally_name;//盟友店名
    private TextView fragment1_ally_num;//盟友人数
    private ImageView fragment1_ally_image;//homeIV
    private ListView fragment1_ally_lv;//商联人列表
    private LinearLayout fragment1_ally_linear;//排序type
    private ImageView fragment_ally_arrow;//排序箭头
    private TextView fragment_ally_txt;//排序txt
    /**
     * Sort code "0" to "3", parsed to an int for the request and also handed to the adapter;
     * onCreateView resets it to "0".
     */
    private String searchType;//搜索type
    private SharedPreferences sp;
    private TextView progre;//加载提示
    /**
     * Created on the thread that builds the fragment, so the load code it runs touches views on
     * that thread; 0x123 is the only message it acts on, and dispatchMessage is overridden so no
     * handleMessage is needed.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0x123:

                    // While the request is pending the progress text replaces the list; both
                    // onResponse and onFailure swap them back.
                    progre.setVisibility(View.VISIBLE);
                    fragment1_ally_lv.setVisibility(View.GONE);
                    //ListView背景变为白色
                    ColorDrawable dw1 = new ColorDrawable(getResources().getColor(R.color.colorWhite));
                    fragment1_ally_lv.setBackgroundDrawable(dw1);

                    AllyParamBean bean1 = new AllyParamBean();
                    // Expects a numeric "id" in the "ToBuy" preferences; a missing or non-numeric
                    // value makes Integer.parseInt throw here, outside any try.
                    bean1.setCustomId(Integer.parseInt(sp.getString("id", null)));
                    bean1.setKey(searchName);
                    // The type is fixed at 1; only px changes, carrying the sort code, e.g. "2"
                    // becomes 2.
                    bean1.setType(1);
                    bean1.setPx(Integer.parseInt(searchType));
                    // The call is asynchronous; Retrofit's Android callbacks arrive on the main
                    // thread, so the views can be set directly inside them.
                    HelloWordModel.getInstance(getActivity()).getAlly(SystemDatas.GetService_URL("getally"), bean1).enqueue(new retrofit2.Callback<AllyBean>() {
                        @Override
                        public void onResponse(Call<AllyBean> call, Response<AllyBean> response) {

                            // A null body, such as from a non-2xx reply, throws at getMsg() and
                            // lands in the catch below, which shows the failure toast.
                            try {
                                progre.setVisibility(View.GONE);
                                fragment1_ally_lv.setVisibility(View.VISIBLE);
                                // Any message other than "success" leaves the previous list and
                                // header unchanged, with no toast.
                                if (response.body().getMsg().equals("success")) {
                                    // The count is the size of the returned item list, e.g. 5
                                    // items give "盟友人数共 5 人".
                                    fragment1_ally_num.setText("盟友人数共 " + response.body().getData().getItems().size() + " 人");
                                    // The header image is always the local photo drawable, not
                                    // anything from the reply.
                                    Glide.with(getActivity()).
                                            load(R.drawable.photo).into(fragment1_ally_image);
                                    fragment1_ally_name.setText(response.body().getData().getName());//设置店名
                                    //盟友返回的数据
                                    data = new ArrayList<>();
                                    for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                                        bean = response.body().getData().getItems().get(i);
                                        data.add(bean);
                                    }
                                    // Passes the sort code used for this request, so the adapter
                                    // and the returned order match.
                                    fragment1_allyAdapter = new Fragment1_allyAdapter(data, getContext(), searchType);
                                    fragment1_ally_lv.setAdapter(fragment1_allyAdapter);
                                    fragment1_allyAdapter.notifyDataSetChanged();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // getActivity() is null once the fragment is detached, so the
                                // toast is skipped then.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<AllyBean> call, Throwable t) {
                            progre.setVisibility(View.GONE);
                            fragment1_ally_lv.setVisibility(View.VISIBLE);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
            }
        }
    };


    /**
     * The root view is inflated once and cached; it is detached from any earlier parent because a
     * view can have only one parent. The rest runs on each call, rebinding every view reference
     * and listener.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_ally, container, false);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        //EventBus 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check matters because onCreateView can run more than once for the
            // same instance.
            EventBus.getDefault().register(this);
        }


        //搜索
        searchType = "0";

        //加载提示
        progre = mRootView.findViewById(R.id.progre);

        fragment_ally_txt = mRootView.findViewById(R.id.fragment_ally_txt);//排序
        //盟友列表
        fragment1_ally_image = mRootView.findViewById(R.id.fragment1_ally_image);//盟友图片
        fragment1_ally_name = mRootView.findViewById(R.id.fragment1_ally_name);//盟友店名
        fragment1_ally_num = mRootView.findViewById(R.id.fragment1_ally_num);//盟友人数
        fragment_ally_arrow = mRootView.findViewById(R.id.fragment_ally_arrow);//排序箭头
        fragment1_ally_linear = mRootView.findViewById(R.id.fragment1_ally_linear);//排序ll
        //排序
        fragment1_ally_linear.setOnClickListener(Fragment1_ally.this);
        fragment1_ally_lv = mRootView.findViewById(R.id.fragment1_ally_lv);

        return mRootView;
    }

    /**
     * Runs after onCreateView, so the views the 0x123 handler touches are already bound when the
     * first load is sent.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isFirst) {//判断为第一次加载
            handler.sendEmptyMessage(0x123);//发起handle请求
            isFirst = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment1_ally_linear://排序
                // Blue label and arrow mark the dialog as open; every closing path sets them back
                // to black.
                fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlue));
                fragment_ally_arrow.setImageResource(R.drawable.arrow_blue);
                if (dialog == null) {

                    // The style argument is ignored by BaseDialog, which always uses
                    // ActionSheetDialogStyle.
                    dialog = new BaseDialog(getContext(), R.style.ActionSheetDialogStyle) {
                        @Override
                        protected void onTouchOutside() {
                            ColorDrawable dw1 = new ColorDrawable(getResources().getColor(R.color.colorWhite));
                            fragment1_ally_lv.setBackgroundDrawable(dw1);
                            fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlack));
                            fragment_ally_arrow.setImageResource(R.drawable.arrow);
                        }
                    };
                    // Window dimming is turned off and the window made fully transparent; the dark
                    // 0xB0000000 drawable, black at alpha 176 of 255, is put on the list instead,
                    // so only the list looks dimmed.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog, null);

                    TextView dialog_txt1, dialog_txt2, dialog_txt3, dialog_txt4;
                    dialog_txt1 = view.findViewById(R.id.dialog_txt1);
                    dialog_txt2 = view.findViewById(R.id.dialog_txt2);
                    dialog_txt3 = view.findViewById(R.id.dialog_txt3);
                    dialog_txt4 = view.findViewById(R.id.dialog_txt4);
                    //ListView的背景颜色
                    ColorDrawable dw = new ColorDrawable(0xB0000000);
                    fragment1_ally_lv.setBackgroundDrawable(dw);
                    // Each option sets its sort code, sends a reload, closes the dialog and shows
                    // its label: "0" default, "1" ally size high to low, "2" monthly trade volume
                    // high to low, "3" merchants activated this month, most first. The reload
                    // message turns the list background white again.
                    dialog_txt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchType = "0";
                            handler.sendEmptyMessage(0x123);
                            dialog.dismiss();
                            fragment_ally_txt.setText("默认排序");
                            fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlack));
                            fragment_ally_arrow.setImageResource(R.drawable.arrow);
                        }
                    });
                    dialog_txt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchType = "1";
                            handler.sendEmptyMessage(0x123);
                            dialog.dismiss();
                            fragment_ally_txt.setText("盟友规模从高到低");
                            fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlack));
                            fragment_ally_arrow.setImageResource(R.drawable.arrow);
                        }
                    });
                    dialog_txt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchType = "2";
                            handler.sendEmptyMessage(0x123);
                            dialog.dismiss();
                            fragment_ally_txt.setText("本月交易额从高到低");
                            fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlack));
                            fragment_ally_arrow.setImageResource(R.drawable.arrow);
                        }
                    });
                    dialog_txt4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchType = "3";
                            handler.sendEmptyMessage(0x123);
                            dialog.dismiss();
                            fragment_ally_txt.setText("本月盟友激活商户从多到少");
                            fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlack));
                            fragment_ally_arrow.setImageResource(R.drawable.arrow);
                        }
                    });

                    //设置dialog
                    dialog.setContentView(view);

                    // Shown before its attributes are changed; the width becomes the full display
                    // width, and x 0 and y -110 are offsets from the position the window's gravity
                    // gives.
                    dialog.show();

                    //设置dialog宽高
                    Display d = getActivity().getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
                    l.x = 0;
                    l.y = -110;
                    l.width = d.getWidth() * 1;
                    dialog.getWindow().setAttributes(l);
                } else {
                    // On later clicks the same dialog toggles: a closed one reopens and the list
                    // is darkened again, an open one is dismissed.
                    if (!dialog.isShowing()) {
                        dialog.show();
                        //ListView的背景颜色
                        ColorDrawable dw = new ColorDrawable(0xB0000000);
                        fragment1_ally_lv.setBackgroundDrawable(dw);
                    } else {
                        dialog.dismiss();
                    }
                }

                break;

        }
    }

    /**
     * On ACTION_DOWN, an open dialog is closed and the normal colours restored; returning false
     * lets the touched view still handle the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                //字体变为黑色
                fragment_ally_txt.setTextColor(getResources().getColor(R.color.colorBlack));
                //箭头变为黑色
                fragment_ally_arrow.setImageResource(R.drawable.arrow);
                //设置ListView背景为白色
                ColorDrawable dw1 = new ColorDrawable(getResources().getColor(R.color.colorWhite));
                fragment1_ally_lv.setBackgroundDrawable(dw1);
            }
        }
        return false;
    }

    //上级发出搜索事件时按搜索值重新加载
    public void onEventMainThread(FirstEvent event) {
        searchName = event.getMsg();
        if (!searchName.equals("")) {
            handler.sendEmptyMessage(0x123);
        }
    }

    /**
     * Every constructor ignores its extra arguments and uses ActionSheetDialogStyle. Subclasses
     * supply onTouchOutside, which runs before Dialog's own touch handling.
     */
    public abstract class BaseDialog extends Dialog {
        public BaseDialog(Context context) {
            super(context, R.style.ActionSheetDialogStyle);
        }

        public BaseDialog(Context context, int themeResId) {
            super(context, R.style.ActionSheetDialogStyle);
        }

        protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, R.style.ActionSheetDialogStyle);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (isOutOfBounds(getContext(), event)) {
                onTouchOutside();
            }
            return super.onTouchEvent(event);
        }

        /**
         * Touch coordinates are relative to the dialog window, with a slop margin of tolerance.
         * With slop 16 and a 1080-wide decor view, x = 1100 is outside (over 1096), while x = 1090
         * or x = -10 count as inside.
         */
        private boolean isOutOfBounds(Context context, MotionEvent event) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
            final View decorView = getWindow().getDecorView();
            return (x < -slop) || (y < -slop)
                    || (x > (decorView.getWidth() + slop))
                    || (y > (decorView.getHeight() + slop));
        }

        protected abstract void onTouchOutside();
    }

    /**
     * Unregisters the subscriber that onCreateView added; any exception from unregister is
     * ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //EventBus 解注册
            EventBus.getDefault().unregister(this);
        } catch (Exception v) {

        }
    }

    /**
     * Adapter over a string list whose rows come from spinner_item with a single text view.
     */
    public class SpinnerAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

        public SpinnerAdapter(Context context, List<String> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View v = convertView;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so layout params on the row's XML root are not
                // applied.
                v = LayoutInflater.from(context).inflate(R.layout.spinner_item, null, false);
                holder.textView = (TextView) v.findViewById(R.id.spinner_txt);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            holder.textView.setText(list.get(position));
            return v;
        }

        class ViewHolder {
            TextView textView;
        }

    }

}
