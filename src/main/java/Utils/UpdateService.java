/*
 * Downloads a file from a URL passed in the start intent into FileUtil.updateFile, shows the
 * progress in a custom ongoing notification, and then opens the Android package installer on the
 * result. onStartCommand reads the app name and URL extras and asks FileUtil to prepare the target
 * file. Only if that succeeds does it build the notification and start a background
 * DownLoadThread. The thread streams the response into the file and updates the shared
 * notification, RemoteViews and NotificationManager fields as it reads, then posts DOWN_OK or
 * DOWN_ERROR to the main-thread handler. The handler finishes the notification, launches the
 * installer on success and stops the service.
 */
package Utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.fenberix.tobuycompany.R;

public class UpdateService extends Service {

    private NotificationManager notificationManager;
    private Notification notification;
    private Intent updateIntent;
    private PendingIntent pendingIntent;
    private RemoteViews contentView;

    /**
     * Static and overwritten on every start command; the download thread reads it when it starts,
     * so it holds the URL from the most recent start.
     */
    private static String down_url;
    private String app_name;

    private static final int DOWN_OK = 1;
    private static final int DOWN_ERROR = 0;

    /**
     * Progress steps in percent: the notification moves in increments of 3, for example 3%, 6%,
     * 9%.
     */
    private static final int down_step_custom = 3;

    public static final String Install_Apk = "Install_Apk";
    /**
     * 请求超时
     */
    private static final int TIMEOUT = 10 * 1000;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android can restart a sticky service with a null intent; with no URL there is nothing to
        // download, so the service stops and asks not to be recreated.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        this.app_name = intent.getStringExtra("Key_App_Name");
        this.down_url = intent.getStringExtra("Key_Down_Url");

        // The result is read from FileUtil's static isCreateFileSucess flag right after this call.
        // On failure a toast is shown and the service stops without creating a notification or
        // starting a download.
        FileUtil.createFile_a(app_name);
        if (FileUtil.isCreateFileSucess) {
            createNotification();
            createThread();
        } else {
            Toast.makeText(this, R.string.insert_card, Toast.LENGTH_SHORT).show();
            stopSelf();
        }
        // Returns the framework's default start mode rather than choosing one explicitly.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Built with the no-argument constructor while the service is created, so it is bound to the
     * main looper; the download thread hands its result here so the notification and the installer
     * launch happen on the main thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_OK:
                    Uri uri = Uri.fromFile(FileUtil.updateFile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intent,0);
                    // Replaces FLAG_ONGOING_EVENT so the finished notification can be dismissed;
                    // reusing the R.layout.notification_item id updates the existing notification
                    // instead of adding a second one.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(R.layout.notification_item, notification);

                    installApk();

                    stopSelf();
                    break;
                case DOWN_ERROR:
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(R.layout.notification_item, notification);
                    stopSelf();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 安装apk
     */
    private void installApk() {
        Uri uri = Uri.fromFile(FileUtil.updateFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because startActivity is called from a Service context, which has no task of
        // its own to launch into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    public void createThread() {
        new DownLoadThread().start();
    }

    public void createNotification() {
        // The icon, the ticker text and the timestamp of the progress notification; the same
        // object is updated later by the download loop and the handler.
        notification = new Notification(R.drawable.logo, app_name + getString(R.string.is_downing), System.currentTimeMillis());
        // Ongoing while downloading so the user cannot swipe it away; the handler later swaps this
        // for auto-cancel.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        contentView = new RemoteViews(getPackageName(), R.layout.notification_item);
        contentView.setTextViewText(R.id.notificationTitle, app_name + getString(R.string.is_downing));
        contentView.setTextViewText(R.id.notificationPercent, "0%");
        contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);
        notification.contentView = contentView;
        // Assigned here and used by the download loop and the handler, so createNotification must
        // run before createThread.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(R.layout.notification_item, notification);

    }

    private class DownLoadThread extends Thread {

        public void run() {
            Message message = new Message();
            try {
                // Runs off the main thread, since Android forbids network I/O on the main thread.
                long downloadSize = downloadUpdateFile(down_url, FileUtil.updateFile.toString());
                // A download of zero bytes posts no message, so neither handler branch runs for
                // it.
                if (downloadSize > 0) {
                    message.what = DOWN_OK;
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Every exception, including the explicit 404 failure and timeouts, is reported
                // the same way as DOWN_ERROR.
                message.what = DOWN_ERROR;
                handler.sendMessage(message);
            }
        }
    }

    public long downloadUpdateFile(String down_url, String file) throws Exception {
        int down_step = down_step_custom;
        int totalSize;
        // Byte counter starts at zero and becomes the method's return value.
        int downloadCount = down_step * 0;
        int updateCount = 0;

        InputStream inputStream = null;
        OutputStream outputStream = null;

        URL url = new URL(down_url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        try {
        httpURLConnection.setConnectTimeout(TIMEOUT);
        httpURLConnection.setReadTimeout(TIMEOUT);
        // HttpURLConnection returns -1 here when the server sends no Content-Length; the
        // percentage below then goes negative, so only the first step is shown.
        totalSize = httpURLConnection.getContentLength();
        // Only 404 is rejected explicitly; getResponseCode also performs the connection, so
        // connect failures and timeouts surface here as exceptions.
        if (httpURLConnection.getResponseCode() == 404) {
            throw new Exception("fail!");
        }
        inputStream = httpURLConnection.getInputStream();
        // false truncates any earlier partial file rather than appending to it.
        outputStream = new FileOutputStream(file, false);

        byte[] buffer = new byte[1024];
        int readsize;

        while ((readsize = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, readsize);

            downloadCount = downloadCount + readsize;

            // The first chunk always shows one step. After that the display advances by one step
            // per chunk while the real percent minus the step is at least the shown value.
            // Example: total 10000 bytes, after 2048 bytes the percent is 20, 20-3=17 >= 3, so the
            // display goes to 6%. The display therefore lags and catches up 3 points at a time.
            // The long cast keeps downloadCount*100 from overflowing an int on files above about
            // 21 MB.
            if (updateCount == 0 || ((long) downloadCount * 100 / totalSize - down_step) >= updateCount) {
                updateCount += down_step;
                contentView.setTextViewText(R.id.notificationPercent, updateCount + "%");
                contentView.setProgressBar(R.id.notificationProgress, 100, updateCount, false);
                notification.contentView = contentView;
                notificationManager.notify(R.layout.notification_item, notification);
            }
        }
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Streams stay null if the failure happens before they are opened, so each one is
            // checked before closing.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }

        return downloadCount;
    }
}
