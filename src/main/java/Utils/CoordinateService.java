/*
 * Declares the app's HTTP calls as a Retrofit interface: each method only describes a request, and
 * the Retrofit instance that implements it supplies the transport and the converter that turns
 * parameter beans into request bodies and responses into beans. The older methods take the full or
 * relative address as an @Url argument on every call and post a parameter bean. The rest carry a
 * fixed path such as "bannerinfo/listNew", which is resolved against the base URL, and most of
 * them wrap their result in BaseOutput. Calling a method sends nothing until the returned Call is
 * executed or enqueued. A Call runs only once, so a retry needs clone().
 */
package Utils;

import Bean.AchievementBean;
import Bean.AchievementParamBean;
import Bean.AchievementParamBean1;
import Bean.AddBankCardBean;
import Bean.AddBankCardParamBean;
import Bean.AddMPOSBean;
import Bean.AddMPOSParamBean;
import Bean.AddOrderBean;
import Bean.AddOrderParamBean;
import Bean.AddaddressBean;
import Bean.AddaddressParamBean;
import Bean.AddressBean;
import Bean.AddressParamBean;
import Bean.AliPayBean;
import Bean.AliPayParamBean;
import Bean.AllyBean;
import Bean.AllyParamBean;
import Bean.AreaBean;
import Bean.AuthBean;
import Bean.AuthParamBean;
import Bean.AuthenticationBean;
import Bean.AuthenticationParamBean;
import Bean.CancelBank;
import Bean.CancelOrder;
import Bean.CancelParamOrder;
import Bean.ChangePasswordBean;
import Bean.ChangePasswordParamBean;
import Bean.ComplaintBean;
import Bean.ComplaintParamBean;
import Bean.EditAddressParamBean;
import Bean.EnterpriseassBean;
import Bean.EnterpriseassParamBean;
import Bean.FindAddressBean;
import Bean.ForwardBean;
import Bean.ForwardParamBean;
import Bean.GetBankcardBean;
import Bean.GetBankcardParamBean;
import Bean.GetMainActivityDataBean;
import Bean.GetMainActivityDataParamBean;
import Bean.HistoricalincomeBean;
import Bean.KnowledgeBean;
import Bean.KnowledgeParamBean;
import Bean.LearnMore;
import Bean.LoginBean;
import Bean.LoginParamBean;
import Bean.MPOSBean;
import Bean.MPOSParamBean;
import Bean.MessagecenterBean;
import Bean.MessagecenterParamBean;
import Bean.ModifyPasswordBean;
import Bean.ModifyPasswordParamBean;
import Bean.MyearningsBean;
import Bean.MyearningsParamBean;
import Bean.OrderBean;
import Bean.OrderDetailsBean;
import Bean.OrderDetailsParamBean;
import Bean.OrderParamBean;
import Bean.POSSelectBean;
import Bean.POSSelectBean2;
import Bean.POSSelectParamBean;
import Bean.PhoneNumerBean;
import Bean.PhoneNumerParamBean;
import Bean.PresentRecordBean;
import Bean.PresentRecordParamBean;
import Bean.ProductBean;
import Bean.ProductParamBean;
import Bean.RegisterBean;
import Bean.RegisterParamBean;
import Bean.ResultBean;
import Bean.ReturnofincomeBean;
import Bean.SendPhoneCodeBean;
import Bean.SendPhoneCodeParamBean;
import Bean.SetDefaultAddressBean;
import Bean.SetDefaultAddressParamBean;
import Bean.ShareBean;
import Bean.ShareParamBean;
import Bean.UpdateVersion;
import Bean.Updateapp;

import dao.AddPosInput;
import dao.AllyRewardOutput;
import dao.BackAmountOutput;
import dao.BaseOutput;
import dao.ChangeBalanceCardInput;
import dao.CustomIdInput;
import dao.FlowDevicesInput;
import dao.GetUrlOutput;
import dao.HomeDataInput;
import dao.HomeDataOutput;
import dao.HomePageOutput;
import dao.MerchantTradeInput;
import dao.MerchantTradeOutput;
import dao.SubmitWorkOrderOutput;
import dao.TradeRecordOutput;
import dao.WorkOrderDetailInput;
import dao.WorkOrderDetailOutput;
import dao.WorkOrderHandleInput;
import dao.WorkOrderListOutput;

import java.util.List;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;
import model.PersonalIconBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Request shapes differ between methods: getPOS1 sends customId and type as query parameters of a
 * GET, while getCity, getFlowRule and getPayProveTemplate post without a body. getBackAmount posts
 * the list of strings itself as the body. Several calls share types; for example, cancelOrder and
 * confimOrder both send CancelOrder and read CancelParamOrder, so changing one bean affects every
 * call that uses it.
 */
public interface CoordinateService {


	/**
	 * 注册
	 */
	@POST
	Call<RegisterBean> register(@Url String url, @Body RegisterParamBean param);

	/**
	 * 获取手机验证码
	 */
	@POST
	Call<PhoneNumerBean> getphonecode(@Url String url, @Body PhoneNumerParamBean param);

	/**
	 * 登录
	 */
	@POST
	Call<LoginBean> login(@Url String url, @Body LoginParamBean param);

	/**
	 * 上传身份证正面的下载路径
	 */
	@POST
	Call<AuthBean> auth(@Url String url, @Body AuthParamBean param);

	/**
	 * 绑定银行卡
	 */
	@POST
	Call<AddBankCardBean> addBankcard(@Url String url, @Body AddBankCardParamBean param);

	/**
	 * 添加MQPS
	 */
	@POST
	Call<AddMPOSBean> addMPOS(@Url String url, @Body AddMPOSParamBean param);

	/**
	 * 修改密碼
	 */
	@POST
	Call<ModifyPasswordBean> modifypassword(@Url String url, @Body ModifyPasswordParamBean param);

	/**
	 * 获取公告
	 */
	@POST
	Call<ForwardBean> getForward(@Url String url, @Body ForwardParamBean param);

	/**
	 * 获取产品说明
	 */
	@POST
	Call<ProductBean> getProduct(@Url String url, @Body ProductParamBean param);

	/**
	 * 获取我的下级地区
	 */
	@POST
	Call<AreaBean> getArea(@Url String url, @Body KnowledgeParamBean param);

	/**
	 * 个人中心
	 */
	@POST
	Call<PersonalCenterBean> personal(@Url String url, @Body PersonalCenterParamBean param);

	/**
	 * 业绩查询
	 */
	@POST
	Call<AchievementBean> getAchievement(@Url String url, @Body AchievementParamBean param);

	/**
	 * 公告查看
	 */
	@POST
	Call<MessagecenterBean> getMessageCenter(@Url String url, @Body MessagecenterParamBean param);

	/**
	 * 代理al
	 */
	@POST
	Call<AllyBean> getAlly(@Url String url, @Body AllyParamBean param);

	/**
	 * 运营获取订单
	 */
	@POST
	Call<OrderBean> getOrder(@Url String url, @Body OrderParamBean param);

	/**
	 * 获取运营POS
	 */
	@GET
	Call<POSSelectBean> getPOS1(@Url String url, @Query("customId") int customId, @Query("type") String type);
	/**
	 * 获取非运营POS
	 */
	@POST
	Call<POSSelectBean2> getPOS2(@Url String url, @Body POSSelectParamBean param);

	/**
	 * 提交订单
	 */
	@POST
	Call<AddOrderBean> addOredr(@Url String url, @Body AddOrderParamBean param);

	/**
	 * 平台商家查看预约取货机器
	 */
	@POST
	Call<MPOSBean> getPickupMachine(@Url String url, @Body MPOSParamBean param);

	/**
	 * 打给用户检查是否退货
	 */
	@POST
	Call<CancelParamOrder> cancelOrder(@Url String url, @Body CancelOrder param);
	/**
	 * 取消绑定银行卡
	 */
	@POST
	Call<CancelParamOrder> cancelBank(@Url String url, @Body CancelBank param);

	/**
	 * 订单详情
	 */
	@POST
	Call<OrderDetailsBean> getOrderDetails(@Url String url, @Body OrderDetailsParamBean param);
	/**
	 * 订单详情获取iconUrl
	 */
	@POST
	Call<PersonalCenterBean> getPersonIcon(@Url String url, @Body PersonalIconBean param);
	/**
	 * 忘记密码获取验证码
	 */
	@POST
	Call<OrderDetailsBean> getPhoneCode_forget(@Url String url, @Body OrderDetailsParamBean param);
	/**
	 * 注册获取验证码
	 */
	@POST
	Call<SendPhoneCodeBean> getPhoneCode_register(@Url String url, @Body SendPhoneCodeParamBean param);

	/**
	 * 获取页面
	 */
	@POST
	Call<AuthenticationBean> getAuthentication(@Url String url, @Body AuthenticationParamBean param);

	/**
	 * 获取主页面数据
	 */
	@POST
	Call<GetMainActivityDataBean> getMainActivityData(@Url String url, @Body GetMainActivityDataParamBean param);

	/**
	 * 获取代理申请列表
	 */
	@POST
	Call<EnterpriseassBean> GetEnterprise(@Url String url, @Body EnterpriseassParamBean param);
	/**
	 * 获取绑定银行卡信息
	 */
	@POST
	Call<GetBankcardBean> getBankCard(@Url String url, @Body GetBankcardParamBean param);
	/**
	 *推广分享
	 */
	@POST
	Call<ShareBean> getShare(@Url String url, @Body ShareParamBean param);
	/**
	 * 推广分享里未开通高管列表
	 */
	@POST
	Call<AchievementBean> getAchievement1(@Url String url, @Body AchievementParamBean1 param);
	/**
	 * 问题投诉
	 */
	@POST
	Call<ComplaintBean> complaint(@Url String url, @Body ComplaintParamBean param);
	/**
	 * 获取收货的地址
	 */
	@POST
	Call<FindAddressBean> getdefaultAddress(@Url String url, @Body MyearningsParamBean param);
	/**
	 * 获取设置默认收货的地址
	 */
	@POST
	Call<SetDefaultAddressBean> setDefaultAddress(@Url String url, @Body SetDefaultAddressParamBean param);
	/**
	 * 终端商 确认收货
	 */
	@POST
	Call<CancelParamOrder> confimOrder(@Url String url, @Body CancelOrder param);
	/**
	 * 获取历史累计还款
	 */
	@POST
	Call<HistoricalincomeBean> gethistoricalincome(@Url String url, @Body MyearningsParamBean param);
	/*
	*添加地址
	*/
	@POST
	Call<AddaddressBean> addAddress(@Url String url, @Body AddaddressParamBean param);
	/*
	*编辑地址
	*/
	@POST
	Call<AddaddressBean> eidtAddress(@Url String url, @Body EditAddressParamBean param);
	/*
	*删除地址
	*/
	@POST
	Call<ResultBean> deleteaddress(@Url String url, @Body AddressParamBean param);
	/**
	 * 获取城市
	 */
	@POST
	Call<AddressBean> getCity(@Url String url);
	/**
	 * 业绩查询 了解更多
	 */
	@GET("problems/v2")
	Call<LearnMore> getLearnMore();

	/**
	 * Posts a MyearningsParamBean to the caller's url and reads a MyearningsBean;
	 * getdefaultAddress and gethistoricalincome send the same parameter bean type to their own
	 * urls.
	 */
	@POST
	Call<MyearningsBean> getmyearnings(@Url String url, @Body MyearningsParamBean param);

	/**
	 * 充值
	 */
	@POST
	Call<AliPayBean> AliPay(@Url String url, @Body AliPayParamBean param);
	/**
	 * 中间我的收益 获取提现记录
	 */
	@POST
	Call<PresentRecordBean> getPresentRecord(@Url String url, @Body PresentRecordParamBean param);
	/**
	 * 中间我的收益 获取提现不是实际的提现
	 */
	@POST
	Call<ReturnofincomeBean> getReturnofincome(@Url String url, @Body GetBankcardParamBean param);
	/**
	 * 终端商首页数据获取
	 */
	@POST("bannerinfo/listNew")
	Call<BaseOutput<HomeDataOutput>> getHomeData(@Body HomeDataInput input);
	/**
	 * 代理/高管首页数据获取
	 */
	@POST("bannerinfo/homePage")
	Call<BaseOutput<HomePageOutput>> getHomePage(@Body HomeDataInput input);
	/**
	 * 终端商 添加传统机
	 */
	@POST("merchant/addPOS1")
	Call<BaseOutput<Object>> addTraditionalPos(@Body AddPosInput input);
	/**
	 * 高管或代理获取规则地址
	 */
	@POST("merchant/getRuleURL")
	Call<BaseOutput<GetUrlOutput>> getFlowRule();
	/**
	 * 获取回款信息
	 */
	@POST("merchant/backAmount")
	Call<BaseOutput<BackAmountOutput>> getBackAmount(@Body List<String> deviceIdList);
	/**
	 * 机具流转
	 */
	@POST("pos/flow")
	Call<BaseOutput<Object>> flowDevices(@Body FlowDevicesInput input);
	/**
	 * 获取交易明细
	 */
	@POST("tradeDetail/merchantList")
	Call<BaseOutput<TradeRecordOutput>> getTradeRecord(@Body CustomIdInput input);
	/**
	 * 分方代理奖励记录
	 */
	@POST("tradeDetail/dividedDetailList")
	Call<BaseOutput<AllyRewardOutput>> getAllyRewardList(@Body CustomIdInput input);
	/**
	 * 终端商交易明细
	 */
	@POST("tradeDetail/tradeDetailList")
	Call<BaseOutput<MerchantTradeOutput>> getMerchantTrade(@Body MerchantTradeInput input);
	/**
	 * 换绑定卡 终端商
	 */
	@POST("merchant/updatePOS")
	Call<BaseOutput<Object>> changeBalanceCard(@Body ChangeBalanceCardInput input);
	/**
	 * 终端商待办工单列表
	 */
	@POST("workOrder/workOrderList")
	Call<BaseOutput<WorkOrderListOutput>>  getWorkOrderList(@Body CustomIdInput input);
	/**
	 * 终端商已处理工单列表
	 */
	@POST("workOrder/workOrderProcessed")
	Call<BaseOutput<WorkOrderListOutput>> getWorkOrderListDone(@Body CustomIdInput input);
	/**
	 * 获取 消费凭据 地址
	 */
	 @POST("workOrder/getConsumptionURL")
	 Call<BaseOutput<GetUrlOutput>> getPayProveTemplate();
	/**
	 * 获取 工单详情 内容
	 */
	@POST("workOrder/workOrderDetails")
	Call<BaseOutput<WorkOrderDetailOutput>> getWorkOrderDetail(@Body WorkOrderDetailInput input);
	/**
	 * 提交工单
	 */
	@POST("workOrder/workOrderSubmit")
	Call<SubmitWorkOrderOutput> handleWorkOrder(@Body WorkOrderHandleInput input);
	/**
	 *app更新
	 */
	@POST
	Call<Updateapp> updateapp(@Url String url, @Body UpdateVersion param);




}
