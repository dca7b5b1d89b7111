/*
 * A process-wide facade that turns screen-level requests into Retrofit Call objects. On first use
 * it takes the shared SystemDatas instance and creates two proxies from it: CoordinateService for
 * most endpoints and the local ExtraService for three more. Every public method forwards its
 * arguments to exactly one proxy method and returns the Call without executing it. The caller
 * therefore chooses enqueue or execute and handles the response or failure. Older methods take an
 * explicit url plus a param bean, while later ones take only an input object or nothing.
 */
package Utils;

import android.content.Context;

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
import Bean.AddPos1Bean;
import Bean.AddPos1ParamBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 旧页面的网络入口: 通过 SystemDatas 的 Retrofit 调用 CoordinateService
 */
public class HelloWordModel {
    /**
     * volatile ensures that a thread which sees a non-null reference also sees the fully built
     * final fields. Double-checked locking in getInstance depends on this.
     */
    private static volatile HelloWordModel sInstance;
    /**
     * Both proxies are created once in the constructor. Every wrapper reuses them, and they are
     * never replaced.
     */
    private final CoordinateService service;
    private final ExtraService extraService;

    /** CoordinateService 里没有的几个接口 */
    interface ExtraService {
        @POST
        Call<AddPos1Bean> submitPossm1(@Url String url, @Body AddPos1ParamBean param);

        @POST
        Call<KnowledgeBean> getKnowledge(@Url String url, @Body KnowledgeParamBean param);

        @POST
        Call<ChangePasswordBean> changepass(@Url String url, @Body ChangePasswordParamBean param);
    }

    /**
     * Only the context from the first getInstance call reaches this constructor; contexts passed
     * on later calls are ignored.
     */
    private HelloWordModel(Context context) {
        SystemDatas datas = SystemDatas.getInstance(context);
        service = datas.create(CoordinateService.class);
        extraService = datas.create(ExtraService.class);
    }

    public static HelloWordModel getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building one.
        if (sInstance == null) {
            synchronized (HelloWordModel.class) {
                if (sInstance == null) {
                    sInstance = new HelloWordModel(context);
                }
            }
        }
        // Every call after the first returns this same instance.
        return sInstance;
    }

    public Call<RegisterBean> register(String url, RegisterParamBean param) {
        // Each url-taking wrapper passes url and bean through unchanged. No validation or
        // defaulting happens here, so a null bean reaches the service as is.
        return service.register(url, param);
    }

    public Call<PhoneNumerBean> getphonecode(String url, PhoneNumerParamBean param) {
        return service.getphonecode(url, param);
    }

    public Call<LoginBean> login(String url, LoginParamBean param) {
        return service.login(url, param);
    }

    public Call<AddBankCardBean> addBancard(String url, AddBankCardParamBean param) {
        // Forwards to the service method named addBankcard, whose spelling differs from this
        // wrapper's.
        return service.addBankcard(url, param);
    }

    public Call<AddMPOSBean> addMPOS(String url, AddMPOSParamBean param) {
        return service.addMPOS(url, param);
    }

    public Call<ModifyPasswordBean> modifyPassword(String url, ModifyPasswordParamBean param) {
        return service.modifypassword(url, param);
    }

    public Call<ForwardBean> getForward(String url, ForwardParamBean param) {
        return service.getForward(url, param);
    }

    public Call<ProductBean> getProduct(String url, ProductParamBean param) {
        return service.getProduct(url, param);
    }

    /**
     * Reuses KnowledgeParamBean as its body type, the same bean type getKnowledge sends through
     * extraService.
     */
    public Call<AreaBean> getArea(String url, KnowledgeParamBean param) {
        return service.getArea(url, param);
    }

    public Call<PersonalCenterBean> personal(String url, PersonalCenterParamBean param) {
        return service.personal(url, param);
    }

    public Call<AchievementBean> getachievemtn(String url, AchievementParamBean param) {
        return service.getAchievement(url, param);
    }

    public Call<MessagecenterBean> getmessagecenter(String url, MessagecenterParamBean param) {
        return service.getMessageCenter(url, param);
    }

    public Call<AllyBean> getAlly(String url, AllyParamBean param) {
        return service.getAlly(url, param);
    }

    public Call<OrderBean> getOrder(String url, OrderParamBean param) {
        return service.getOrder(url, param);
    }

    public Call<POSSelectBean> getpos1(String url, POSSelectParamBean param) {
        // Unlike the other url-taking wrappers, this one does not send the bean as a body.
        // customId and type are read out and passed as two separate arguments.
        return service.getPOS1(url, param.getCustomId(), param.getType());
    }

    public Call<AddOrderBean> addOrder(String url, AddOrderParamBean param) {
        // Forwards to the service method spelled addOredr.
        return service.addOredr(url, param);
    }

    public Call<MPOSBean> getPickupMachine(String url, MPOSParamBean param) {
        return service.getPickupMachine(url, param);
    }

    public Call<OrderDetailsBean> selectOrderDetails(String url, OrderDetailsParamBean param) {
        return service.getOrderDetails(url, param);
    }

    public Call<SendPhoneCodeBean> getPhoneCode_register(String url, SendPhoneCodeParamBean param) {
        return service.getPhoneCode_register(url, param);
    }

    public Call<AuthenticationBean> getAuthentication(String url, AuthenticationParamBean param) {
        return service.getAuthentication(url, param);
    }

    public Call<GetMainActivityDataBean> getMainActivityData(String url, GetMainActivityDataParamBean param) {
        return service.getMainActivityData(url, param);
    }

    public Call<EnterpriseassBean> getEnterprise(String url, EnterpriseassParamBean param) {
        // Forwards to the service method spelled with a capital G, GetEnterprise.
        return service.GetEnterprise(url, param);
    }

    public Call<GetBankcardBean> getBankCard(String url, GetBankcardParamBean param) {
        return service.getBankCard(url, param);
    }

    public Call<ShareBean> getShare(String url, ShareParamBean param) {
        return service.getShare(url, param);
    }

    public Call<ComplaintBean> complaint(String url, ComplaintParamBean param) {
        return service.complaint(url, param);
    }

    public Call<FindAddressBean> getdefaultAddress(String url, MyearningsParamBean param) {
        // getdefaultAddress, gethistoricalincome and getMyearnings all take MyearningsParamBean,
        // so one bean type serves all three calls.
        return service.getdefaultAddress(url, param);
    }

    public Call<HistoricalincomeBean> gethistoricalincome(String url, MyearningsParamBean param) {
        return service.gethistoricalincome(url, param);
    }

    public Call<AddaddressBean> addAddress(String url, AddaddressParamBean param) {
        return service.addAddress(url, param);
    }

    public Call<AddressBean> getCity(String url) {
        // Takes only a url and passes no body argument to the service.
        return service.getCity(url);
    }

    public Call<LearnMore> getLearnInfor() {
        // Takes no arguments and passes none, so nothing here chooses the address or body.
        return service.getLearnMore();
    }

    public Call<MyearningsBean> getMyearnings(String url, MyearningsParamBean param) {
        return service.getmyearnings(url, param);
    }

    public Call<AliPayBean> AliPay(String url, AliPayParamBean param) {
        return service.AliPay(url, param);
    }

    public Call<PresentRecordBean> getPresentRecord(String url, PresentRecordParamBean param) {
        return service.getPresentRecord(url, param);
    }

    public Call<ReturnofincomeBean> getReturnofincome(String url, GetBankcardParamBean param) {
        // Sends a GetBankcardParamBean, the same body type getBankCard uses.
        return service.getReturnofincome(url, param);
    }

    public Call<BaseOutput<HomePageOutput>> getHomePage(HomeDataInput input) {
        // From here down, wrappers take no url, and the service methods they call receive none
        // either.
        return service.getHomePage(input);
    }

    public Call<BaseOutput<Object>> addTraditionalPos(AddPosInput input) {
        // Result data is typed as Object, so no specific bean is mapped for this response's
        // payload.
        return service.addTraditionalPos(input);
    }

    public Call<BaseOutput<GetUrlOutput>> getFlowRule() {
        return service.getFlowRule();
    }

    public Call<BaseOutput<BackAmountOutput>> getBackAmount(List<String> deviceIdList) {
        // Sends the device id list itself rather than a wrapper bean. An empty list still yields a
        // Call.
        return service.getBackAmount(deviceIdList);
    }

    public Call<BaseOutput<Object>> flowDevices(FlowDevicesInput input) {
        return service.flowDevices(input);
    }

    public Call<BaseOutput<TradeRecordOutput>> getTradeRecord(CustomIdInput input) {
        return service.getTradeRecord(input);
    }

    public Call<BaseOutput<AllyRewardOutput>> getAllyReward(CustomIdInput input) {
        // Forwards to getAllyRewardList; this wrapper's name drops the List suffix.
        return service.getAllyRewardList(input);
    }

    public Call<BaseOutput<MerchantTradeOutput>> getMerchantTrade(MerchantTradeInput input) {
        return service.getMerchantTrade(input);
    }

    public Call<BaseOutput<Object>> changeBalanceCard(ChangeBalanceCardInput input) {
        return service.changeBalanceCard(input);
    }

    public Call<BaseOutput<WorkOrderListOutput>> getWorkOrderList(CustomIdInput input) {
        // The open and done work order lists share the same input and output types and differ only
        // in the service method called.
        return service.getWorkOrderList(input);
    }

    public Call<BaseOutput<WorkOrderListOutput>> getWorkOrderListDone(CustomIdInput input) {
        return service.getWorkOrderListDone(input);
    }

    public Call<BaseOutput<GetUrlOutput>> getPayProveTemplate() {
        return service.getPayProveTemplate();
    }

    public Call<BaseOutput<WorkOrderDetailOutput>> getWorkOrderDetail(WorkOrderDetailInput input) {
        return service.getWorkOrderDetail(input);
    }

    public Call<SubmitWorkOrderOutput> handleWorkOrder(WorkOrderHandleInput input) {
        // Unlike the other input-based wrappers, this one returns SubmitWorkOrderOutput directly
        // rather than wrapped in BaseOutput.
        return service.handleWorkOrder(input);
    }

    public Call<AddPos1Bean> submitPossm1(String url, AddPos1ParamBean param) {
        // This wrapper and the two below go through extraService. Their url argument works the
        // same way as in the other @Url methods.
        return extraService.submitPossm1(url, param);
    }

    public Call<KnowledgeBean> getKnowledge(String url, KnowledgeParamBean param) {
        return extraService.getKnowledge(url, param);
    }

    public Call<ChangePasswordBean> changepass(String url, ChangePasswordParamBean param) {
        return extraService.changepass(url, param);
    }
}
