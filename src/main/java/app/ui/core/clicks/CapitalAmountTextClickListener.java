/*
 * Click handler for a TextView on the capitalised-amount screen; the view passed in must be a
 * TextView or the cast throws. The clip is labelled 大写金额, and a short 已复制 toast follows the copy.
 */
package app.ui.core.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvonix.ui.unit.ZSCapitalizedAmountActivity;

/** A click on the capitalised amount copies its text to the clipboard. */
public final class CapitalAmountTextClickListener implements View.OnClickListener {
    public final ZSCapitalizedAmountActivity activity;

    public CapitalAmountTextClickListener(ZSCapitalizedAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clipboard service is looked up from the activity on every click.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("大写金额", ((TextView) view).getText()));
        Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
    }
}
