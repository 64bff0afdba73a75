/*
 * Downloads a file over HTTP to a local path and opens the package installer on it. start() copies
 * url, savePath and the static listener into locals, posts onStart, then runs download() on a new
 * thread. That thread posts onLoading while bytes arrive, then onComplete with the file path or
 * onFail with the exception. All posts go through mainHandler, so listener code runs on the main
 * thread. install() is independent of the download and takes its path from the caller.
 */
package app.update.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK from {@link #url} to {@link #savePath} on a worker thread, reporting to
 * {@link #listener} on the main thread, and hands the file to the system installer.
 */
public final class ApkDownloader {

    public static Context appContext;
    public static ApkDownloader instance;
    public static DownloadListener listener;

    public String url;
    public String savePath;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void start() {
        // Because the fields are read once here, a later change to url, savePath or listener does
        // not affect a download already running.
        final String from = url;
        final String to = savePath;
        final DownloadListener callback = listener;
        mainHandler.post(() -> {
            if (callback != null) callback.onStart();
        });
        new Thread(() -> {
            try {
                File file = download(from, to, callback);
                mainHandler.post(() -> {
                    if (callback != null) callback.onComplete(file.getAbsolutePath());
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onFail(e);
                });
            }
        }, "ApkDownloader").start();
    }

    private File download(String from, String to, DownloadListener callback) throws IOException {
        File file = new File(to);
        File dir = file.getParentFile();
        // Missing parent directories are created first. If mkdirs fails and the directory still
        // does not exist, the download stops before any connection opens.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(from).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + from);
            }
            // getContentLengthLong gives -1 when the server sends no length; total is then not
            // positive and no onLoading is posted at all.
            final long total = connection.getContentLengthLong();
            long done = 0;
            long lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Progress is posted only when the whole percent changes. For total 200000,
                    // after 8192 bytes percent is 819200 / 200000 = 4, and later reads that stay
                    // at 4 post nothing, so at most 101 posts occur.
                    long percent = total > 0 ? done * 100 / total : -1;
                    if (total > 0 && percent != lastPercent && callback != null) {
                        lastPercent = percent;
                        final long progress = done;
                        mainHandler.post(() -> callback.onLoading(total, progress));
                    }
                }
            }
            return file;
        } finally {
            // The connection is released whether the body was read, the status was rejected or a
            // stream threw.
            connection.disconnect();
        }
    }

    /** Opens the system installer on the APK at path; the callback tells whether it could be handed over. */
    public static void install(Context context, String path, InstallCallback callback) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Needed because context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Success means only that the installer was launched, not that the package was
            // installed.
            if (callback != null) callback.onSuccess();
        } catch (Exception e) {
            if (callback != null) callback.onFail(e);
        }
    }

    public interface DownloadListener {
        void onStart();

        void onLoading(long total, long progress);

        void onComplete(String path);

        void onFail(Exception ex);

        void cancle();
    }

    public interface InstallCallback {
        void onSuccess();

        void onFail(Exception e);
    }
}
