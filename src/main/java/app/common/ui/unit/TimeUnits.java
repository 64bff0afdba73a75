package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 时间 units offered by the unit picker; each name is one the conversion screen converts. */
public final class TimeUnits {
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("年", "yr"),
            new BKUnitBean("周", "wk"),
            new BKUnitBean("天", "d"),
            new BKUnitBean("小时", "h"),
            new BKUnitBean("分", "min"),
            new BKUnitBean("秒", "s"),
            new BKUnitBean("毫秒", "ms"),
            new BKUnitBean("微秒", "μs"),
            new BKUnitBean("皮秒", "ps"));
}
