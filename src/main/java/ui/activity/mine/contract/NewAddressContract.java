/*
 * Address form contract: addAddress takes a uid for a new entry, while editAddress takes earID to
 * name the one being changed.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

public interface NewAddressContract {
    interface View extends BaseInfoView{}
    interface Presenter extends BasePresenter{
        void addAddress(String address,String earUser,String phone,String token,String uid);
        void editAddress(String address,String earUser,String earID,String phone,String token);
    }
}
