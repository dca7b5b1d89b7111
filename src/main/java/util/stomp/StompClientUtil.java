/*
 * Keeps one process-wide STOMP client, its RxJava subscriptions and a lazily created database
 * manager in static fields. ConnectStomp builds the client, resets the subscription set, logs
 * lifecycle events and subscribes to a topic whose JSON payloads with a sign are stored as
 * incoming rows and announced over EventBus; only then does it connect. SendInfo Base64-encodes
 * the content and sender, sends them as JSON while connected, and on success stores an outgoing
 * row and posts an event. ConnectStomp must run before SendInfo, because only it creates the
 * subscription set that SendInfo adds to.
 */
package util.stomp;

import android.content.Context;

import com.google.gson.Gson;

import coom.MyType;

import event.CloseActEvent;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import ui.model.MessageBean;
import ui.model.MessageDao;
import ui.model.SendModel;

import util.Base64Object;
import util.LogUtils;
import util.StringUtils;
import util.ToastUtils;
import util.sqlite.DBManager;

public class StompClientUtil {
    /**
     * Replaced on every ConnectStomp call; IsOpen and SendInfo both read it.
     */
    public static StompClient mStompClient;
    /**
     * Groups the lifecycle, topic and send subscriptions so they can be disposed together.
     */
    public static CompositeDisposable compositeDisposable;
    public static DBManager manager;
    /**
     * Creates the manager on the first call and returns that same instance afterwards, so the
     * Context passed on later calls is ignored.
     */
    public static DBManager ConnectDB(Context mContext){
        if(manager==null){
            manager=new DBManager(mContext);
        }
        return manager;
    }
    /**
     * Leaves the field set, so a later ConnectDB returns this same instance rather than building a
     * new one.
     */
    public static void CloseDb(){
        if(manager!=null){
            manager.closeDB();
        }
    }
    public static void ConnectStomp(Context context,String UserId,String URL,String topicName){
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, URL);
        // With both heartbeats at 1000 ms, a missing server heartbeat shows up as
        // FAILED_SERVER_HEARTBEAT in the lifecycle stream below.
        mStompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
        // Must run before the subscriptions below are added: it disposes those of any earlier
        // connection and creates the set they join.
        ResetSubscriptions();
        Disposable dispLifecycle = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                    // Lifecycle events are only logged; none of them triggers a reconnect or
                    // changes any field.
                    switch (lifecycleEvent.getType()) {
                        case OPENED:
                            LogUtils.d("Stomp connection opened");
                            break;
                        case ERROR:
                            LogUtils.d("Stomp connection error");
                            break;
                        case CLOSED:
                            LogUtils.d("Stomp connection closed");
                            break;
                        case FAILED_SERVER_HEARTBEAT:
                            LogUtils.d("Stomp failed server heartbeat");
                            break;
                    }
                });
        compositeDisposable.add(dispLifecycle);
// Store incoming topic messages and notify listeners
        Disposable dispTopic = mStompClient.topic(topicName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    try{
                        // An empty payload is not stored but is still logged after the try block.
                        if(!StringUtils.isEmpty(topicMessage.getPayload())){
                            Gson gson=new Gson();
                            MessageDao dao=gson.fromJson(topicMessage.getPayload(),MessageDao.class);
                            // A message without a sign is dropped; the sign is what the posted
                            // event hands to listeners.
                            if(dao!=null&&!StringUtils.isEmpty(dao.getSign())){
                                MessageBean bean=new MessageBean();
                                bean.setContentInfo(dao.getContent());
                                bean.setFromInfo(dao.getFrom());
                                // Incoming rows use messageType 0 and type "0", outgoing rows in
                                // SendInfo use 1 and "1"; the time recorded is receipt time on
                                // this device.
                                bean.setMessageType(0);
                                bean.setToInfo(dao.getTo());
                                bean.setSignInfo(dao.getSign());
                                bean.setTimeInfo(System.currentTimeMillis());
                                bean.setType("0");
                                bean.setUserId(UserId);
                                // Creates the manager here if no message has been stored yet.
                                ConnectDB(context).add(bean);
                                EventBus.getDefault().post(new CloseActEvent(MyType.ReceiveMessage,dao.getSign()));
                            }
                        }
                    }catch (Exception e){LogUtils.d("Failed to handle received message: "+e);}
                    LogUtils.d("Received "+topicMessage.getPayload());
                }, throwable -> {
                    LogUtils.d("Error on subscribe topic");
                });
        compositeDisposable.add(dispTopic);
        // Called last, so the lifecycle and topic streams are already subscribed when the first
        // events arrive.
        mStompClient.connect();
    }

    /**
     * Returns after a toast when the content is empty, and does nothing when no connected client
     * exists.
     */
    public static void SendInfo(String destiontionName,String userId,String inputContent,String userName,String userPsd){
        if(StringUtils.isEmpty(inputContent)){
            ToastUtils.shortToast("请填写信息");
            return;
        }
        if (mStompClient != null&&mStompClient.isConnected()) {
            // For userPsd "abc" at millisecond 1234 the sign is "abc-1234"; the same value goes
            // into the stored row.
            String sign=userPsd+"-"+System.currentTimeMillis();
            SendModel sendModel=new SendModel();
            sendModel.setSign(sign);
            sendModel.setContent(Base64Object.stringToBase64(inputContent));
            // The wire sender is Base64 of "name-psd", while the stored row keeps only userPsd and
            // the plain content.
            sendModel.setFrom(Base64Object.stringToBase64(userName+"-"+userPsd));
            Gson gson=new Gson();
            String sendInfo=gson.toJson(sendModel);
            LogUtils.d(destiontionName);
            compositeDisposable.add(mStompClient.send(destiontionName, sendInfo)
                    .compose(applySchedulers())
                    .subscribe(() -> {
                        ToastUtils.shortToast("发送消息成功");
                        try{
                            LogUtils.d("发送消息成功");
                            MessageBean bean=new MessageBean();
                            bean.setContentInfo(inputContent);
                            bean.setFromInfo(userPsd);
                            bean.setMessageType(1);
                            bean.setToInfo("service");
                            bean.setSignInfo(sign);
                            bean.setTimeInfo(System.currentTimeMillis());
                            bean.setType("1");
                            bean.setUserId(userId);
                            manager.add(bean);
                            EventBus.getDefault().post(new CloseActEvent(MyType.SendMessage,""));
                        }catch (Exception e){LogUtils.d("出错");}
                    }, throwable -> {
                        ToastUtils.shortToast("发送消息失败");
                    }));
        }
    }
    /**
     * Disposing the old set cancels every subscription in it before a new, empty set takes its
     * place.
     */
    private static void  ResetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }
    public static boolean IsOpen(){
        if (mStompClient != null&&mStompClient.isConnected()){
            return true;
        }
        return false;
    }
    public static void  DestoryWebsocket(){
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
    /**
     * Subscribes on the io scheduler, delivers results on the main thread and runs unsubscription
     * on a new thread.
     */
    private static CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
