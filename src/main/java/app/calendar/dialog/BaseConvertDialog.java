/*
 * Shows a bottom-anchored, full-width sheet with four number-base options and a cancel button, and
 * reports the picked base to a caller-supplied listener. Each option's click handler is a separate
 * class that holds this dialog. It passes a Chinese base label to the listener, if one is set, and
 * then dismisses the dialog.
 */
package app.calendar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvonix.ui.R;

/**
 * 描述：底部弹出的进制转换对话框
 */
public final class BaseConvertDialog extends Dialog {

    /** 进制选择回调 */
    public BaseConvertDialog.OnBaseSelectedListener listener;

    /** 进制选择回调接口 */
    public interface OnBaseSelectedListener {
        /**
         * Receives one of the labels 二进制, 八进制, 十进制 or 十六进制, and is called before the dialog
         * dismisses.
         */
        void onBaseSelected(String base);
    }

    /** 构造方法 */
    public BaseConvertDialog(Context context) {
        super(context, R.style.UpdateDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_convert);
        /* 页面阴影部分是否可以关闭窗口 */
        setCanceledOnTouchOutside(false);
        // With both flags false, neither an outside touch nor the back key closes the sheet, so
        // only an option or the cancel button dismisses it.
        setCancelable(false);

        /* 设置窗口布局位置，在底部 */
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        /* 设置窗口的大小 */
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        /* 初始化各个进制选项的按钮点击事件 */
        ((TextView) findViewById(R.id.tv_base_2)).setOnClickListener(new BinaryClickListener(this));

        ((TextView) findViewById(R.id.tv_base_8)).setOnClickListener(new OctalClickListener(this));

        ((TextView) findViewById(R.id.tv_base_10)).setOnClickListener(new DecimalClickListener(this));

        ((TextView) findViewById(R.id.tv_base_16)).setOnClickListener(new HexClickListener(this));

        /* 取消按钮点击事件，关闭弹窗 */
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new DismissClickListener(this));
    }
}
