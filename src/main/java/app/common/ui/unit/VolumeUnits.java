/*
 * Lists the volume units for the unit picker as name and symbol pairs, in picker order; each
 * instance builds its own list.
 */
package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 体积 units offered by the unit picker; each name is one the conversion screen converts. */
public final class VolumeUnits {
    /**
     * The list is fixed-size. The UK and US gallons and fluid ounces differ only in their (UK) or
     * (US) suffix.
     */
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("立方米", "m³"),
            new BKUnitBean("立方分米", "dm³"),
            new BKUnitBean("立方厘米", "cm³"),
            new BKUnitBean("立方毫米", "mm³"),
            new BKUnitBean("公石", "hL"),
            new BKUnitBean("升", "L"),
            new BKUnitBean("分升", "dL"),
            new BKUnitBean("厘升", "cL"),
            new BKUnitBean("毫升", "mL"),
            new BKUnitBean("立方英尺", "ft³"),
            new BKUnitBean("立方英寸", "in³"),
            new BKUnitBean("立方码", "yd³"),
            new BKUnitBean("亩英尺", "ac·ft"),
            new BKUnitBean("英制加仑", "gal(UK)"),
            new BKUnitBean("美制加仑", "gal(US)"),
            new BKUnitBean("英制液体盎司", "fl oz(UK)"),
            new BKUnitBean("美制液体盎司", "fl oz(US)"));
}
