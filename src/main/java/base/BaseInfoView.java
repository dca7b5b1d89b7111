/*
 * View contract for screens that start or finish activities, show toasts and toggle a loading
 * dialog; BaseAct and BaseFra both define methods with these signatures.
 */
package base;

import android.content.Context;

import java.io.Serializable;

public interface BaseInfoView {
    public void startActString(Class clazz, String json) ;
    public void startAct(Class clazz, Serializable serializable) ;
    public void finishAct();
    public void finishAllAct();
    public void showMsg(String msg) ;
    public void loading(boolean loadingFlag);
    public Context getHostActivity();
}
