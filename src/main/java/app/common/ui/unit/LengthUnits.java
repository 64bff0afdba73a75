/*
 * Lists the length units for the unit picker as name and symbol pairs, in picker order; each
 * instance builds its own list.
 */
package app.common.ui.unit;

import com.velbedor.overview.of.weather.bean.BKUnitBean;

import java.util.Arrays;
import java.util.List;

/** The 长度 units offered by the unit picker; each name is one the conversion screen converts. */
public final class LengthUnits {
    /**
     * The list is fixed-size, so add or remove throws. 千米 and 公里 both show km, so only the name
     * tells them apart; units with no Latin symbol repeat their name as the symbol.
     */
    public final List<BKUnitBean> units = Arrays.asList(
            new BKUnitBean("千米", "km"),
            new BKUnitBean("米", "m"),
            new BKUnitBean("分米", "dm"),
            new BKUnitBean("厘米", "cm"),
            new BKUnitBean("毫米", "mm"),
            new BKUnitBean("丝", "dmm"),
            new BKUnitBean("微米", "μm"),
            new BKUnitBean("纳米", "nm"),
            new BKUnitBean("皮米", "pm"),
            new BKUnitBean("公里", "km"),
            new BKUnitBean("里", "里"),
            new BKUnitBean("丈", "丈"),
            new BKUnitBean("尺", "尺"),
            new BKUnitBean("寸", "寸"),
            new BKUnitBean("分", "分"),
            new BKUnitBean("厘", "厘"),
            new BKUnitBean("毫", "毫"),
            new BKUnitBean("海里", "nmi"),
            new BKUnitBean("英里", "mi"),
            new BKUnitBean("弗隆", "fur"),
            new BKUnitBean("英寻", "ftm"),
            new BKUnitBean("码", "yd"),
            new BKUnitBean("英尺", "ft"),
            new BKUnitBean("英寸", "in"),
            new BKUnitBean("光年", "ly"),
            new BKUnitBean("天文单位", "AU"),
            new BKUnitBean("月球距离", "LD"));
}
