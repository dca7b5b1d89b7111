/*
 * Loads paged device lists from the business object and keeps an accumulated copy of each list for
 * the view. Both loaders share one page counter. A refresh sets it to 1 and, on success, clears
 * the matching list. A load-more adds one and appends, and a failed load-more takes the step back.
 * setBiz must run before any request, since it is the only place the business object is set.
 * flowDevices posts a transfer built from the stored user id and, on success, asks the view to
 * reload.
 */
package ui.activity.poscontrol.presenter;

import Utils.SharedPrefStore;

import base.BaseBiz;

import com.google.gson.Gson;

import dao.FlowDevicesInput;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.contract.MyPosControlContract;

public class MyPosControlPresenter implements MyPosControlContract.Presenter {

    MyPosControlBiz myPosControlBiz;
    /**
     * Accumulated records for the unactivated list. It is cleared only on a successful refresh, so
     * the view gets the same growing list instance each time.
     */
    List<MyPosBean.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * Accumulated records for the info list, handled the same way as recordsBeans but separately
     * from it.
     */
    List<PosInfoBean.RecordsBean> posInfobean = new ArrayList<>();

    /**
     * Shared by getUnActiveList and getPosInfoList; each load-more continues from whatever value
     * the last call of either method left.
     */
    private int page = 0;
    /**
     * Page size sent with every request, and also the test for more data: a page of exactly 100
     * records turns load-more on, while 37 records turns it off.
     */
    private int size = 100;
    MyPosControlContract.View view;

    @Inject
    public MyPosControlPresenter(MyPosControlContract.View view){
        this.view = view;
    }
    @Override
    public void setBiz(BaseBiz biz) {
        myPosControlBiz = (MyPosControlBiz) biz;
    }

    @Override
    public void getUnActiveList(String searchKeyWord, final boolean isNetData, String startTime, String endTime) {
        view.loading(true);
        // A refresh always asks for page 1; a load-more moves one page on, for example from 3 to
        // 4.
        if(isNetData){
            page = 1;
        }else{
            page++;
        }
        myPosControlBiz.getUnactiveList(searchKeyWord, page, size, startTime, endTime, new BaseBiz.Callback<MyPosBean>() {
            @Override
            public void onSuccess(MyPosBean bean) {
                // The list is cleared inside the success callback, so a failed refresh leaves the
                // old records in place.
                if(isNetData){
                    recordsBeans.clear();
                }
                recordsBeans.addAll(bean.getRecords());
                view.upDateUI(bean,recordsBeans,isNetData);
                if(isNetData){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
                // A full page means more may follow. A short or empty page turns load-more off.
                if(size == bean.getRecords().size()){
                    view.hasLoadMore(true);
                }else{
                    view.hasLoadMore(false);
                }
                view.loading(false);
            }
            @Override
            public void onFailure(MyPosBean bean) {
                view.loading(false);
                if(isNetData){
                    view.refreshComplete();
                }else{
                    // Undoes the earlier increment, so the next load-more asks for the same page
                    // again. For example, if page 4 fails, the counter goes back to 3.
                    page--;
                    view.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void getPosInfoList(String searchKeyWord, int status, final boolean isNetData) {
        view.loading(true);
        if(isNetData){
            page = 1;
        }else{
            page++;
        }
        myPosControlBiz.getPosInfoList(searchKeyWord,page,size,status,new BaseBiz.Callback<PosInfoBean>() {
            @Override
            public void onSuccess(PosInfoBean bean) {
                if(isNetData){
                    posInfobean.clear();
                }
                posInfobean.addAll(bean.getRecords());
                view.upDateInfoListUI(bean,posInfobean);
                // Uses the same full-page rule as getUnActiveList, but here the load-more flag is
                // set before the refresh or load-more completion signal.
                if(size == bean.getRecords().size()){
                    view.hasLoadMore(true);
                }else{
                    view.hasLoadMore(false);
                }
                if(isNetData){
                    view.refreshComplete();
                }else{
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(PosInfoBean bean) {
                view.loading(false);
                if(isNetData){
                    view.refreshComplete();
                }else{
                    page--;
                    view.loadMoreComplete();
                }
            }
        });

    }

    /**
     *
     * @param toId  组织id
     * @param snList    要划拨的设备的序列号集合
     * @param amount  划拨数量
     *
     */

    public void flowDevices(Integer toId, List<String> snList, int amount) {
        // Reads the stored user id, falling back to "0". Integer.valueOf throws
        // NumberFormatException if the stored text is not a number.
        int customId = Integer.valueOf(new SharedPrefStore().getString("id","0"));
        FlowDevicesInput flowDevicesInput = new FlowDevicesInput();
        flowDevicesInput.fromId = customId;
        flowDevicesInput.toId = toId;
        // The array is sized from the list, and the loop below copies each serial number in order.
        flowDevicesInput.snList = new String[snList.size()];
        flowDevicesInput.backAmount = amount;
        for(int i = 0;i<snList.size();i++){
            flowDevicesInput.snList[i] = snList.get(i);
        }
        // Gson turns the filled input object into the JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(flowDevicesInput));
        myPosControlBiz.FlowDevices(requestBody, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showMsg("划拨成功");
                // Asking the view to reload lets it show the devices left after the transfer.
                view.refreshData();
            }

            @Override
            public void onFailure(Object o) {

            }
        });
    }

}
