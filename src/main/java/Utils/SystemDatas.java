/*
 * Builds and holds the app's single Retrofit client and resolves server addresses. The base URL
 * comes from the tobuy.server system property or the built-in default, always ending in a slash,
 * and both the WebSocket chat URL and the HTTP endpoints from GetService_URL are derived from it.
 * getInstance must run before GetService_URL, because the constructor is what stores the
 * application context that GetService_URL dereferences. Each request sent through the client
 * carries an Authorization header read from TobuyApplication.token at send time, and
 * TokenAuthenticator is registered for authentication challenges.
 */
package Utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import coom.TokenAuthenticator;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.TobuyApplication;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SystemDatas {
    /**
     * Default server root, used only when the tobuy.server property is unset.
     */
    private static final String URL_enbocompany = "http://203.0.113.10:8080/api/";

    /** The base URL: the system property tobuy.server where set, else URL_enbocompany. */
    public static String getBaseUrl() {
        String url = System.getProperty("tobuy.server", URL_enbocompany);
        return url.endsWith("/") ? url : url + "/";
    }

    /** The customer-service chat (STOMP over WebSocket): the system property tobuy.stomp where set. */
    public static String getStompUrl() {
        return System.getProperty("tobuy.stomp", getBaseUrl().replaceFirst("^http", "ws") + "stomp");
    }
    /**
     * Built once in the constructor and shared by every service made through create.
     */
    private Retrofit retrofit;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SystemDatas sInstance;
    /**
     * Static and set only by the constructor, so it stays null until the first getInstance call;
     * it holds the application context, not the context passed in.
     */
    private static Context mContext;

    private SystemDatas(Context context) {
        mContext = context.getApplicationContext();

        // Lenient mode lets Gson accept loosely formed JSON in responses instead of failing the
        // parse.
        Gson gson = new GsonBuilder().setLenient().create();
        // The builder with its 120-second timeouts goes through ProgressManager's with, and the
        // authenticator and header interceptor are added to the builder it returns before build.
        OkHttpClient okHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(120, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(120, TimeUnit.SECONDS))//设置连接超时时间
                .authenticator(new TokenAuthenticator())

                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder requestBuilder = request.newBuilder();
                        // The token is read on each request rather than when the client is built,
                        // so a token set after startup is picked up without rebuilding; an empty
                        // value is sent when util.StringUtils.isEmpty reports the token empty.
                        requestBuilder.addHeader("Authorization", util.StringUtils.isEmpty(TobuyApplication.token)?"":TobuyApplication.token);
                        return chain.proceed(requestBuilder.build());
                    }
                }).build();
        // The RxJava adapter lets service interfaces return RxJava types, and the Gson converter
        // maps JSON bodies to the declared types.
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit does on a device (off-device it would use OkHttp's thread).
                .callbackExecutor(r -> new android.os.Handler(android.os.Looper.getMainLooper()).post(r))
                .build();
    }

    /**
     * The outer null test skips the lock once built; the inner one, under the lock, keeps two
     * racing threads from both constructing. Only the first caller's context is used; later
     * context arguments are ignored.
     */
    public static SystemDatas getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SystemDatas.class) {
                if (sInstance == null) {
                    sInstance = new SystemDatas(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Retrofit generates an implementation of the given interface whose calls share this client,
     * its headers, timeouts and converters.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Maps a fixed key to a full endpoint URL by appending its path to the base URL; keys are
     * compared case-sensitively, strName must be non-null because equals is called on it, and an
     * unknown key gives "". Some keys share a path, e.g. "personal" and "getreturn" both give base
     * plus "custom/settlementIncome".
     */
    public static String GetService_URL(String strName) {
        // This local shadows the static default, so the tobuy.server override applies to every
        // returned URL.
        String URL_enbocompany = getBaseUrl();
        // mContext is dereferenced here, so calling before getInstance throws
        // NullPointerException.
        mContext.getSharedPreferences(
                "ToBuy", Context.MODE_PRIVATE);
        String strValue = "";
        if (strName.equals("getorder")) {
            strValue = URL_enbocompany + "order/getOrderType";
        } else if (strName.equals("getOrderDetails")) {
            strValue = URL_enbocompany + "order/getOrderDetails";
        } else if (strName.equals("login")) {
            strValue = URL_enbocompany + "login";
        }else if (strName.equals("cancelOrder")) {
            strValue = URL_enbocompany + "order/cancelOrder";
        }else if (strName.equals("cancelBank")) {
            strValue = URL_enbocompany + "getMoney/delcar";
        }else if (strName.equals("confimOrder")) {
            strValue = URL_enbocompany + "order/confirmOrder";
        }else if (strName.equals("getOrderDetails")) {
            strValue = URL_enbocompany + "order/getOrderDetails";
        }else if (strName.equals("getphonecode")) {
            strValue = URL_enbocompany + "getRegMsgCode";
        }else if (strName.equals("register")) {
            strValue = URL_enbocompany + "register";
        }else if (strName.equals("getforgetphonecode")) {
            strValue = URL_enbocompany + "getForgetPasswordMsgCode";
        }else if (strName.equals("modifypassword")) {
            strValue = URL_enbocompany + "forgetPassdUpdatePassword";
        }else if (strName.equals("getpickupmachine")) {
            strValue = URL_enbocompany + "posModel/getPosModelList";
        }else if (strName.equals("getproduct")) {
            strValue = URL_enbocompany + "posModel/getPosModel";
        }else if (strName.equals("getcity")) {
            strValue = URL_enbocompany + "area/test";
        }else if (strName.equals("addaddress")) {
            strValue = URL_enbocompany + "address/addAddress";
        }else if (strName.equals("getMyearnings")) {
            strValue = URL_enbocompany + "myEarnings/earnings";
        }else if (strName.equals("history")) {
            strValue = URL_enbocompany + "myEarnings/history";
        }else if (strName.equals("findAddress")) {
            strValue = URL_enbocompany + "address/findAddressBuCustomId";
        }else if (strName.equals("deleteaddress")) {
            strValue = URL_enbocompany + "address/deleltAddress";
        }else if (strName.equals("setdefaultaddress")) {
            strValue = URL_enbocompany + "address/defaultaddress";
        }else if (strName.equals("getally")) {
            strValue = URL_enbocompany + "courseAlly/courseList";
        }else if (strName.equals("complaint")) {
         strValue = URL_enbocompany + "complaint/addComplaint";
        }else if (strName.equals("personal")) {
            strValue = URL_enbocompany + "custom/settlementIncome";
         }else if (strName.equals("changepass")) {
         strValue = URL_enbocompany + "updatePassword";
        }else if (strName.equals("getmessagecenter")) {
        strValue = URL_enbocompany + "notifyRecord/getMessageList";
       }else if (strName.equals("getpos")) {
        strValue = URL_enbocompany + "merchant/getPos";
       }else if (strName.equals("getphonecode2")) {
        strValue = URL_enbocompany + "getAuthentication";
       }else if (strName.equals("addOrder")) {
        strValue = URL_enbocompany + "order/addOrder";
       }else if (strName.equals("alipay")) {
        strValue = URL_enbocompany + "pay/aliPay";
       }else if (strName.equals("getachieve")) {
        strValue = URL_enbocompany + "custom/performance1";
       }else if (strName.equals("getKnowledge")) {
        strValue = URL_enbocompany + "course/courseList";
       }else if (strName.equals("getarea")) {
        strValue = URL_enbocompany + "activity/activityList";
       }else if (strName.equals("getshare")) {
        strValue = URL_enbocompany + "custom/qrCode";
       }else if (strName.equals("getbankcard")) {
        strValue = URL_enbocompany + "getMoney/car";
       }else if (strName.equals("getreturn")) {
        strValue = URL_enbocompany + "custom/settlementIncome";
       }else if (strName.equals("getforward")) {
        strValue = URL_enbocompany + "getMoney/applyMoney";
       }else if (strName.equals("getpresentrecord")) {
        strValue = URL_enbocompany + "getMoney/record";
       }else if (strName.equals("getAuthentication")) {
        strValue = URL_enbocompany + "getAuthentication";
       }else if (strName.equals("addbankcard")) {
        strValue = URL_enbocompany + "getMoney/addcar";
       }else if (strName.equals("getEnterprise")) {
        strValue = URL_enbocompany + "assistance/news";
       }else if (strName.equals("updateapp")) {
        strValue = URL_enbocompany + "AppVersion/getLatestVersion";
       }else if (strName.equals("getmainactivity")) {
        strValue = URL_enbocompany + "bannerinfo/list";
       }else if (strName.equals("addmpos")) {
        strValue = URL_enbocompany + "merchant/addMPOS";
       }else if (strName.equals("auth")) {
        strValue = URL_enbocompany + "submitIdCardInfo";
       }else if (strName.equals("addpos1")) {
        strValue = URL_enbocompany + "merchant/addPOS1";
       }else if (strName.equals("updateAddress")) {
        strValue = URL_enbocompany + "address/updateAddress";
       }else if (strName.equals("personalIcon")) {
        strValue = URL_enbocompany + "uploadHeadImg";
       }
        // For example, "login" returns the base URL followed by "login", and "auth" returns it
        // followed by "submitIdCardInfo".
        return strValue;
    }

}
