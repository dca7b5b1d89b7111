/*
 * Downloads a file from the intent's "url" extra to a fixed path on external storage, then offers
 * it for installation as an Android package. onHandleIntent runs on the IntentService worker
 * thread. It connects, recreates the target file and copies the stream in 8 KB chunks while
 * updating notification 0, then closes everything. On success that notification becomes a
 * tap-to-install entry on SDK 16 and up, and older devices open the installer directly. Any
 * exception is logged and, on SDK 16+, reported in the same notification.
 */
package coom;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.fenberix.tobuycompany.R;

public class DownloadService extends IntentService {
    /**
     * Absolute target path, Install.apk in the external storage root; each download overwrites the
     * file there.
     */
    String apk;

    public DownloadService() {
        super("download");
        apk = Environment.getExternalStorageDirectory().getPath()
                + File.separator + "Install.apk";
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // A missing or malformed extra throws here and ends in the catch block at the bottom.
            URL url = new URL(intent.getStringExtra("url"));

            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("GET");
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setDoInput(true);
            c.setInstanceFollowRedirects(true);
            // Asks for an uncompressed body so getContentLength counts the same bytes that are
            // written to the file.
            c.setRequestProperty("Accept-Encoding", "identity");
            c.connect();

            File file = new File(apk);              //创建文件
            if(file.exists())
            {
                file.delete();
            }

            file.createNewFile();
            //获取输入流
            BufferedInputStream is = new BufferedInputStream(c.getInputStream());
            //获取输出流
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));

            int len;
            byte[] bs = new byte[8192];
            Notification.Builder notification = new Notification.Builder(getBaseContext())
                    .setSmallIcon(R.mipmap.logo_new).setTicker("正在下载").setContentTitle("正在下载");
            try {
                while ((len = is.read(bs)) != -1)    //如果中途没有被外部中断  就会按照指令循环完成
                {
                    // The maximum is the Content-Length, which is -1 when the server sends none.
                    // The current value is the file's size on disk, which counts only bytes
                    // already flushed from the 8 KB output buffer, so it can trail the bytes read.
                    notification.setProgress(c.getContentLength(), (int) file.length(), false);
                    // Notification.Builder.build() exists only from API 16, so older devices show
                    // no progress.
                    if (Build.VERSION.SDK_INT >= 16)
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0,
                                notification.build());
                    fos.write(bs, 0, len);
                }
                fos.flush();
            } finally {
                // Nested finally blocks close the output, then the input, then the connection, so
                // each step still runs if an earlier close throws.
                try {
                    fos.close();
                } finally {
                    try {
                        is.close();
                    } finally {
                        c.disconnect();
                    }
                }
            }

            Intent install = new Intent(Intent.ACTION_VIEW);
            // The intent is started from a service rather than an activity, so it needs
            // FLAG_ACTIVITY_NEW_TASK.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            PendingIntent p = PendingIntent.getActivity(this, 0, install, PendingIntent.FLAG_UPDATE_CURRENT);

            notification.setTicker("下载完成!").setContentTitle("点击安装").setContentText("开始安装")
                    .setContentIntent(p).setWhen(System.currentTimeMillis());
            // Reusing id 0 replaces the progress notification with the finished one; below API 16
            // the installer opens at once instead.
            if (Build.VERSION.SDK_INT >= 16)
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0,
                        notification.build());
            else
                startActivity(install);

        } catch (Exception e) {
            // The failure notice also uses id 0, replacing any progress shown so far.
            Log.e("Download", "download failed", e);
            if (Build.VERSION.SDK_INT >= 16)
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0,
                        new Notification.Builder(getBaseContext()).setSmallIcon(R.mipmap.logo_new)
                                .setTicker("下载失败").setContentTitle("下载失败").build());
        }
    }
}
