/*
 * Checks that BKCityUtils.updateLocation puts the located place at the head of the saved cities
 * with cityId 1 and flags it as the location. The test then expects 1 for a new place, 2 for a
 * code already saved and 0 for an unknown code, and runs against the shared INSTANCE.
 */
package com.velbedor.overview.of.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbedor.overview.of.weather.bean.BKAdressManagerBean;
import com.velbedor.overview.of.weather.bean.BKCityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BKCityUtilsTest {
    /**
     * Every bean built here has state 1; city and district may be null, as in the second call,
     * where only the code identifies the place.
     */
    private static BKCityBean located(String code, String city, String district) {
        BKCityBean bean = new BKCityBean();
        bean.setCode(code);
        bean.setCity(city);
        bean.setDistrict(district);
        bean.setState(1);
        return bean;
    }

    /** The located place is saved first with cityId 1; a place already saved or unknown is not saved. */
    @Test
    public void updateLocationSavesTheLocationCityFirst() {
        BKCityUtils utils = BKCityUtils.INSTANCE;
        BKAdressManagerBean hot = utils.getHotCites().get(0);
        // A hot city is saved first so that the located place has an entry to go ahead of.
        assertTrue(utils.insertCity(hot));
        assertEquals(1, utils.updateLocation(located("330106", "杭州市", "西湖区")));
        List<BKAdressManagerBean> citys = utils.getSelectCitys();
        assertEquals("西湖区", citys.get(0).getDistrict());
        assertEquals(1, citys.get(0).getCityId());
        assertTrue(citys.get(0).isLocation());
        assertEquals(hot.getCode(), citys.get(1).getCode());
        assertEquals(2, utils.updateLocation(located(hot.getCode(), null, null)));
        assertEquals(0, utils.updateLocation(located("999999", "火星市", "")));
        assertNull(utils.findCityById("00"));
        // Neither the repeated code nor the unknown one adds an entry, so the list stays at the
        // located place plus the hot city.
        assertEquals(2, utils.getSelectCitys().size());
    }
}
