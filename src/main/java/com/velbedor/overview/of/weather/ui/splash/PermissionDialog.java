/*
 * Shows a full-screen dimmed dialog that explains one permission, chosen by the code string: "0"
 * gives the device text and "1" gives the storage text. show and dismiss share a per-instance flag
 * for each code, so after an instance has been dismissed, later show calls on it do nothing. A
 * code other than "0" or "1", including null, is only logged and never displayed. While the dialog
 * is up, every key is consumed.
 */
package com.velbedor.overview.of.weather.ui.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;

import java.util.Objects;

/**
 * 权限申请弹框
 * code 0 : 设备权限
 * code 1 : 存储权限
 */
public final class PermissionDialog extends Dialog {
    private String code = "0";
    /**
     * Set in dismiss and checked in show, one flag per code, and never reset. For example, with
     * code "1": show displays the dialog, dismiss sets isDismiss1, and a second show is skipped.
     */
    private boolean isDismiss,isDismiss1;

    public PermissionDialog(Context context,String code) {
        super(context);
        this.code = code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // Width and height both match the parent, so the half-transparent black (alpha 0x80)
        // background covers the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns true for every key, so no key reaches the default dialog handling. Only back has an
     * effect: it finishes the owner activity when one is set, which closes the screen behind the
     * dialog, not just the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity activity = getOwnerActivity();
            if (activity != null)
                activity.finish();
        }
        return true;
    }

    @Override
    public void dismiss() {
        Log.e("Permissdialog",new StringBuilder("dismiss:")
                .append(System.currentTimeMillis()).append(" code = ").append(code).toString());
        // The flag is set before super.dismiss(), so it records the dismissal even if the dialog
        // was never shown.
        if(Objects.equals(code,"0"))
            isDismiss = true;
        else if(Objects.equals(code,"1"))
            isDismiss1 = true;
        super.dismiss();
    }

    @Override
    public void show() {
        Log.e("Permissdialog",new StringBuilder("show:")
                .append(System.currentTimeMillis()).append(" code = ").append(code).toString());
        // super.show() runs before initView because the dialog's onCreate, which sets the content
        // view, runs on the first show; before that, findViewById has nothing to find.
        if(Objects.equals(code,"0")){
            if(!isDismiss){
                super.show();
                initView();
            }
        }else if(Objects.equals(code,"1")){
            if(!isDismiss1){
                super.show();
                initView();
            }
        }
    }

    private void initView(){
        if(Objects.equals(code,"0")){
            ((TextView)findViewById(R.id.tv_permission_name)).setText("设备权限");
            ((TextView)findViewById(R.id.tv_permission_content)).setText("用于识别设备，进行设备安全保障等功能");
        }else if(Objects.equals(code,"1")){
            ((TextView)findViewById(R.id.tv_permission_name)).setText("存储权限");
            ((TextView)findViewById(R.id.tv_permission_content)).setText("用于缓存图片，存储相关必要信息");
        }
    }
}
