/*
 * Offers an APK update in a dialog that the back key cannot close; it shows the description, and
 * either the cancel text or the close icon dismisses it. initView deletes any APK left at the
 * fixed save path and points saveDir at that same file. Tapping update hides the buttons, shows
 * the progress bar and calls downLoadApk. That method configures the shared ApkDownloader
 * singleton and routes its progress, completion and failure callbacks back into this dialog's
 * views. After a successful install the dialog closes only when statu is the string false;
 * otherwise, and after any failure, the buttons reappear.
 */
package com.velbedor.overview.of.weather.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.talrevo.base.ybuts.ToastUtils;

import java.io.File;

import app.update.download.ApkDownloader;

public class BKFxVersionDialog extends Dialog {
    private Window mDialogWindow;
    private Linstener mLinstener;
    private String mPath;
    private TextView mBtUpdate;     //确定按钮
    private TextView mBtNoUpdate;    //取消按钮
    private ImageView mxVersions;
    private TextView mView2;
    private ProgressBar numberProgressPar;
    private LinearLayout mLinearLayout;
    private TextView mBbjsVrtsions;
    /**
     * saveDir holds the APK file path itself, not a folder, and downLoadApk passes its absolute
     * path to the downloader as savePath.
     */
    public File saveDir = null;
    private Activity context;
    public String version;
    public String description;
    /**
     * This is compared only against the string false; null or any other value leaves the dialog
     * open after a successful install.
     */
    public String statu;
    public String apkUrl;


    public BKFxVersionDialog(Activity context, String version, String description, String apkUrl, String statu) {
        super(context, R.style.Transparent);
        this.context = context;
        this.version = version;
        this.description = description;
        this.statu = statu;
        this.apkUrl = apkUrl;
    }

    private void initView() {
        mBtUpdate = (TextView) findViewById(R.id.fx_update);
        mBtNoUpdate = (TextView) findViewById(R.id.fx_no_update);
        mxVersions = (ImageView) findViewById(R.id.x_versions);
        mBbjsVrtsions = (TextView) findViewById(R.id.bbjs_vrtsions);
        mView2 = (TextView) findViewById(R.id.view2);
        numberProgressPar = (ProgressBar) findViewById(R.id.numberProgressPar);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_but);
        mBbjsVrtsions.setText(description);
        mBtNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        final int lastIndexOf = apkUrl.lastIndexOf("/");
        final String substring = apkUrl.substring(lastIndexOf + 1, apkUrl.length());
        // The previous download sits where saveDir puts it, in the app's own files folder.
        RecursionDeleteFile(new File(context.getFilesDir().getAbsolutePath() + "/" + "xiya" + "/" + "xiya" + ".apk"));

        /** 保存的文件地址 */
        // The APK goes to the app's own files folder, which needs no external storage.
        String pathname = context.getFilesDir().getAbsolutePath() + "/" + "xiya" + "/" + "xiya" + ".apk";
        saveDir = new File(pathname);

        mxVersions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // The button row is swapped for the progress bar before the download starts, so a second
        // tap cannot launch another download while this one runs.
        mBtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("开始下载");
                numberProgressPar.setVisibility(View.VISIBLE);
                mLinearLayout.setVisibility(View.GONE);
                downLoadApk();

            }
        });

    }


    //删除文件的方法
    public void RecursionDeleteFile(File file) {
        // A plain file is removed at once, and a directory is emptied depth-first and then
        // removed. A path that does not exist is neither, so nothing happens. The result of each
        // delete is ignored.
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            // listFiles returns null when the directory cannot be read, so that case and an empty
            // directory both go straight to deleting the directory itself.
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File file1 : childFile) {
                RecursionDeleteFile(file1);
            }
            file.delete();
        }
    }

    public void downLoadApk() {
        // appContext, instance and listener are static fields on ApkDownloader, so every dialog
        // shares one downloader. The latest call here replaces the earlier url, save path and
        // listener.
        ApkDownloader.appContext = context.getApplicationContext();
        if (ApkDownloader.instance == null) {
            ApkDownloader.instance = new ApkDownloader();
        }
        ApkDownloader downloader = ApkDownloader.instance;
        //你下载地址
        downloader.url = apkUrl;
        //app的存储地址
        downloader.savePath = saveDir.getAbsolutePath();
        ApkDownloader.listener = new ApkDownloader.DownloadListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        // The multiply happens in long before the divide, so a partial download
                        // shows a real percentage: progress 500000 of total 2000000 gives 50000000
                        // / 2000000 = 50, shown as 升级中(50%). Dividing first would give 0 until the
                        // end.
                        mView2.setText("升级中(" + (int) ((progress * 100) / total) + "%)");
                        numberProgressPar.setProgress((int) ((progress * 100) / total));
                    }

                    @Override
                    public void onComplete(String path) {
                        mView2.setText("升级中(" + 100 + "%)");
                        numberProgressPar.setProgress(100);
                        // The install starts from the activity given to the constructor, using the
                        // path the downloader reports rather than saveDir.
                        ApkDownloader.install(BKFxVersionDialog.this.context, path, new ApkDownloader.InstallCallback() {
                            @Override
                            public void onSuccess() {
                                if ("false".equals(BKFxVersionDialog.this.statu)) {
                                    dismiss();
                                } else {
                                    mView2.setText("");
                                    numberProgressPar.setVisibility(View.GONE);
                                    mLinearLayout.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void onFail(Exception e) {
                                System.out.println("错误信息: " + e.getMessage());
                                // The buttons come back, as after a failed download, so the user can retry or leave.
                                numberProgressPar.setVisibility(View.GONE);
                                mLinearLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception ex) {
                        // A failed download restores the button row, so the user can tap update
                        // again or dismiss.
                        numberProgressPar.setVisibility(View.GONE);
                        mLinearLayout.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void cancle() {

                    }
                };
        ApkDownloader.instance.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared listener would otherwise keep this dismissed dialog and its activity alive.
        ApkDownloader.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fxversion);
        // This turns off the back key as a way out, so only the cancel text, the close icon or the
        // install-success path close the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // initView runs after setContentView because its findViewById calls need the inflated
        // layout.
        initView();
    }


    /** 事件 */
    public interface Linstener {
        abstract public void onClick(View wiew);
    }


    //点击事件的反馈
    public void setDismissListener(Linstener linstener) {
        mLinstener = linstener;
    }
}
