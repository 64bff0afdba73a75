package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 温度 units offered by the unit picker; each name is one the conversion screen converts. */
public final class TemperatureUnits {
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("摄氏度", "°C"),
            new BKUnitBean("华氏度", "°F"),
            new BKUnitBean("开尔文", "K"),
            new BKUnitBean("兰氏度", "°R"),
            new BKUnitBean("列氏度", "°Re"));
}
