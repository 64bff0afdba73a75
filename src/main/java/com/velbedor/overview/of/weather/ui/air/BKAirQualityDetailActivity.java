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

import java.util.Arrays;

/**
 * Detail screen for one air quality parameter. It shows the pollutant's image, source and health
 * texts, plus a six-band scale with a marker placed at the current value. The parameter must
 * travel in the Intent built by Companion.actionStart.
 */
public final class BKAirQualityDetailActivity extends BaseActivity {

    public static final Companion Companion = new Companion();
    // Taken from the Intent built by Companion.actionStart when the view is set up.
    private static BKQualityParameterBean mQualityParameterBean;
    /**
     * Measured widths of the six band progress bars, in pixels, in band order; width_1 is the
     * leftmost band.
     */
    private int width_1;
    private int width_2;
    private int width_3;
    private int width_4;
    private int width_5;
    private int width_6;

    /**
     * Chooses thresholds, image and texts by the bean's type and fills them in. It needs the band
     * widths measured first, because airAualityIndex positions the marker from them.
     */
    private final void init() {
        String str;
        BKQualityParameterBean bKQualityParameterBean = mQualityParameterBean;
        if (bKQualityParameterBean != null) {
            str = bKQualityParameterBean.getType();
        } else {
            str = null;
        }
        // A null bean or a null type skips all filling: no title, thresholds, image or marker
        // position are applied.
        if (str != null) {
            switch (str) {
                case "二氧化氮": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558592);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689546));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689545));
                    // The thresholds must be six values in strictly ascending order. Each progress
                    // bar's max is the gap between neighbouring thresholds, and the marker rate
                    // divides by that max, so a repeated or falling threshold gives a zero or
                    // negative span.
                    airAualityIndex(new int[]{100, 200, 700, 1200, 2340, 3840});
                    TextView textView = (TextView) findViewById(R.id.tv_air_value);
                    StringBuilder sb = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean2 = mQualityParameterBean;
                    StringBuilder sb2 = sb.append(bKQualityParameterBean2 != null ? Integer.valueOf(bKQualityParameterBean2.getValue()) : null);
                    BKWeatherTools bKWeatherTools = BKWeatherTools.INSTANCE;
                    BKQualityParameterBean bKQualityParameterBean3 = mQualityParameterBean;
                    Integer value = bKQualityParameterBean3 != null ? bKQualityParameterBean3.getValue() : null;
                    // The shown text is the raw integer value followed directly by the status text
                    // for that value. Each pollutant branch below builds it the same way, using
                    // its own status lookup and the same second argument of 1.
                    String format = String.format(sb2.append(bKWeatherTools.getNo2Status(value.intValue(), 1)).toString(), Arrays.copyOf(new Object[0], 0));
                    textView.setText(format);
                    return;
                }
                case "一氧化碳": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558746);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689544));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689543));
                    airAualityIndex(new int[]{5, 10, 35, 60, 90, 150});
                    TextView textView2 = (TextView) findViewById(R.id.tv_air_value);
                    StringBuilder sb3 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean4 = mQualityParameterBean;
                    StringBuilder sb4 = sb3.append(bKQualityParameterBean4 != null ? Integer.valueOf(bKQualityParameterBean4.getValue()) : null);
                    BKWeatherTools bKWeatherTools2 = BKWeatherTools.INSTANCE;
                    BKQualityParameterBean bKQualityParameterBean5 = mQualityParameterBean;
                    Integer value2 = bKQualityParameterBean5 != null ? bKQualityParameterBean5.getValue() : null;
                    String format2 = String.format(sb4.append(bKWeatherTools2.getCOStatus(value2.intValue(), 1)).toString(), Arrays.copyOf(new Object[0], 0));
                    textView2.setText(format2);
                    return;
                }
                case "二氧化硫": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558593);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689550));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689549));
                    airAualityIndex(new int[]{50, 150, 475, 800, 1600, 2100});
                    TextView textView3 = (TextView) findViewById(R.id.tv_air_value);
                    StringBuilder sb5 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean6 = mQualityParameterBean;
                    StringBuilder sb6 = sb5.append(bKQualityParameterBean6 != null ? Integer.valueOf(bKQualityParameterBean6.getValue()) : null);
                    BKWeatherTools bKWeatherTools3 = BKWeatherTools.INSTANCE;
                    BKQualityParameterBean bKQualityParameterBean7 = mQualityParameterBean;
                    Integer value3 = bKQualityParameterBean7 != null ? bKQualityParameterBean7.getValue() : null;
                    String format3 = String.format(sb6.append(bKWeatherTools3.getSo2Status(value3.intValue(), 1)).toString(), Arrays.copyOf(new Object[0], 0));
                    textView3.setText(format3);
                    return;
                }
                // The two particulate cases title the screen with the type followed by the bean's
                // name. The other pollutants show the type alone.
                case "细颗粒物": {
                    TextView textView4 = (TextView) findViewById(R.id.tv_title);
                    StringBuilder sb7 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean8 = mQualityParameterBean;
                    StringBuilder sb8 = sb7.append(bKQualityParameterBean8 != null ? bKQualityParameterBean8.getType() : null);
                    BKQualityParameterBean bKQualityParameterBean9 = mQualityParameterBean;
                    String format4 = String.format(sb8.append(bKQualityParameterBean9 != null ? bKQualityParameterBean9.getName() : null).toString(), Arrays.copyOf(new Object[0], 0));
                    textView4.setText(format4);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558595);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689552));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689551));
                    // Both particulate cases give the scale different thresholds than the gases,
                    // so each type keeps its own six values here and in its status lookup.
                    airAualityIndex(new int[]{35, 75, 115, 150, 250, 500});
                    TextView textView5 = (TextView) findViewById(R.id.tv_air_value);
                    StringBuilder sb9 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean10 = mQualityParameterBean;
                    StringBuilder sb10 = sb9.append(bKQualityParameterBean10 != null ? Integer.valueOf(bKQualityParameterBean10.getValue()) : null);
                    BKWeatherTools bKWeatherTools4 = BKWeatherTools.INSTANCE;
                    BKQualityParameterBean bKQualityParameterBean11 = mQualityParameterBean;
                    Integer value4 = bKQualityParameterBean11 != null ? bKQualityParameterBean11.getValue() : null;
                    String format5 = String.format(sb10.append(bKWeatherTools4.getPM2_5Status(value4.intValue(), 1)).toString(), Arrays.copyOf(new Object[0], 0));
                    textView5.setText(format5);
                    return;
                }
                case "粗颗粒物": {
                    TextView textView6 = (TextView) findViewById(R.id.tv_title);
                    StringBuilder sb11 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean12 = mQualityParameterBean;
                    StringBuilder sb12 = sb11.append(bKQualityParameterBean12 != null ? bKQualityParameterBean12.getType() : null);
                    BKQualityParameterBean bKQualityParameterBean13 = mQualityParameterBean;
                    textView6.setText(sb12.append(bKQualityParameterBean13 != null ? bKQualityParameterBean13.getName() : null).toString());
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558590);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689542));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689541));
                    airAualityIndex(new int[]{50, 150, 250, 350, 420, 600});
                    TextView textView7 = (TextView) findViewById(R.id.tv_air_value);
                    StringBuilder sb13 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean14 = mQualityParameterBean;
                    StringBuilder sb14 = sb13.append(bKQualityParameterBean14 != null ? Integer.valueOf(bKQualityParameterBean14.getValue()) : null);
                    BKWeatherTools bKWeatherTools5 = BKWeatherTools.INSTANCE;
                    BKQualityParameterBean bKQualityParameterBean15 = mQualityParameterBean;
                    Integer value5 = bKQualityParameterBean15 != null ? bKQualityParameterBean15.getValue() : null;
                    String format7 = String.format(sb14.append(bKWeatherTools5.getPM10Status(value5.intValue(), 1)).toString(), Arrays.copyOf(new Object[0], 0));
                    textView7.setText(format7);
                    return;
                }
                case "臭氧": {
                    ((TextView) findViewById(R.id.tv_title)).setText(mQualityParameterBean != null ? mQualityParameterBean.getType() : null);
                    ((ImageView) findViewById(R.id.iv_standard_ld)).setImageResource(2131558591);
                    ((TextView) findViewById(R.id.tv_source)).setText(getResources().getString(2131689548));
                    ((TextView) findViewById(R.id.tv_health_impact)).setText(getResources().getString(2131689547));
                    airAualityIndex(new int[]{160, 200, 300, 400, 800, 1200});
                    TextView textView8 = (TextView) findViewById(R.id.tv_air_value);
                    StringBuilder sb15 = new StringBuilder();
                    BKQualityParameterBean bKQualityParameterBean16 = mQualityParameterBean;
                    StringBuilder sb16 = sb15.append(bKQualityParameterBean16 != null ? Integer.valueOf(bKQualityParameterBean16.getValue()) : null);
                    BKWeatherTools bKWeatherTools6 = BKWeatherTools.INSTANCE;
                    BKQualityParameterBean bKQualityParameterBean17 = mQualityParameterBean;
                    Integer value6 = bKQualityParameterBean17 != null ? bKQualityParameterBean17.getValue() : null;
                    String format8 = String.format(sb16.append(bKWeatherTools6.getO3Status(value6.intValue(), 1)).toString(), Arrays.copyOf(new Object[0], 0));
                    textView8.setText(format8);
                    return;
                }
                // Any other type leaves the screen exactly as laid out. The band labels stay unset
                // and the marker is never moved.
                default:
                    return;
            }
        }
    }

    // Labels the six index bands and moves the value marker into the band that holds the current value.
    private final void airAualityIndex(int[] iArr) {
        ((TextView) findViewById(R.id.tv_air_detail_1)).setText(String.valueOf(iArr[0]));
        ((TextView) findViewById(R.id.tv_air_detail_2)).setText(String.valueOf(iArr[1]));
        ((TextView) findViewById(R.id.tv_air_detail_3)).setText(String.valueOf(iArr[2]));
        ((TextView) findViewById(R.id.tv_air_detail_4)).setText(String.valueOf(iArr[3]));
        ((TextView) findViewById(R.id.tv_air_detail_5)).setText(String.valueOf(iArr[4]));
        ((TextView) findViewById(R.id.tv_air_detail_6)).setText(String.valueOf(iArr[5]));
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_1)).setMax(iArr[0]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_2)).setMax(iArr[1] - iArr[0]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_3)).setMax(iArr[2] - iArr[1]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_4)).setMax(iArr[3] - iArr[2]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_5)).setMax(iArr[4] - iArr[3]);
        ((ProgressBar) findViewById(R.id.progressBar_air_detail_6)).setMax(iArr[5] - iArr[4]);
        // The static bean is read here without a null check. Only init calls this method, and only
        // from a branch where it has already read a non-null type from the bean.
        BKQualityParameterBean bKQualityParameterBean = mQualityParameterBean;
        // Bands are tested in order and both bounds are inclusive, so a value sitting exactly on a
        // threshold lands in the lower band. A value at or below iArr[0], including zero or a
        // negative one, takes this first branch. A value above iArr[5] takes the last band, with the
        // marker held at its end.
        if (bKQualityParameterBean.getValue() <= iArr[0]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558573);
            BKQualityParameterBean bKQualityParameterBean2 = mQualityParameterBean;
            Integer value = bKQualityParameterBean2 != null ? bKQualityParameterBean2.getValue() : null;
            // The marker offset is the value's share of its own band, scaled by that band's
            // measured width, plus the full widths of every band before it. In the first band
            // nothing comes before, so the offset is value / iArr[0] of width_1.
            double rate = BKArithUtil.div(value.intValue(), ((ProgressBar) findViewById(R.id.progressBar_air_detail_1)).getMax());
            LogUtils.e("air detail  rate " + rate);
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((double) this.width_1) * rate));
        } else if (iArr[0] <= mQualityParameterBean.getValue() && mQualityParameterBean.getValue() <= iArr[1]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558576);
            BKQualityParameterBean bKQualityParameterBean3 = mQualityParameterBean;
            Integer value2 = bKQualityParameterBean3 != null ? bKQualityParameterBean3.getValue() : null;
            double rate2 = BKArithUtil.div(value2.intValue() - iArr[0], ((ProgressBar) findViewById(R.id.progressBar_air_detail_2)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX(((float) this.width_1) + ((float) (((double) this.width_2) * rate2)));
        } else if (iArr[1] <= mQualityParameterBean.getValue() && mQualityParameterBean.getValue() <= iArr[2]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558575);
            BKQualityParameterBean bKQualityParameterBean4 = mQualityParameterBean;
            Integer value3 = bKQualityParameterBean4 != null ? bKQualityParameterBean4.getValue() : null;
            // Worked example with the carbon monoxide thresholds {5, 10, 35, 60, 90, 150} and a
            // value of 20. Band three spans 10 to 35, so its max is 25 and the rate is (20 - 10) /
            // 25 = 0.4. If every band is 100 px wide, the marker moves 100 + 100 + 0.4 * 100 = 240
            // px.
            double rate3 = BKArithUtil.div(value3.intValue() - iArr[1], ((ProgressBar) findViewById(R.id.progressBar_air_detail_3)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_3) * rate3)) + ((float) (this.width_1 + this.width_2))));
        } else if (iArr[2] <= mQualityParameterBean.getValue() && mQualityParameterBean.getValue() <= iArr[3]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558572);
            BKQualityParameterBean bKQualityParameterBean5 = mQualityParameterBean;
            Integer value4 = bKQualityParameterBean5 != null ? bKQualityParameterBean5.getValue() : null;
            double rate4 = BKArithUtil.div(value4.intValue() - iArr[2], ((ProgressBar) findViewById(R.id.progressBar_air_detail_4)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_4) * rate4)) + ((float) (this.width_1 + this.width_2 + this.width_3))));
        } else if (iArr[3] <= mQualityParameterBean.getValue() && mQualityParameterBean.getValue() <= iArr[4]) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558571);
            BKQualityParameterBean bKQualityParameterBean6 = mQualityParameterBean;
            Integer value5 = bKQualityParameterBean6 != null ? bKQualityParameterBean6.getValue() : null;
            double rate5 = BKArithUtil.div(value5.intValue() - iArr[3], ((ProgressBar) findViewById(R.id.progressBar_air_detail_5)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_5) * rate5)) + ((float) (this.width_1 + this.width_2 + this.width_3 + this.width_4))));
        } else if (iArr[4] <= mQualityParameterBean.getValue()) {
            ((TextView) findViewById(R.id.tv_air_value)).setBackgroundResource(2131558574);
            BKQualityParameterBean bKQualityParameterBean7 = mQualityParameterBean;
            Integer value6 = bKQualityParameterBean7 != null ? bKQualityParameterBean7.getValue() : null;
            double rate6 = BKArithUtil.div(Math.min(value6.intValue(), iArr[5]) - iArr[4], ((ProgressBar) findViewById(R.id.progressBar_air_detail_6)).getMax());
            ((TextView) findViewById(R.id.tv_air_value)).setTranslationX((float) (((float) (((double) this.width_6) * rate6)) + ((float) (this.width_1 + this.width_2 + this.width_3 + this.width_4 + this.width_5))));
        }
    }

    @Override
    public int setLayoutId() {
        return 2131492906;
    }

    @Override
    public void initView(Bundle bundle) {
        // The bean comes back from the Intent, so a screen recreated after its process was killed still has it.
        mQualityParameterBean = (BKQualityParameterBean) getIntent().getSerializableExtra("qualityParameter");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_air_detail_top);
        StatusBarUtilsKt.addStatusBarPadding(this, relativeLayout);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(view -> {
            BKAirQualityDetailActivity.this.finish();
        });

        ViewTreeObserver viewTreeObserver = ((ProgressBar) findViewById(R.id.progressBar_air_detail_1)).getViewTreeObserver();
        // Band widths are only known after layout; measure them once, then fill in the details.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_1)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // These pixel widths stay 0 until this listener runs. Before that, every marker
                // offset computed in airAualityIndex would come out as 0.
                BKAirQualityDetailActivity.this.width_1 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_1)).getWidth();
                BKAirQualityDetailActivity.this.width_2 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_2)).getWidth();
                BKAirQualityDetailActivity.this.width_3 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_3)).getWidth();
                BKAirQualityDetailActivity.this.width_4 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_4)).getWidth();
                BKAirQualityDetailActivity.this.width_5 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_5)).getWidth();
                BKAirQualityDetailActivity.this.width_6 = ((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_6)).getWidth();
                StringBuilder sb = new StringBuilder();
                sb.append("air detail 1 ");
                sb.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_1)).getWidth());
                sb.append(" ---");
                BKAirQualityDetailActivity bKAirQualityDetailActivity1 = BKAirQualityDetailActivity.this;
                sb.append(((ProgressBar) bKAirQualityDetailActivity1.findViewById(R.id.progressBar_air_detail_2)).getWidth());
                LogUtils.e(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("air detail 2 ");
                sb2.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_3)).getWidth());
                sb2.append(" ---");
                BKAirQualityDetailActivity bKAirQualityDetailActivity2 = BKAirQualityDetailActivity.this;
                sb2.append(((ProgressBar) bKAirQualityDetailActivity2.findViewById(R.id.progressBar_air_detail_4)).getWidth());
                LogUtils.e(sb2.toString());
                StringBuilder sb3 = new StringBuilder();
                sb3.append("air detail 3 ");
                sb3.append(((ProgressBar) BKAirQualityDetailActivity.this.findViewById(R.id.progressBar_air_detail_5)).getWidth());
                sb3.append(" ---");
                BKAirQualityDetailActivity bKAirQualityDetailActivity3 = BKAirQualityDetailActivity.this;
                sb3.append(((ProgressBar) bKAirQualityDetailActivity3.findViewById(R.id.progressBar_air_detail_6)).getWidth());
                LogUtils.e(sb3.toString());
                // This is the only call to init. The listener was removed at the top of this
                // callback, so the texts, image and marker are set on the first layout pass and
                // never recomputed on later passes.
                BKAirQualityDetailActivity.this.init();
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void initData() {
    }

    // The form Kotlin callers use.
    public static void actionStart(Context context, BKQualityParameterBean bKQualityParameterBean) {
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
            Intent intent = new Intent(context, BKAirQualityDetailActivity.class);
            // The bean travels in the Intent; initView puts it back into the static field that
            // init reads. If the activity is started any other way, the field is null, and init
            // then leaves the screen at its layout defaults.
            BKAirQualityDetailActivity.mQualityParameterBean = bKQualityParameterBean;
            intent.putExtra("qualityParameter", bKQualityParameterBean);
            context.startActivity(intent);
        }
    }
}
