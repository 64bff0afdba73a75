package app.almanac.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvonix.ui.R;
import com.dorvonix.ui.activity.BKAlmanacActivity;

public final class AlmanacHourTouchListener implements View.OnTouchListener {

    public final BKAlmanacActivity almanacActivity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BKAlmanacActivity activity = this.almanacActivity;
        // Only ACTION_UP clicks the hour row, so it clicks once per completed touch.
        // Returning false leaves the event to the view's own handling.
        if (!(motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP)) {
            return false;
        }
        LinearLayout linearLayout = (LinearLayout) activity._$_findCachedViewById(R.id.ll_hour_yj);
        linearLayout.performClick();
        return false;
    }

    public AlmanacHourTouchListener(BKAlmanacActivity activity) {
        this.almanacActivity = activity;
    }
}
