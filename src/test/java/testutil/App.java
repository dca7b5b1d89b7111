package testutil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.SmActivity;
import net.fenberix.tobuycompany.TobuyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import Utils.SharedPrefStore;
import backend.Server;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the app's tests share: the backend replacement, logging in, and waiting for the main thread. */
public final class App {
    private App() {
    }

    /** Starts the backend replacement with fresh data on a free port and points the app at it. */
    public static int startServer() throws IOException {
        int port = Server.start(0);
        System.setProperty("tobuy.server", "http://127.0.0.1:" + port + "/api/");
        return port;
    }

    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static PrintStream out;

    /** Copies what is printed (the server's SMS codes among it) into a log that smsCode reads; restoreOut undoes it. */
    public static void captureOut() {
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }
        }, true));
    }

    public static void restoreOut() {
        System.setOut(out);
    }

    /** The SMS code that the server logged for the phone last. */
    public static String smsCode(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + " \\(\\w+\\): (\\d{6})").matcher(logged());
        String code = null;
        while (m.find()) code = m.group(1);
        assertNotNull("no code logged for " + phone, code);
        return code;
    }

    /** How many SMS codes the server has logged for the phone. */
    public static int smsCount(String phone) {
        return logged().split("SMS code for " + phone + " ", -1).length - 1;
    }

    private static String logged() {
        synchronized (log) {
            return new String(log.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Fresh server data, on the port the app's Retrofit instances already point at (a new server the first time). */
    public static void freshServer() throws IOException {
        String url = System.getProperty("tobuy.server");
        if (url == null) {
            startServer();
        } else {
            Server.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/api/$", "$1")));
        }
    }

    /** The first view of the class in the tree, depth first; null where there is none. */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Whether the dialog shown last holds the text. */
    public static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && holds(d.getWindow().getDecorView(), text);
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Logs the demo account in on the server and keeps what LoginPresenter keeps. */
    public static void loginDemo() throws IOException {
        String body = "{\"customName\":\"13800000000\",\"passWord\":\"123456\"}";
        Request request = new Request.Builder().url(System.getProperty("tobuy.server") + "login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        String json = new OkHttpClient().newCall(request).execute().body().string();
        com.google.gson.JsonObject data = new com.google.gson.JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data");
        String id = data.getAsJsonObject("info").get("id").getAsString();
        SharedPrefStore sps = new SharedPrefStore();
        sps.putString("id", id);
        sps.putString("name", data.getAsJsonObject("custom").get("name").getAsString());
        sps.putString("phonenumber", "13800000000");
        sps.putString("isRealNameAuthenticationed", data.getAsJsonObject("info").get("isRealNameAuthenticationed").getAsString());
        TobuyApplication.customId = id;
        TobuyApplication.token = data.getAsJsonObject("custom").get("token").getAsString();
    }

    /** Fills SmActivity as 张伟 (ID card 110105198805056789, bank card 6222020200112233), picks both ID-card photos and submits. */
    public static void submitRealName(SmActivity sm) throws IOException {
        ((EditText) sm.findViewById(R.id.sm_name)).setText("张伟");
        ((EditText) sm.findViewById(R.id.sm_idcard)).setText("110105198805056789");
        ((EditText) sm.findViewById(R.id.sm_bankno)).setText("6222020200112233");
        File photo = new File(sm.getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int side : new int[]{R.id.sm_idcard_front, R.id.sm_idcard_back}) {
            sm.findViewById(side).performClick();
            shadowOf(sm).receiveResult(shadowOf(sm).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
        }
        sm.findViewById(R.id.sm_submit).performClick();
        waitFor(sm::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads), or fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException notYet) {
                // a view that the answer fills in is not there yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }
}
