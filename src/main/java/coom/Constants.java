package coom;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /** 下单、支付等流程中打开的页面, 流程结束时一起关闭 */
    public static List<Activity> activitys = new ArrayList<>();

    /** 客服是否已登录 */
    public static boolean CustomerOline = false;

    /** 是否需要先实名认证 (此时不能更换手机号) */
    public static boolean NeedAuth = false;

    // 客服 (KF5) 配置
    public static final String KF5URL = "YOUR_KF5_HELP_ADDRESS";
    public static final String KF5SERCET = "YOUR_KF5_APP_ID";

    /** 删除银行卡: 后接卡 id */
    public static final String deleteCardUrl = "card/delete/";

    /** 机具型号列表: 后接型号类别 */
    public static final String modelListUrl = "posModel/modelList/";

    /** 型号类别: 0 传统 POS, 1 MPOS */
    public static final String[] modelType = {"1", "2"};
}
