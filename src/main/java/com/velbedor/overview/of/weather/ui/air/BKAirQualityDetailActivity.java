/*
 * Shows one air quality parameter on a detail screen and places a marker on a six-band scale
 * according to its value. actionStart stores the parameter bean both in a static field and in the
 * Intent, and initView reads it back from the Intent. initView then waits for the first layout
 * pass so it can measure the six progress bars. Only after those pixel widths are stored does init
 * run: it picks the image, texts, thresholds and status helper by the bean's type string and hands
 * the thresholds to airAualityIndex. That method sizes each band's progress bar to its value range
 * and shifts the value label across the measured widths.
 */
package com.velbedor.overview.of.weather.ui.air;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKQualityParameterBean;
import com.velbedor.overview.of.weather.ui.base.BaseActivity;
import com.velbedor.overview.of.weather.util.BKArithUtil;
import app.view.StatusBarUtilsKt;
import com.velbedor.overview.of.weather.util.BKWeatherTools;
import com.talrevo.base.ybuts.LogUtils;


/**
 * Detail screen for one air quality parameter. It shows the pollutant's image, source and health
 * texts, plus a six-band scale with a marker placed at the current value. The parameter must
 * travel in the Intent built by Companion.actionStart.
 */
public final class BKAirQualityDetailActivity extends BaseActivity {

    /**
     * Single instance through which callers reach actionStart; its constructor is private, so no
     * other instance can be made.
     */
    public static final Companion Companion = new Companion();
    // Taken from the Intent built by Companion.actionStart when the view is set up.
    private static BKQualityParameterBean mQualityParameterBean;
    /**
     * Measured pixel widths of the six band progress bars, which stay zero until the global layout
     * listener fills them. airAualityIndex adds the widths of the earlier bands to find where the
     * current band starts on screen.
     */
    private int width_1;
    private int width_2;
    private int width_3;
    private int width_4;
    private int width_5;
    private int width_6;

    /**
     * Runs only from the layout listener, after the widths are set. Nothing happens when the bean
     * or its type is null, or when the type matches no case; the screen then keeps its layout
     * defaults. Each case sets the title, image, source and health texts, and passes its own six
     * rising thresholds to airAualityIndex. It then writes the value followed by the status text
     * from the matching BKWeatherTools helper.
     */
    private final void init() {
        String type;
        BKQualityParameterBean bean = mQualityParameterBean;
        if (bean != null) {
            type = bean.getType();
        } else {
            type = null;
        }
        if (type != null) {
            // A String switch matches with equals, so the type must equal one of these labels
            // exactly, with no trimming or case folding.
            switch (type) {
                case "二氧化氮": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558592);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689546));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689545));
                    // The six thresholds are band upper bounds and must rise, because
                    // airAualityIndex takes each band's range as the difference of neighbours;
                    // here the first band spans 0 to 100 and the last 2340 to 3840.
                    airAualityIndex(new int[]{100, 200, 700, 1200, 2340, 3840});
                    ((TextView) findViewById(R.id.tv_air_value)).setText(String.format(bean.getValue() + BKWeatherTools.INSTANCE.getNo2Status(bean.getValue(), 1)));
                    // Returning after each case keeps exactly one parameter's setup on screen.
                    return;
                }
                case "一氧化碳": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558746);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689544));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689543));
                    airAualityIndex(new int[]{5, 10, 35, 60, 90, 150});
                    ((TextView) findViewById(R.id.tv_air_value)).setText(String.format(bean.getValue() + BKWeatherTools.INSTANCE.getCOStatus(bean.getValue(), 1)));
                    return;
                }
                case "二氧化硫": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558593);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689550));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689549));
                    airAualityIndex(new int[]{50, 150, 475, 800, 1600, 2100});
                    ((TextView) findViewById(R.id.tv_air_value)).setText(String.format(bean.getValue() + BKWeatherTools.INSTANCE.getSo2Status(bean.getValue(), 1)));
                    return;
                }
                // For this type and the next, the title joins the type and the bean's name, while
                // the other types show the type alone.
                case "细颗粒物": {
                    ((TextView) findViewById(R.id.tv_title)).setText(String.format(bean.getType() + bean.getName()));
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558595);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689552));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689551));
                    airAualityIndex(new int[]{35, 75, 115, 150, 250, 500});
                    ((TextView) findViewById(R.id.tv_air_value)).setText(String.format(bean.getValue() + BKWeatherTools.INSTANCE.getPM2_5Status(bean.getValue(), 1)));
                    return;
                }
                case "粗颗粒物": {
                    ((TextView) findViewById(R.id.tv_title)).setText(bean.getType() + bean.getName());
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558590);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689542));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689541));
                    airAualityIndex(new int[]{50, 150, 250, 350, 420, 600});
                    ((TextView) findViewById(R.id.tv_air_value)).setText(String.format(bean.getValue() + BKWeatherTools.INSTANCE.getPM10Status(bean.getValue(), 1)));
                    return;
                }
                case "臭氧": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558591);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689548));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689547));
                    airAualityIndex(new int[]{160, 200, 300, 400, 800, 1200});
                    ((TextView) findViewById(R.id.tv_air_value)).setText(String.format(bean.getValue() + BKWeatherTools.INSTANCE.getO3Status(bean.getValue(), 1)));
                    return;
                }
                // Any other type leaves the title, texts and scale unset.
                default:
                    return;
            }
        }
    }

    // Labels the six index bands and moves the value marker into the band that holds the current value.
    private final void airAualityIndex(int[] thresholds) {
        ((TextView) findViewById(R.id.tv_air_detail_1)).setText(String.valueOf(thresholds[0]));
        ((TextView) findViewById(R.id.tv_air_detail_2)).setText(String.valueOf(thresholds[1]));
        ((TextView) findViewById(R.id.tv_air_detail_3)).setText(String.valueOf(thresholds[2]));
        ((TextView) findViewById(R.id.tv_air_detail_4)).setText(String.valueOf(thresholds[3]));
        ((TextView) findViewById(R.id.tv_air_detail_5)).setText(String.valueOf(thresholds[4]));
        ((TextView) findViewById(R.id.tv_air_detail_6)).setText(String.valueOf(thresholds[5]));
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_1)).setMax(thresholds[0]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_2)).setMax(thresholds[1] - thresholds[0]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_3)).setMax(thresholds[2] - thresholds[1]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_4)).setMax(thresholds[3] - thresholds[2]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_5)).setMax(thresholds[4] - thresholds[3]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_6)).setMax(thresholds[5] - thresholds[4]);
        // No null check is needed here, because init only calls this method after finding a
        // non-null bean with a known type.
        BKQualityParameterBean bean = mQualityParameterBean;
        // Bands are tested in order and both bounds are inclusive, so a value sitting exactly on a
        // threshold lands in the lower band. A value at or below thresholds[0], including zero or a
        // negative one, takes this first branch. A value above thresholds[5] takes the last band, with the
        // marker held at its end.
        if (bean.getValue() <= thresholds[0]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558573);
            // The marker offset is the value's share of its own band, scaled by that band's
            // measured width, plus the full widths of every band before it. In the first band
            // nothing comes before, so the offset is value / thresholds[0] of width_1.
            double rate = BKArithUtil.div(bean.getValue(), ((ProgressBar) findViewById(R.id.progressBar_air_detail_1)).getMax());
            // Only the first band's rate is logged; the other branches log nothing.
            LogUtils.e("air detail  rate " + rate);
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((double) this.width_1) * rate));
        } else if (thresholds[0] <= bean.getValue() && bean.getValue() <= thresholds[1]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558576);
            // Worked example with thresholds 100 and 200 and value 150: the first test fails, this
            // one holds, and rate is (150 - 100) / 100 = 0.5, so the label moves by width_1 plus
            // half of width_2.
            double rate = BKArithUtil.div(bean.getValue() - thresholds[0], ((ProgressBar) findViewById(R.id.progressBar_air_detail_2)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX(((float) this.width_1) + ((float) (((double) this.width_2) * rate)));
        } else if (thresholds[1] <= bean.getValue() && bean.getValue() <= thresholds[2]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558575);
            // Third band: the offset skips the first two widths. With thresholds 35, 75 and 115
            // and value 95, rate is (95 - 75) / 40 = 0.5, giving width_1 + width_2 + width_3 / 2.
            double rate = BKArithUtil.div(bean.getValue() - thresholds[1], ((ProgressBar) findViewById(R.id.progressBar_air_detail_3)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_3) * rate)) + ((float) (this.width_1 + this.width_2))));
        } else if (thresholds[2] <= bean.getValue() && bean.getValue() <= thresholds[3]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558572);
            // Fourth band: the first three widths are added to this band's share of width_4.
            double rate = BKArithUtil.div(bean.getValue() - thresholds[2], ((ProgressBar) findViewById(R.id.progressBar_air_detail_4)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_4) * rate)) + ((float) (this.width_1 + this.width_2 + this.width_3))));
        } else if (thresholds[3] <= bean.getValue() && bean.getValue() <= thresholds[4]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558571);
            // Fifth band: the first four widths are added to this band's share of width_5.
            double rate = BKArithUtil.div(bean.getValue() - thresholds[3], ((ProgressBar) findViewById(R.id.progressBar_air_detail_5)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_5) * rate)) + ((float) (this.width_1 + this.width_2 + this.width_3 + this.width_4))));
        } else if (thresholds[4] <= bean.getValue()) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558574);
            // Clamping to thresholds[5] caps the rate at 1. With thresholds 250 and 500 and value
            // 600, the numerator becomes 500 - 250 = 250 and the rate is 250 / 250 = 1, so the
            // label sits at the right end of the sixth bar.
            double rate = BKArithUtil.div(Math.min(bean.getValue(), thresholds[5]) - thresholds[4], ((ProgressBar) findViewById(R.id.progressBar_air_detail_6)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_6) * rate)) + ((float) (this.width_1 + this.width_2 + this.width_3 + this.width_4 + this.width_5))));
        }
    }

    @Override
    public int setLayoutId() {
        // The layout in which init and airAualityIndex look up the title, texts, six bars and
        // value label.
        return R.layout.bk_activity_air_quality_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        // The bean comes back from the Intent, so a screen recreated after its process was killed still has it.
        mQualityParameterBean = (BKQualityParameterBean) getIntent().getSerializableExtra("qualityParameter");
        // The top bar is handed to the status bar helper together with this activity.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_air_detail_top);
        StatusBarUtilsKt.addStatusBarPadding(this, relativeLayout);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(view -> {
            // The back arrow closes this screen.
            BKAirQualityDetailActivity.this.finish();
        });

        // One global layout callback reports when the view tree, including all six bars, has been
        // laid out.
        ViewTreeObserver viewTreeObserver = ((ProgressBar) findViewById(R.id.progressBar_air_detail_1)).getViewTreeObserver();
        // Band widths are only known after layout; measure them once, then fill in the details.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener is removed first so that this body runs once. init changes texts,
            // backgrounds and translation, and later layout passes would otherwise measure the
            // bars and place the marker again.
            @Override
            public void onGlobalLayout() {
                ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_1)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Widths must be stored before init, because airAualityIndex multiplies them by
                // the band rates; a view reports width zero before layout, and every offset would
                // then be zero.
                BKAirQualityDetailActivity.this.width_1 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_1)).getWidth();
                BKAirQualityDetailActivity.this.width_2 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_2)).getWidth();
                BKAirQualityDetailActivity.this.width_3 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_3)).getWidth();
                BKAirQualityDetailActivity.this.width_4 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_4)).getWidth();
                BKAirQualityDetailActivity.this.width_5 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_5)).getWidth();
                BKAirQualityDetailActivity.this.width_6 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_6)).getWidth();
                // Logs the six widths in three pairs; this only writes to the log.
                StringBuilder sb = new StringBuilder();
                sb.append("air detail 1 ");
                sb.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_1)).getWidth());
                sb.append(" ---");
                sb.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_2)).getWidth());
                LogUtils.e(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("air detail 2 ");
                sb2.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_3)).getWidth());
                sb2.append(" ---");
                sb2.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_4)).getWidth());
                LogUtils.e(sb2.toString());
                StringBuilder sb3 = new StringBuilder();
                sb3.append("air detail 3 ");
                sb3.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_5)).getWidth());
                sb3.append(" ---");
                sb3.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_6)).getWidth());
                LogUtils.e(sb3.toString());
                // init runs last, once every width field holds its measured value.
                BKAirQualityDetailActivity.this.init();
            }
        };
        // Nothing from the bean is shown until this listener fires.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * No data is loaded here; everything comes from the Intent in initView.
     */
    @Override
    public void initData() {
    }

    // The form Kotlin callers use.
    public static void actionStart(Context context, BKQualityParameterBean bKQualityParameterBean) {
        // Delegates to the Companion instance.
        Companion.actionStart(context, bKQualityParameterBean);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The bean is stored in the Intent before the activity starts, so it is already in place
         * when the new activity lays out and runs init.
         */
        public final void actionStart(Context context, BKQualityParameterBean bKQualityParameterBean) {
            // The Intent targets this activity explicitly.
            Intent intent = new Intent(context, BKAirQualityDetailActivity.class);
            // The bean travels in the Intent; initView puts it back into the static field that
            // init reads. If the activity is started any other way, the field is null, and init
            // then leaves the screen at its layout defaults.
            BKAirQualityDetailActivity.mQualityParameterBean = bKQualityParameterBean;
            // The bean is put under the key that initView reads, which casts it back with
            // getSerializableExtra, so the bean must be Serializable.
            intent.putExtra("qualityParameter", bKQualityParameterBean);
            // The static field and the extra are both set before the activity starts, so initView
            // finds the bean either way.
            context.startActivity(intent);
        }
    }
}
