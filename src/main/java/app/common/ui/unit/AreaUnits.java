/*
 * Lists the area units for the unit picker as name and symbol pairs, in picker order; each
 * instance builds its own list.
 */
package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 面积 units offered by the unit picker; each name is one the conversion screen converts. */
public final class AreaUnits {
    /**
     * Arrays.asList gives a fixed-size list where add or remove throws. 平方千米 and 平方公里 share the
     * symbol km², so the name, not the symbol, identifies an entry.
     */
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("平方千米", "km²"),
            new BKUnitBean("平方公里", "km²"),
            new BKUnitBean("公顷", "ha"),
            new BKUnitBean("公亩", "a"),
            new BKUnitBean("平方米", "m²"),
            new BKUnitBean("平方分米", "dm²"),
            new BKUnitBean("平方厘米", "cm²"),
            new BKUnitBean("平方毫米", "mm²"),
            new BKUnitBean("平方微米", "μm²"),
            new BKUnitBean("顷", "顷"),
            new BKUnitBean("亩", "亩"),
            new BKUnitBean("平方尺", "尺²"),
            new BKUnitBean("平方寸", "寸²"),
            new BKUnitBean("平方英里", "mi²"),
            new BKUnitBean("英亩", "ac"),
            new BKUnitBean("平方竿", "rd²"),
            new BKUnitBean("平方码", "yd²"),
            new BKUnitBean("平方英尺", "ft²"),
            new BKUnitBean("平方英寸", "in²"));
}
