/*
 * Shows a progress dialog whose message is the string at messageResId, or the loading string when
 * that field is null. The text is set only in onViewCreated, so messageResId must be assigned
 * before the view is created. viewCache holds looked-up views by id and is emptied when the view
 * is destroyed.
 */
package app.calendar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvonix.ui.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 描述：进度提示对话框
 */
public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {

    /** 提示文本的资源 ID */
    public Integer messageResId;

    /** 视图缓存，避免重复 findViewById */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.bk_fragment_progress_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that views from a destroyed hierarchy are not reused when the view is created
        // again.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* 设置提示文本，若未传入则显示默认加载文本 */
        int id = R.id.tvMessage;
        Map<Integer,View> cachedView = this.viewCache;
        View cacheView = cachedView.get(id);
        if (cacheView == null) {
            View it = this.getView();
            if (it != null) {
                cacheView = it.findViewById(id);
                // Only views that are found get cached, so a failed lookup is tried again on the
                // next call.
                if (cacheView != null) {
                    cachedView.put(id, cacheView);
                }
            }
        }
        TextView textView = (TextView) cacheView;
        Integer resId = messageResId;
        int msgResId = resId != null ? resId : R.string.loading;
        textView.setText(getString(msgResId));
    }
}
