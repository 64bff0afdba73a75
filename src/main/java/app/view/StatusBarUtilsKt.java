package app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * 状态栏工具类，提供调整状态栏样式和适配布局的实用方法
 */

public final class StatusBarUtilsKt {
    /**
     * 设置状态栏文字颜色模式
     * 通过系统UI标志位调整状态栏文字深色/浅色模式
     * @param activity 需要操作的Activity
     * @param isLight true表示设置浅色状态栏（文字黑色），false表示深色状态栏（文字白色）
     */
    public static final void setLightStatusBar(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();

        // Read-modify-write keeps the other system UI flags. Only the light status bar bit
        // changes.
        systemUiVisibility = isLight
                ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR  // 设置标志位
                : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 清除标志位
        window.getDecorView().setSystemUiVisibility(systemUiVisibility); // 应用变更
    }

    /**
     * 为视图添加状态栏高度内边距
     * 使布局内容避免被状态栏遮挡
     * @param context 上下文对象
     * @param view 需要调整padding的视图（通常为根布局）
     */
    public static final void addStatusBarPadding(Context context, View view) {
        //按状态栏高度增加布局高度和顶部padding值
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height is grown. MATCH_PARENT and WRAP_CONTENT are negative and
        // left alone, so wrap-content views grow through the padding alone.
        if (layoutParams != null) {
            int currentHeight = layoutParams.height;
            if (currentHeight>0){

                int px = getStatusBarHeight(context);
                layoutParams.height = (currentHeight+px);

            }
        }
        // Adds to the existing top padding. Calling this twice on one view adds the status bar
        // height twice.
        view.setPadding(view.getPaddingLeft(),view.getPaddingTop()+getStatusBarHeight(context),view.getPaddingRight(),view.getPaddingBottom());
    }

    /**
     * 获取状态栏高度（单位：像素）
     * @param context 上下文对象
     * @return 状态栏高度像素值，获取失败时返回默认值
     */
    public static final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
       //尝试通过系统资源获取状态栏高度
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return statusBarId > 0 ? resources.getDimensionPixelSize(statusBarId) : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
    }

    /** Light status bar (dark text), the look of the app's screens. */
    public static final void initStatusBar(Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static final void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Sets the view's top padding to the given status bar height, so its content sits below it. */
    public static final void setToolbarTopPadding(int statusBarHeight, View view) {
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static final void setStatusBarPadding(int statusBarHeight, View view) {
        setToolbarTopPadding(statusBarHeight, view);
    }

    public static final void applyStatusBarPadding(int statusBarHeight, View view) {
        setToolbarTopPadding(statusBarHeight, view);
    }

    public static final void setArrowVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Picks the logo of the day from the image's level-list drawable. */
    public static final void setLogo(int dayIndex, ImageView imageView) {
        imageView.setImageLevel(dayIndex);
    }
}
