/*
 * Shows a floating-window permission dialog on top of BKBaseDialog, which gets its layout and
 * width scale from here. init wires two buttons. The permission button dismisses the dialog and
 * calls BKAppRomutils.goVivoMainager on vivo devices or requestFloatPermission on any other
 * device. Half a second later it starts BKUsageDialogActivity. The close button notifies the
 * optional MyOnDismissListener, cancels any start still pending on mHandler, and dismisses the
 * dialog. mHandler is bound to the main looper, so the delayed start runs on the UI thread.
 */
package com.velbedor.overview.of.weather.dialog;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.ui.mine.BKUsageDialogActivity;
import com.velbedor.overview.of.weather.util.BKAppRomutils;
import com.talrevo.base.ybuts.DeviceUtils;
import com.talrevo.base.ybuts.SpanUtils;

/**
 * Description:  浮窗权限
 */
public class BKFloatDialog extends BKBaseDialog {
    private Context mContext;
    private MyOnDismissListener dismissListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BKFloatDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_float;
    }

    @Override
    public float setWidthScale() {
        return 0.8f;
    }

    @Override
    public void init() {
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        TextView tv_permission = (TextView) findViewById(R.id.tv_permission);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);

        // Each setForegroundColor call colours only the span appended just before it. 安全隐患 and
        // 点击下方 show in #FF3B07, the rest keeps the view's colour, and appendLine splits the text
        // over two lines.
        SpanUtils.with(tv_content)
                .append("监测到手机存在")
                .append("安全隐患").setForegroundColor(Color.parseColor("#FF3B07"))
                .appendLine()
                .append("点击下方").setForegroundColor(Color.parseColor("#FF3B07"))
                .append("按钮，开启实时保护").create();
        tv_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The manufacturer string is compared exactly, so only the lower-case value vivo
                // takes the first branch.
                if ("vivo".equals(DeviceUtils.getManufacturer())) {
                    BKAppRomutils.goVivoMainager(mContext);
                } else {
                    BKAppRomutils.requestFloatPermission((Activity) mContext);
                }

                // This is posted after the permission call, so the activity starts from mContext
                // 500 ms later. The Runnable keeps mContext referenced until then.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, BKUsageDialogActivity.class);
                        mContext.startActivity(intent);
                    }
                }, 500);


            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                mHandler.removeCallbacksAndMessages(null);
                dismiss();
            }
        });
    }


    public void setMyOnDismissListener(MyOnDismissListener listener) {
        dismissListener = listener;
    }

    public interface MyOnDismissListener {
        void onDismiss();
    }

    @Override
    public AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }
}
