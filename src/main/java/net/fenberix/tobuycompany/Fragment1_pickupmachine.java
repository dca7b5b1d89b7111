/*
 * Shows a grid of pickup machines fetched from the server, with a SweetAlertDialog as loading
 * indicator. onCreateView shows the dialog and requests items of the type given by the "type"
 * argument, defaulting to 2. It then returns the view immediately. The callback turns each
 * returned item into a display-ready GridviewPickupMachineBean with formatted cashback, deadline
 * and price strings, and binds the list to the grid. The success, empty-list, non-"success",
 * exception and network-failure branches each call CloseDialog so the dialog is dismissed.
 */
package net.fenberix.tobuycompany;

import Bean.MPOSBean;
import Bean.MPOSParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SweetAlertDialog;
import Utils.SystemDatas;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import model.GridViewPickupMachineAdapter;
import model.GridviewPickupMachineBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment1_pickupmachine extends Fragment
{
    //碎片加载布局的使用方法
	private View mRootView;
    GridView gridView;
    GridViewPickupMachineAdapter gridViewAdapter;
    private SweetAlertDialog dialog;
    List<GridviewPickupMachineBean>data;
    GridviewPickupMachineBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment1_pickupmachine, container, false);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // A new dialog is created on each onCreateView, and this field is the one CloseDialog
        // later dismisses.
        dialog = new SweetAlertDialog(getActivity());
        dialog.show();
        MPOSParamBean bean = new MPOSParamBean();
        bean.setType(getArguments() == null ? 2 : getArguments().getInt("type", 2));
        HelloWordModel.getInstance(getActivity()).getPickupMachine(SystemDatas.GetService_URL("getpickupmachine"),bean).enqueue(new Callback<MPOSBean>() {
            @Override
            public void onResponse(Call<MPOSBean> call, Response<MPOSBean> response) {
                // The body is checked for null first, because Retrofit gives no body on an error
                // status; putting the constant first keeps equals safe when the message itself is
                // null.
                if (response.body() != null && "success".equals(response.body().getMsg())){
                    if (response.body().getData().getItems().size()>0){
                        try {
                            data = new ArrayList<>();
                            for (int i=0;i<response.body().getData().getItems().size();i++){
                                // Display text is built here: a return amount of 50 becomes
                                // "激活返现50元/台" and a price of 99 becomes "¥ 99". The deadline is
                                // turned into a string by concatenation before
                                // CheckPhoneNumberUtils.settime formats it.
                                Fragment1_pickupmachine.this.bean = new GridviewPickupMachineBean(response.body().getData().getItems().get(i).getImgPath(),response.body().getData().getItems().get(i).getName(),response.body().getData().getItems().get(i).getSellName(),"激活返现"+response.body().getData().getItems().get(i).getReturnAmount()+"元/台",response.body().getData().getItems().get(i).getActDescription(),"活动时间截止"+ CheckPhoneNumberUtils.settime(""+response.body().getData().getItems().get(i).getActDeadline()),"¥ "+response.body().getData().getItems().get(i).getPrice(),response.body().getData().getItems().get(i).getId());
                                data.add(Fragment1_pickupmachine.this.bean);
                            }
                            gridView = (GridView) mRootView.findViewById(R.id.gridview_pickpumachine1);
                            gridViewAdapter = new GridViewPickupMachineAdapter(data, getContext());
                            gridView.setAdapter(gridViewAdapter);
                            // The dialog is closed only after the adapter is set, so the grid is
                            // populated when the loading indicator goes away.
                            CloseDialog();
                        }catch (Exception e){
                            CloseDialog();
                        }

                    }else {
                        CloseDialog();
                    }
                }else {
                    CloseDialog();
                }
            }

            @Override
            public void onFailure(Call<MPOSBean> call, Throwable t) {
                CloseDialog();
            }
        });
        return mRootView;
    }
    //关闭弹窗
    private void CloseDialog() {
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
