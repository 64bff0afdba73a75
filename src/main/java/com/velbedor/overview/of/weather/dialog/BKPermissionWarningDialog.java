/*
 * Shows a centered, cancelable dialog on a transparent window background. Its single button sends
 * the user to this app's system settings details page and then closes the dialog. The Activity
 * passed to the constructor is kept so the dialog can read the package name and start the settings
 * screen.
 */
package com.velbedor.overview.of.weather.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.velbedor.overview.of.weather.R;

public class BKPermissionWarningDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    public BKPermissionWarningDialog(Activity activity) {
        super(activity, R.style.BKDialogTransparent);
        this.activity = activity;
    }

    private void initView() {
        findViewById(R.id.tv_SetPermission).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //跳转到系统设置页面
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI scheme picks which app's details page opens, and the host's own package
        // name points it at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_dialog_permission_warning);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(0));
        initView();
    }
}
