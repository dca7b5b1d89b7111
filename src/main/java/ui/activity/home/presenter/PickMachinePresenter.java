/*
 * Loads a list of machine models and pushes it to the view. The view arrives through the
 * constructor, and setBiz must be called before getPosList because the request goes through the
 * stored biz. Results collect in the list field, which is handed to view.upDateUI after each
 * change.
 */
package ui.activity.home.presenter;

import Bean.MPOSBean;

import base.BaseBiz;

import coom.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ui.activity.home.biz.PickMachineBiz;
import ui.activity.home.contract.PickMachineContract;

public class PickMachinePresenter implements PickMachineContract.Presenter {
    PickMachineContract.View view;
    PickMachineBiz pickMachineBiz;
    /**
     * Kept across calls. Only a refresh empties it, so a non-refresh call appends the new
     * response's children after the items already there.
     */
    List<MPOSBean.ChildrenBean> list = new ArrayList<>();

    @Inject
    public PickMachinePresenter(PickMachineContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        pickMachineBiz = (PickMachineBiz) biz;
    }

    @Override
    public void getPosList(final boolean isRefresh, String token) {
        if (isRefresh) {
            // Pushing the emptied list first makes the view drop old rows before the request
            // starts.
            list.clear();
            view.upDateUI(list);
        }
        view.loading(true);
        String url = Constants.modelListUrl + token;
        pickMachineBiz.getPosModelList(url, new BaseBiz.Callback<MPOSBean>() {
            @Override
            public void onSuccess(MPOSBean posListBean) {
                // ArrayList.addAll throws NullPointerException if getChildren returns null.
                list.addAll(posListBean.getChildren());
                view.upDateUI(list);
                // Every successful load reports that no further pages exist.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(MPOSBean postListBean) {
                view.loading(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }
}
