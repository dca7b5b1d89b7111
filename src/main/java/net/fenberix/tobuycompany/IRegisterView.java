/*
 * View contract declaring one regist action for the registration screen.
 */
package net.fenberix.tobuycompany;

public interface IRegisterView {
    //注册的方法
    void regist();

}
