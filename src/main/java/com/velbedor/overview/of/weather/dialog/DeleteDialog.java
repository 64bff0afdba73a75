/*
 * Builds a two-button account-deletion confirmation dialog on top of BKBaseDialog. The step value
 * chosen at construction decides which title, button label and red-highlighted warning text init
 * fills in. The confirm button notifies an optional single listener and then dismisses, while the
 * cancel button only dismisses. The OnClickListen and SurekListen accessors read and write the
 * same field, so setting either one replaces the other.
 */
package com.velbedor.overview.of.weather.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import app.ui.util.ViewUtilsKt;
import com.velbedor.overview.of.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteDialog extends BKBaseDialog {

    private OnClickListen onClickListen;
    /**
     * Only 1 selects the first wording; every other value, including 0, selects the second.
     */
    private int step;

    @Override
    public int getContentViewId() {
        return R.layout.layout_delete_dialog;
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

    public DeleteDialog(Context context, int step) {
        super(context);
        this.step = step;
    }


    public final OnClickListen getOnClickListen() {
        return this.onClickListen;
    }

    public final void setOnClickListen(OnClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    public final OnClickListen getSurekListen() {
        return this.onClickListen;
    }

    public final void setSurekListen(OnClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    public interface OnClickListen {
        void onClickAgree();
    }

    @Override
    public void init() {
        // Html.fromHtml lets the font tag inside each message color its middle phrase red.
        if (step == 1) {
            ((TextView) findViewById(R.id.tv_sure)).setText("确定");
            ((TextView) findViewById(R.id.tv_title)).setText("确认注销");
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml("我们将<font color=\"#FF3E3E\">彻底删除你的相关信息</font>，一旦删除将不可恢复，请确认是否注销"));
        } else {
            ((TextView) findViewById(R.id.tv_sure)).setText("注销");
            ((TextView) findViewById(R.id.tv_title)).setText("注销提示");
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml("注销账号是<font color=\"#FF3E3E\">不可恢复的操作，</font>操作之前请确认与账号相关的服务均可进行妥善处理"));
        }
        // Function1 wrapper that ViewUtilsKt.setOnClickBlock calls with the clicked TextView; the
        // generic invoke casts the argument, forwards it to the typed invoke and returns Unit.
        final class AgreeClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((TextView) o);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                OnClickListen listener = DeleteDialog.this.getOnClickListen();
                // A null listener is allowed: the dialog still closes, but nothing is notified of
                // the agreement.
                if (listener != null) {
                    listener.onClickAgree();
                }
                // Dismiss runs after the listener returns, so the listener is called while the
                // dialog is still showing.
                DeleteDialog.this.dismiss();
            }

            AgreeClick() {
                super(1);
            }
        }
        ViewUtilsKt.setOnClickBlock((TextView) findViewById(R.id.tv_sure), new AgreeClick());
        final class CancelClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((TextView) o);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                DeleteDialog.this.dismiss();
            }

            CancelClick() {
                super(1);
            }
        }
        ViewUtilsKt.setOnClickBlock((TextView) findViewById(R.id.tv_cancel), new CancelClick());
    }
}
