/*
 * View helpers: one installs a function block as the view's click listener through ClickListener,
 * and the other resolves a color resource using the view's own context.
 */
package app.ui.util;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import ad.core.AdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final AdHelper defaultAdHelper = AdHelper.of("", 0);

    public static final <T extends View> void setOnClickBlock(T view, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // Replaces any click listener already set on the view.
        view.setOnClickListener(new ClickListener((Function1) block));
    }

    public static final int getViewColor(View view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "<this>");
        // colorRes must be a color resource id; ContextCompat.getColor throws
        // Resources.NotFoundException for an unknown id.
        return ContextCompat.getColor(context, colorRes);
    }
}
