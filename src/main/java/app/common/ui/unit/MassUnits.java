/*
 * Lists the mass units for the unit picker as name and symbol pairs, in picker order; each
 * instance builds its own list.
 */
package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 重量 units offered by the unit picker; each name is one the conversion screen converts. */
public final class MassUnits {
    /**
     * The list is fixed-size, so add or remove throws. 英石 shows st while 短吨 shows st(US), so the
     * suffix is what separates them.
     */
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("吨", "t"),
            new BKUnitBean("千克", "kg"),
            new BKUnitBean("克", "g"),
            new BKUnitBean("毫克", "mg"),
            new BKUnitBean("微克", "μg"),
            new BKUnitBean("公担", "q"),
            new BKUnitBean("克拉", "ct"),
            new BKUnitBean("担", "担"),
            new BKUnitBean("斤", "斤"),
            new BKUnitBean("两", "两"),
            new BKUnitBean("钱", "钱"),
            new BKUnitBean("长吨", "lt"),
            new BKUnitBean("短吨", "st(US)"),
            new BKUnitBean("英担", "cwt"),
            new BKUnitBean("美担", "cwt(US)"),
            new BKUnitBean("英石", "st"),
            new BKUnitBean("磅", "lb"),
            new BKUnitBean("盎司", "oz"),
            new BKUnitBean("打兰", "dr"),
            new BKUnitBean("格令", "gr"));
}
