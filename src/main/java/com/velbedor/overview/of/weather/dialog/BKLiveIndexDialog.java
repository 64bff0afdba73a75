/*
 * Shows one BKLiveIndexBean entry for a city in a transparent-backed dialog that back, an outside
 * tap or the close icon dismisses. The constructor only stores the data. onCreate inflates the
 * layout, and initView fills the name and status, icon, description and city from liveBean. It
 * then fills today's weather text and temperature range from whichever forecast list was given.
 */
package com.velbedor.overview.of.weather.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.overview.of.weather.R;
import com.velbedor.overview.of.weather.bean.BKLiveIndexBean;
import com.velbedor.overview.of.weather.bean.weather.BKHFForecastsDailyBean;
import com.velbedor.overview.of.weather.bean.weather.BKMojiForecastBean;

import java.util.List;

public final class BKLiveIndexDialog extends Dialog {
    private TextView tvName;
    private TextView tvWeather;
    private TextView tvTem;
    private ImageView ivIndex;
    private TextView tvCity;
    private TextView tvDesc;

    private final Activity activity;
    private final String city;
    private final BKLiveIndexBean liveBean;
    private final List<BKHFForecastsDailyBean.DailyForecastsBean> dailyForecasts;
    private final List<BKMojiForecastBean> forecast;

    private final void initView() {
        tvName = findViewById(R.id.tv_name);
        tvWeather = findViewById(R.id.tv_weather);
        tvTem = findViewById(R.id.tv_tem);
        ivIndex = findViewById(R.id.iv_index);
        tvCity = findViewById(R.id.tv_city);
        tvDesc = findViewById(R.id.tv_desc);
        findViewById(R.id.iv_index_close).setOnClickListener(new ClickListener());
        // Joins name and status with a full-width colon; the joined text is then used as the
        // format string, with no arguments.
        tvName.setText(String.format((liveBean != null ? liveBean.getName() : null) + "：" + (liveBean != null ? liveBean.getStatus() : null), new Object[0]));
        ivIndex.setImageResource(liveBean.getResource());
        tvDesc.setText(liveBean.getInfro());
        tvCity.setText(city);
        // Takes the first daily entry and converts its Fahrenheit minimum and maximum to whole
        // Celsius by truncation. For example, 50°F gives (50 − 32) / 1.8 = 10 and 77°F gives 25,
        // shown as 10～25°, while 40°F gives 4.44, shown as 4.
        if (dailyForecasts != null) {
          this.setTodayWeather(dailyForecasts.get(0).getDay().getIconPhrase());
          // Fahrenheit to Celsius
          this.setTodayTem((int)((dailyForecasts.get(0).getTemperature().getMinimum().getValue() - 32.0D) / 1.8D) + "～" + (int)((dailyForecasts.get(0).getTemperature().getMaximum().getValue() - 32.0D) / 1.8D) + "°");
        }

        // This runs after the daily branch, so when both lists are given, the second entry of
        // forecast overwrites the weather and temperature. The range reads the night temperature
        // first, then the day temperature.
        if (forecast != null) {
          this.setTodayWeather(forecast.get(1).getConditionDay());
          this.setTodayTem(forecast.get(1).getTempNight() + "～" + forecast.get(1).getTempDay() + "°");
        }

    }

    private final void setTodayWeather(String weather) {
        tvWeather.setText(weather);
    }

    private final void setTodayTem(String tm) {
        tvTem.setText(tm);
    }

    public BKLiveIndexDialog(Activity activity, String city, BKLiveIndexBean liveBean, List<BKHFForecastsDailyBean.DailyForecastsBean> dailyForecasts, List<BKMojiForecastBean> forecast) {
        super(activity, R.style.BKDialogTransparent);
        this.activity = activity;
        this.city = city;
        this.liveBean = liveBean;
        this.dailyForecasts = dailyForecasts;
        this.forecast = forecast;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_index_dlg);
        // Back and a tap outside the window both cancel the dialog.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.initView();
    }

    /**
     * Only the close icon gets this listener, and the id check stops any other view from
     * dismissing the dialog.
     */
    public final class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_index_close) {
                BKLiveIndexDialog.this.dismiss();
            }

        }
    }
}
