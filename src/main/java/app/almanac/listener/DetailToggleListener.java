/*
 * Flips the selected state of the s_v button on click and makes the detail activity's weekend-only
 * setting match the new state. It then refreshes the time display and reruns the search, so
 * results follow the button.
 */
package app.almanac.listener;

import android.view.View;
import android.widget.ImageButton;

import com.dorvonix.ui.R;
import com.dorvonix.ui.activity.BKYJDetailActivity;

public final class DetailToggleListener implements View.OnClickListener {

    public final BKYJDetailActivity detailActivity;

    @Override
    public final void onClick(View view) {
        BKYJDetailActivity activity = this.detailActivity;
        ImageButton imageButton = (ImageButton) activity.findViewById(R.id.s_v);
        ImageButton currentButton = (ImageButton) activity.findViewById(R.id.s_v);
        boolean selected = !currentButton.isSelected();
        imageButton.setSelected(selected);
        // The button is read again after flipping, so an unselected button that was just clicked
        // is now selected and sets weekend-only to true.
        if (!((ImageButton) activity.findViewById(R.id.s_v)).isSelected()) {
            activity.setWeekendOnly(false);
            activity.initTime();
            activity.search();
            return;
        }
        activity.setWeekendOnly(true);
        activity.initTime();
        activity.search();
    }


    public DetailToggleListener(BKYJDetailActivity activity) {
        this.detailActivity = activity;
    }
}
