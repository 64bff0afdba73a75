/*
 * Dialog at 80% width with a close button and a sign-up button. Both buttons dismiss it and first
 * report to an optional MyOnDismissListener, telling which button was used.
 */
package com.talrevo.base.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.talrevo.base.ybase.BaseDialog;
import com.velbedor.overview.of.weather.R;

public class RDDialog extends BaseDialog {
    private Context mContext;
    /**
     * May stay null; both click handlers check it and still dismiss without it.
     */
    private MyOnDismissListener dismissListener;

    public RDDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void init() {
        findViewById(R.id.but_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dismissListener!=null) {
                    // true marks the close button, letting the listener tell it apart from the
                    // sign-up path.
                    dismissListener.onDismiss(true);
                }
                dismiss();
            }
        });
        findViewById(R.id.but_sign_new_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dismissListener!=null) {
                    // onShowAd is called before onDismiss(false), so the listener sees the ad
                    // request first.
                    dismissListener.onShowAd();
                    dismissListener.onDismiss(false);
                }
                dismiss();
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_rd;
    }


    @Override
    public float setWidthScale() {
        return 0.8f;
    }

    @Override
    public AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }

    /**
     * onDismiss gets true for the close button and false for the sign-up button.
     */
    public interface MyOnDismissListener{
        void onDismiss(boolean closeClick);
        void onShowAd();
    }
    public void setMyOnDismissListener(MyOnDismissListener listener){
        dismissListener=listener;
    }
}
