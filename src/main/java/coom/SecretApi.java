/*
 * Each method declares one HTTP call: the annotation gives GET or POST and a path relative to the
 * base URL, and the Observable emits the reply JSON parsed into BaseResp of the named type. POST
 * methods send the RequestBody the caller built. GET methods carry their arguments as query
 * parameters. Methods taking @Url use a path the caller assembles, including any query string.
 * Calls use the client from RetrofitHelp, so each carries the Authorization header.
 */
package coom;

import Bean.AchievementBean;
import Bean.AddOrderBean;
import Bean.AllyBean;
import Bean.AreaBean;
import Bean.ChangePasswordBean;
import Bean.ComplaintBean;
import Bean.EnterpriseassBean;
import Bean.FindAddressBean;
import Bean.GetBankcardBean;
import Bean.HistoricalincomeBean;
import Bean.KnowledgeBean;
import Bean.LoginBean;
import Bean.MPOSBean;
import Bean.MessagecenterBean;
import Bean.ModifyPasswordBean;
import Bean.OrderBean;
import Bean.OrderDetailsNewBean;
import Bean.PresentRecordBean;
import Bean.ProductBean;
import Bean.RateLevelBean;
import Bean.RegisterBean;
import Bean.SendPhoneCodeBean;
import Bean.SetDefaultAddressBean;

import base.BaseResp;

import dao.GetUrlOutput;
import dao.MerchantTradeOutput;
import dao.TradeRecordOutput;

import java.util.List;

import model.PersonalCenterBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import ui.activity.poscontrol.beanmodel.ChangeBankSelectListBean;
import ui.activity.poscontrol.beanmodel.ChangebankDetail;
import ui.activity.poscontrol.beanmodel.ChangebankSearchDetail;
import ui.activity.poscontrol.beanmodel.MyPosBean;
import ui.activity.poscontrol.beanmodel.OrderSn;
import ui.activity.poscontrol.beanmodel.PosAuthRecordBean;
import ui.activity.poscontrol.beanmodel.PosInfoBean;
import ui.activity.poscontrol.beanmodel.PosMainBean;
import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;
import ui.activity.poscontrol.beanmodel.PushBackPosBean;
import ui.activity.poscontrol.beanmodel.PushPeopleBean;
import ui.activity.poscontrol.beanmodel.PushPosBean;
import ui.activity.poscontrol.beanmodel.RedBallBean;
import ui.activity.poscontrol.beanmodel.RedBallnumBean;
import ui.model.AccountMoneyInfo;
import ui.model.CreditCardsBean;
import ui.model.GetShareIamgeBean;
import ui.model.IntegralBean;
import ui.model.ItemsInfo;
import ui.model.NoticeInfo;
import ui.model.ProfitBean;
import ui.model.ProfitCrahBean;
import ui.model.ProfitDetailsBean;
import ui.model.ProfitExpandBean;
import ui.model.ProfitNewBean;
import ui.model.ProfitpromotionBean;
import ui.model.RankingBean;
import ui.model.SignBean;
import ui.model.TodyBean;
import ui.model.UploadImageBean;
import ui.model.WithDrawInfo;
import ui.model.WxBean;

/**
 * The server calls of the newer screens. Bodies are JSON; a String url is a whole address built
 * on SystemDatas.getBaseUrl().
 */
public interface SecretApi {

    // 账户
    @POST("login")
    Observable<BaseResp<LoginBean.DataBean>> login(@Body RequestBody body);

    /**
     * Posts a JSON body the caller builds, like login. The reply type is shared with
     * getForgetPasswordMsgCode.
     */
    @POST("getRegMsgCode")
    Observable<BaseResp<SendPhoneCodeBean.DataBean>> getRegMsgCode(@Body RequestBody body);

    /**
     * The body is sent exactly as the caller built it; this interface adds no fields.
     */
    @POST("register")
    Observable<BaseResp<RegisterBean.DataBean>> register(@Body RequestBody body);

    /**
     * Same reply type as getRegMsgCode; the two differ only in path.
     */
    @POST("getForgetPasswordMsgCode")
    Observable<BaseResp<SendPhoneCodeBean.DataBean>> getForgetPasswordMsgCode(@Body RequestBody body);

    /**
     * Posts to forgetPassdUpdatePassword, while updatePassword below uses its own path and reply
     * type.
     */
    @POST("forgetPassdUpdatePassword")
    Observable<BaseResp<ModifyPasswordBean.DataBean>> forgetPassdUpdatePassword(@Body RequestBody body);

    @POST("updatePassword")
    Observable<BaseResp<ChangePasswordBean.DataBean>> updatePassword(@Body RequestBody body);

    /**
     * mobile is URL-encoded into ?mobile=..., and Retrofit leaves the parameter out when it is
     * null.
     */
    @GET("custom/phoneCode")
    Observable<BaseResp<Object>> getPhoneCode(@Query("mobile") String mobile);

    /**
     * The Boolean data is left null by Gson when the reply omits it, so unboxing it needs a null
     * check.
     */
    @POST("custom/changePhone")
    Observable<BaseResp<Boolean>> changePhone(@Body RequestBody body);

    /**
     * Boolean data, with the same null caveat as changePhone.
     */
    @POST("custom/authPwd")
    Observable<BaseResp<Boolean>> authPwd(@Body RequestBody body);

    @POST("custom/settlementIncome")
    Observable<BaseResp<PersonalCenterBean.DataBean>> settlementIncome(@Body RequestBody body);

    /**
     * Takes a plain RequestBody with no multipart annotation, so the caller chooses how the image
     * is encoded.
     */
    @POST("uploadHeadImg")
    Observable<BaseResp<UploadImageBean>> uploadHeadImg(@Body RequestBody body);

    // 钱包、银行卡
    @GET("card/list")
    Observable<BaseResp<GetBankcardBean.DataBean>> cardList();

    /** url: Constants.deleteCardUrl (card/delete/) + card id, relative to the base URL */
    @POST
    Observable<BaseResp<Object>> delcar(@Url String url);

    /** url: card/default/{card id} */
    @POST
    Observable<BaseResp<Object>> changeBankCard(@Url String url);

    /**
     * The nested generic type ItemsInfo<AccountMoneyInfo> is read from this signature, so Gson
     * parses the inner list items as AccountMoneyInfo.
     */
    @GET("account/info")
    Observable<BaseResp<ItemsInfo<AccountMoneyInfo>>> accountInfo();

    /**
     * GET with no arguments; the caller identifies itself only through the Authorization header.
     */
    @GET("account/withDrawInfo")
    Observable<BaseResp<WithDrawInfo>> withDrawInfo();

    /**
     * Object data is whatever Gson makes of the JSON, such as a map, list, string or number.
     */
    @POST("getMoney/applyMoneyNew")
    Observable<BaseResp<Object>> applyMoneyNew(@Body RequestBody body);

    /**
     * Replies with Object data, like applyMoneyNew.
     */
    @GET("account/payCode")
    Observable<BaseResp<Object>> getCode();

    /**
     * Boolean data that may be null when the reply omits it.
     */
    @GET("account/payPassWord")
    Observable<BaseResp<Boolean>> payPassWord();

    /**
     * Posts the body to account/setPassWord and returns Boolean data.
     */
    @POST("account/setPassWord")
    Observable<BaseResp<Boolean>> setPassWord(@Body RequestBody body);

    /**
     * Posts to getMoney/record, the same path prefix as applyMoneyNew.
     */
    @POST("getMoney/record")
    Observable<BaseResp<PresentRecordBean>> getMoneyRecord(@Body RequestBody body);

    /**
     * Only fetches the WxBean reply from the server.
     */
    @POST("pay/wxPay")
    Observable<BaseResp<WxBean>> wxPay(@Body RequestBody body);

    /**
     * Object data; the outcome is read from the BaseResp result and msg.
     */
    @POST("pay/balancePay")
    Observable<BaseResp<Object>> balancePay(@Body RequestBody body);

    // 地址、消息、投诉
    @POST("address/findAddressBuCustomId")
    Observable<BaseResp<FindAddressBean.DataBean>> findAddressBuCustomId(@Body RequestBody body);

    /**
     * addAddress and updateAddress post to paths that differ only in their last segment, and both
     * reply with Object data.
     */
    @POST("address/addAddress")
    Observable<BaseResp<Object>> addAddress(@Body RequestBody body);

    @POST("address/updateAddress")
    Observable<BaseResp<Object>> updateAddress(@Body RequestBody body);

    /**
     * The only address call with a typed reply.
     */
    @POST("address/defaultaddress")
    Observable<BaseResp<SetDefaultAddressBean.DataBean>> defaultaddress(@Body RequestBody body);

    /**
     * The path is written deleltAddress and must match the server as written.
     */
    @POST("address/deleltAddress")
    Observable<BaseResp<Object>> deleltAddress(@Body RequestBody body);

    /**
     * Posts to notifyRecord/getMessageList and replies with MessagecenterBean.DataBean.
     */
    @POST("notifyRecord/getMessageList")
    Observable<BaseResp<MessagecenterBean.DataBean>> getMessageList(@Body RequestBody body);

    @POST("complaint/addComplaint")
    Observable<BaseResp<ComplaintBean.DataBean>> addComplaint(@Body RequestBody body);

    // 首页
    @POST("activity/activityList")
    Observable<BaseResp<AreaBean.DataBean>> activityList(@Body RequestBody body);

    /** url: revision/list/{type id} */
    @GET
    Observable<BaseResp<List<CreditCardsBean>>> creditCardList(@Url String url);

    /**
     * The data is a bare String in the reply.
     */
    @POST("revision/share")
    Observable<BaseResp<String>> share(@Body RequestBody body);

    /**
     * GET with no arguments.
     */
    @GET("notice/list")
    Observable<BaseResp<NoticeInfo>> notice();

    /**
     * Same path and reply type as creditCardList, but without a type id appended.
     */
    @GET("revision/list")
    Observable<BaseResp<List<CreditCardsBean>>> revisionList();

    /**
     * Posts to getPosModel, while getModelListUrl above uses a GET with the model type in its
     * path.
     */
    @POST("posModel/getPosModel")
    Observable<BaseResp<ProductBean.DataBean>> getPosModel(@Body RequestBody body);

    /** url: Constants.modelListUrl (posModel/modelList/) + model type, relative to the base URL */
    @GET
    Observable<BaseResp<MPOSBean>> getModelListUrl(@Url String url);

    /**
     * The method name differs from its path course/courseList; courseList below posts to
     * courseAlly/courseList.
     */
    @POST("course/courseList")
    Observable<BaseResp<KnowledgeBean.DataBean>> knowledgeList(@Body RequestBody body);

    /**
     * Posts to assistance/news.
     */
    @POST("assistance/news")
    Observable<BaseResp<EnterpriseassBean.DataBean>> news(@Body RequestBody body);

    @POST("courseAlly/courseList")
    Observable<BaseResp<AllyBean.DataBean>> courseList(@Body RequestBody body);

    // 订单
    @POST("order/getOrderType")
    Observable<BaseResp<OrderBean.DataBean>> getOrderType(@Body RequestBody body);

    /**
     * cancelOrder and confirmOrder both reply with Object data and differ only in path.
     */
    @POST("order/cancelOrder")
    Observable<BaseResp<Object>> cancelOrder(@Body RequestBody body);

    @POST("order/confirmOrder")
    Observable<BaseResp<Object>> confirmOrder(@Body RequestBody body);

    /**
     * Unlike the other order calls, this is a GET with orderId in the query string.
     */
    @GET("order/getOrderDetails")
    Observable<BaseResp<OrderDetailsNewBean>> getOrderDetails(@Query("orderId") String orderId);

    /** url: instance/list/{order id} */
    @GET
    Observable<BaseResp<List<OrderSn>>> getOrderSn(@Url String url);

    /**
     * addOrder and addOrdermaterials share a reply type and differ only in path.
     */
    @POST("order/addOrder")
    Observable<BaseResp<AddOrderBean.DataBean>> addOrder(@Body RequestBody body);

    @POST("order/addOrdermaterials")
    Observable<BaseResp<AddOrderBean.DataBean>> addOrdermaterials(@Body RequestBody body);

    /** url: ticket/model/{customer id} */
    @GET
    Observable<BaseResp<RedBallnumBean>> getRedballNum(@Url String url);

    // 机具管理
    @GET("merchant/getRuleURL")
    Observable<BaseResp<GetUrlOutput>> getFlowRule();

    /**
     * A null customerId is left out of the query.
     */
    @GET("instance/main")
    Observable<BaseResp<PosMainBean>> queryPosControlMainInfo(@Query("customerId") String customerId);

    /**
     * current and size are ints, so they are always sent, while a null descs or ascs is left out.
     */
    @GET("instance/notActive")
    Observable<BaseResp<MyPosBean>> queryMyNotActiveInfo(@Query("customerId") String customerId, @Query("current") int current,
                                                         @Query("size") int size, @Query("descs") String descs, @Query("ascs") String ascs);

    /**
     * type is an int, so it is always sent, even when it is 0.
     */
    @GET("instance/pos")
    Observable<BaseResp<PosInfoBean>> queryPosInfo(@Query("customerId") String customerId, @Query("current") int current,
                                                   @Query("size") int size, @Query("type") int type);

    /**
     * The reply data is a bare JSON array, parsed into a List.
     */
    @GET("instance/flowPeople")
    Observable<BaseResp<List<PushPeopleBean>>> queryHasPushPeopleInfo(@Query("customerId") String customerId);

    /**
     * Also a bare array, using the element type of queryPushBackRecordPeopleInfo and
     * queryPushBackHistoryPeopleInfo.
     */
    @GET("instance/backFlowPeople")
    Observable<BaseResp<List<PushBackPeopleBean>>> queryPushBackPeopleInfo(@Query("customerId") String customerId);

    /** url: instance/flow/{ship flow id}?customerId&current&size */
    @GET
    Observable<BaseResp<PushPosBean>> queryHasPushPosInfo(@Url String url);

    /** url: instance/backFlow/{ship flow id}?customerId&current&size&descs&ascs */
    @GET
    Observable<BaseResp<PushBackPosBean>> queryPushBackPosInfo(@Url String url);

    /**
     * Boolean data that may be null when the reply omits it.
     */
    @POST("pos/directional")
    Observable<BaseResp<Boolean>> directionalallocation(@Body RequestBody body);

    /**
     * flowDevices and backflowDevices post to pos/flow and pos/backFlow and both reply with Object
     * data.
     */
    @POST("pos/flow")
    Observable<BaseResp<Object>> flowDevices(@Body RequestBody body);

    @POST("pos/backFlow")
    Observable<BaseResp<Object>> backflowDevices(@Body RequestBody body);

    /**
     * shipFlowId is an int, so it is always sent.
     */
    @GET("backFlow/recordPeople")
    Observable<BaseResp<List<PushBackPeopleBean>>> queryPushBackRecordPeopleInfo(@Query("customerId") String customerId,
                                                                                 @Query("shipFlowId") int shipFlowId);

    /** url: backFlow/records/{ship flow id}?customerId&current&size&descs&ascs&type */
    @GET
    Observable<BaseResp<PushBackPosBean>> queryPushBackRecordPosInfo(@Url String url);

    /**
     * id is an int, so it is always sent; the paged positions come from
     * queryPushBackHistoryPosInfo.
     */
    @GET("backFlow/hisPeople")
    Observable<BaseResp<List<PushBackPeopleBean>>> queryPushBackHistoryPeopleInfo(@Query("customerId") String customerId,
                                                                                  @Query("id") int id);

    /** url: backFlow/his/{id}?customerId&current&size&descs&ascs&type */
    @GET
    Observable<BaseResp<PushBackPosBean>> queryPushBackHistoryPosInfo(@Url String url);

    /**
     * allow and deAllow take their bodies from the caller and differ only in path.
     */
    @POST("backFlow/allow")
    Observable<BaseResp<Object>> backflowAllowDevices(@Body RequestBody body);

    @POST("backFlow/deAllow")
    Observable<BaseResp<Object>> backflowDeAllowDevices(@Body RequestBody body);

    /** url: flow/reset/{customer id} */
    @GET
    Observable<BaseResp<ChangebankDetail>> getChangeBackDetails(@Url String url);

    /**
     * Posts to flow/reset, the same path that getChangeBackDetails reads with a customer id
     * appended.
     */
    @POST("flow/reset")
    Observable<BaseResp<Boolean>> submitChangeBack(@Body RequestBody body);

    /**
     * All three parameters are ints, so they are always sent.
     */
    @GET("flow/reset/list")
    Observable<BaseResp<ChangeBankSelectListBean>> getChangeBackList(@Query("type") int type, @Query("current") int current,
                                                                     @Query("size") int size);

    /** url: flow/reset/detail/{flow reset instance id} */
    @GET
    Observable<BaseResp<ChangebankSearchDetail>> getChangeBackRecordDetails(@Url String url);

    /** url: flow/reset/{customer id}/{flow reset id} */
    @POST
    Observable<BaseResp<Boolean>> submitRecordDetail(@Url String url);

    /**
     * Here id goes in the query, while getCanUseRedball puts it in the path; both reply with
     * RedBallBean.
     */
    @GET("tickets/list")
    Observable<BaseResp<RedBallBean>> getRedballList(@Query("current") int current, @Query("size") int size, @Query("id") int id);

    /** url: tickets/enable/{id}?current&size */
    @GET
    Observable<BaseResp<RedBallBean>> getCanUseRedball(@Url String url);

    // 收益、业绩
    @POST("tradeDetail/merchantList")
    Observable<BaseResp<TradeRecordOutput>> merchantList(@Body RequestBody body);

    /**
     * tradeDetailList and tradeDetailListByDay share a reply type and differ only in path.
     */
    @POST("tradeDetail/tradeDetailList")
    Observable<BaseResp<MerchantTradeOutput>> tradeDetailList(@Body RequestBody body);

    @POST("tradeDetail/tradeDetailListByDay")
    Observable<BaseResp<MerchantTradeOutput>> tradeDetailListByDay(@Body RequestBody body);

    /**
     * The dates are Strings sent as given, so their format is set entirely by the caller.
     */
    @GET("profit/trans_detail")
    Observable<BaseResp<ProfitBean>> trans_detail(@Query("start_date") String start_date, @Query("end_date") String end_date);

    /**
     * start_date is an int here, unlike the String dates of trans_detail.
     */
    @GET("profit/today")
    Observable<BaseResp<ProfitNewBean>> queryTodayMoneyInfo(@Query("start_date") int start_date, @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize);

    /**
     * The cash, expand and promotion calls take the same five int parameters and differ only in
     * path and reply type.
     */
    @GET("profit/today/cash")
    Observable<BaseResp<ProfitCrahBean>> queryTodayMoneycash(@Query("start_date") int start_date, @Query("moneyDirection") int moneyDirection,
                                                             @Query("moneyType") int moneyType, @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    @GET("profit/today/expand")
    Observable<BaseResp<ProfitExpandBean>> queryTodayMoneyexpand(@Query("start_date") int start_date, @Query("moneyDirection") int moneyDirection,
                                                                 @Query("moneyType") int moneyType, @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize);

    @GET("profit/today/promotion")
    Observable<BaseResp<ProfitpromotionBean>> queryTodayMoneypromotion(@Query("start_date") int start_date, @Query("moneyDirection") int moneyDirection,
                                                                       @Query("moneyType") int moneyType, @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize);

    /**
     * The path is profit/tody, and the reply data is a bare array.
     */
    @GET("profit/tody")
    Observable<BaseResp<List<TodyBean>>> gettody();

    /**
     * top_income and performDetail take String date ranges like trans_detail.
     */
    @GET("profit/top_income")
    Observable<BaseResp<RankingBean>> top_income(@Query("start_date") String start_date, @Query("end_date") String end_date);

    @GET("profit/performDetail")
    Observable<BaseResp<ProfitDetailsBean>> performDetail(@Query("start_date") String start_date, @Query("end_date") String end_date);

    /**
     * Posts to myEarnings/history.
     */
    @POST("myEarnings/history")
    Observable<BaseResp<HistoricalincomeBean.DataBean>> historyIncome(@Body RequestBody body);

    /**
     * A null deviceType or month is left out of the query.
     */
    @GET("custom/performance")
    Observable<BaseResp<AchievementBean.DataBean>> performance(@Query("deviceType") String deviceType, @Query("month") String month);

    /**
     * GET with no arguments, with the same reply type as performance.
     */
    @GET("custom/performanceNumber")
    Observable<BaseResp<AchievementBean.DataBean>> performanceNumber();

    /**
     * machine is a String that is omitted when null, while type is an int and is always sent.
     */
    @GET("rate/level")
    Observable<BaseResp<RateLevelBean>> getUserRate(@Query("machine") String machine, @Query("type") int type);

    @POST("merchant/addSimplePOS")
    Observable<BaseResp<Object>> addSimplePOS(@Body RequestBody body);

    /**
     * The method takes the name of its reply type.
     */
    @POST("custom/shareImage")
    Observable<BaseResp<GetShareIamgeBean>> GetShareIamgeBean(@Body RequestBody body);

    /**
     * Pages with pageIndex and pageSize, where the instance calls use current and size.
     */
    @GET("merchant/authRecord")
    Observable<BaseResp<PosAuthRecordBean>> queryPosAuthRecord(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    // 签到
    @GET("v1/sign")
    Observable<BaseResp<SignBean>> sign(@Query("customerId") String customerId, @Query("year") Integer year, @Query("month") Integer month);

    /** url: v1/sign/{customer id} */
    @POST
    Observable<BaseResp<Object>> signIn(@Url String url);

    /**
     * customerId goes in the query here, while signIn puts it in the path. Unlike the Integer year
     * and month of sign, which are omitted when null, this call has no optional numbers.
     */
    @GET("v1/integral")
    Observable<BaseResp<IntegralBean>> integral(@Query("customerId") String customerId);
}
