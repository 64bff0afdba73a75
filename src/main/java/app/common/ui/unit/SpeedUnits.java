package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 速度 units offered by the unit picker; each name is one the conversion screen converts. */
public final class SpeedUnits {
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("米/秒", "m/s"),
            new BKUnitBean("千米/秒", "km/s"),
            new BKUnitBean("千米/分", "km/min"),
            new BKUnitBean("千米/小时", "km/h"),
            new BKUnitBean("光速", "c"),
            new BKUnitBean("马赫", "Ma"),
            new BKUnitBean("海里/小时", "kn"),
            new BKUnitBean("英里/小时", "mph"),
            new BKUnitBean("英尺/秒", "ft/s"),
            new BKUnitBean("英寸/秒", "in/s"));
}
