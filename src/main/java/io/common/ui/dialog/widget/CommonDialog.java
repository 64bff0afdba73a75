/*
 * Shows a title-less message dialog with two text buttons, configured through its Builder. The
 * Builder only collects values. create hands the builder itself to the dialog and applies the
 * outside-touch setting at once. Text and listeners are read in onCreate, when the dialog is first
 * shown, so Builder calls made after create but before show still reach the content and buttons.
 */
package io.common.ui.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;

/**
 * A message with a positive and a negative button, built by CommonDialog.Builder. Each button
 * hands itself and the dialog to its listener; a button without a listener only closes the dialog.
 */
public final class CommonDialog extends Dialog {
    private final Builder builder;

    private CommonDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView adds content, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_common_content)).setText(builder.content);
        bind((TextView) findViewById(R.id.tv_common_positive), builder.positiveText, builder.positiveListener);
        bind((TextView) findViewById(R.id.tv_common_negative), builder.negativeText, builder.negativeListener);
    }

    /**
     * A null text keeps whatever text the layout gives the button. With a listener, a tap does not
     * close the dialog; the listener receives the dialog and must dismiss it itself.
     */
    private void bind(TextView button, String text, OnDialogClickListener listener) {
        if (text != null) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, this);
            } else {
                dismiss();
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private String content;
        private boolean canceledOnTouchOutside = true;
        private String positiveText;
        private String negativeText;
        private OnDialogClickListener positiveListener;
        private OnDialogClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setPositiveButton(String text, OnDialogClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnDialogClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(this);
            // Set here rather than in onCreate, so the setting holds from creation. It defaults to
            // true.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
