/*
 * Reads the region table from the assets on first use and keeps it in memory afterwards. Saved
 * cities are kept as one JSON list in private shared preferences. Every read decodes that list
 * afresh, and every change rewrites the whole list. cityId tells saved entries apart for delete,
 * default and update. Id 1 belongs to the location city, and new cities never get it.
 */
package com.velbedor.overview.of.weather.util

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbedor.overview.of.weather.app.BKMyApplication
import com.velbedor.overview.of.weather.bean.BKAdressBean
import com.velbedor.overview.of.weather.bean.BKAdressCity
import com.velbedor.overview.of.weather.bean.BKAdressManagerBean
import com.velbedor.overview.of.weather.bean.BKAdressProvince
import com.velbedor.overview.of.weather.bean.BKCityBean

/**
 * 城市工具类: the region table (assets/bk_region.json: provinces → cities → districts, plus the
 * hot cities) and the saved cities. The location city has cityId 1 and is kept first.
 */
object BKCityUtils {
    private const val PREFS_NAME = "bk_city"
    private const val KEY_CITYS = "select_citys"
    /**
     * insertCity refuses a new city once this many are saved, and the location city counts toward
     * the limit.
     */
    private const val MAX_CITYS = 10
    private const val LOCATION_CITY_ID = 1

    private class Region(val hot: List<String>?, val provinces: List<BKAdressProvince>?)

    /**
     * Filled by the first call to region() and never reloaded. A missing asset makes
     * AssetManager.open throw an IOException.
     */
    private var region: Region? = null

    private fun context(): Context = BKMyApplication.getAppContext()

    private fun region(): Region {
        if (region == null) {
            val json = context().assets.open("bk_region.json").bufferedReader().use { it.readText() }
            region = Gson().fromJson(json, Region::class.java)
        }
        return region!!
    }

    private fun provinces(): List<BKAdressProvince> = region().provinces ?: emptyList()

    /**
     * A district's code takes precedence over its city's code, and a city-level entry gets an
     * empty district.
     */
    private fun toManagerBean(province: BKAdressProvince, city: BKAdressCity, area: BKAdressCity?): BKAdressManagerBean {
        val bean = BKAdressManagerBean(city.name, area?.code ?: city.code)
        bean.province = province.name
        bean.district = area?.name ?: ""
        return bean
    }

    /** The saved cities, location city first. */
    @get:JvmName("selectCitysList")
    val selectCitys: MutableList<BKAdressManagerBean>
        get() = getSelectCitys()

    fun getSelectCitys(): MutableList<BKAdressManagerBean> {
        // With nothing saved yet, the result is an empty list.
        val json = context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_CITYS, null)
            ?: return ArrayList()
        val list: MutableList<BKAdressManagerBean> =
            Gson().fromJson(json, object : TypeToken<ArrayList<BKAdressManagerBean>>() {}.type)
        // sortBy is stable, so the location city moves to the front and the other cities keep
        // their saved order.
        list.sortBy { if (it.isLocation) 0 else 1 }
        return list
    }

    fun setCitys(citys: MutableList<BKAdressManagerBean>) {
        context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_CITYS, Gson().toJson(citys)).apply()
    }

    val hotCites: MutableList<BKAdressManagerBean>?
        get() {
            val hot = region().hot ?: return null
            val list = ArrayList<BKAdressManagerBean>()
            // The order follows the hot list, and codes are matched only against cities, not
            // districts. A code with no matching city is skipped.
            for (code in hot) {
                for (province in provinces()) {
                    province.cityList?.firstOrNull { it.code == code }?.let { list.add(toManagerBean(province, it, null)) }
                }
            }
            return list
        }

    /** Adds the city at the end and gives it a cityId; false when 10 cities are saved. */
    fun insertCity(bean: BKAdressManagerBean): Boolean {
        val citys = getSelectCitys()
        if (citys.size >= MAX_CITYS) {
            return false
        }
        // Saved ids 1, 2 and 5 give 6, and an empty list gives max(1, 0) + 1 = 2. Deleting the
        // highest id lets that id be handed out again.
        bean.cityId = maxOf(LOCATION_CITY_ID, citys.maxOfOrNull { it.cityId } ?: 0) + 1
        citys.add(bean)
        setCitys(citys)
        return true
    }

    fun deleteCity(bean: BKAdressManagerBean): Boolean {
        val citys = getSelectCitys()
        // Removes every entry with this cityId. The list is rewritten only when one is found.
        val removed = citys.removeAll { it.cityId == bean.cityId }
        if (removed) {
            setCitys(citys)
        }
        return removed
    }

    /** Makes the city the default one. */
    fun updateCity(bean: BKAdressManagerBean): Boolean {
        val citys = getSelectCitys()
        if (citys.none { it.cityId == bean.cityId }) {
            return false
        }
        // After this, only the matched city is marked default.
        citys.forEach { it.isDefault = it.cityId == bean.cityId }
        setCitys(citys)
        return true
    }

    /** Stores the city's weather line; isCurrentShow marks it the city shown now. */
    fun updateCityBean(bean: BKAdressManagerBean, isCurrentShow: Boolean) {
        val citys = getSelectCitys()
        for (city in citys) {
            // Copies only the type, icon and range. With isCurrentShow false, no flag is touched.
            if (city.cityId == bean.cityId) {
                city.type = bean.type
                city.iconId = bean.iconId
                city.weatherRange = bean.weatherRange
                if (isCurrentShow) city.isCurrentShow = true
            } else if (isCurrentShow) {
                city.isCurrentShow = false
            }
        }
        setCitys(citys)
    }

    /** The saved city's name when the code is saved, else null. */
    fun findCityManagerById(code: String?): String? {
        return getSelectCitys().firstOrNull { TextUtils.equals(it.code, code) }?.city
    }

    fun getCitesByName(name: String): MutableList<BKAdressManagerBean> {
        val list = ArrayList<BKAdressManagerBean>()
        for (province in provinces()) {
            for (city in province.cityList ?: emptyList()) {
                // Matches substrings, so one city and several of its districts can all match. An
                // empty name matches every entry.
                if (city.name?.contains(name) == true) {
                    list.add(toManagerBean(province, city, null))
                }
                for (area in city.areaList ?: emptyList()) {
                    if (area.name?.contains(name) == true) {
                        list.add(toManagerBean(province, city, area))
                    }
                }
            }
        }
        return list
    }

    fun getProvince(): MutableList<BKAdressBean> = ArrayList(provinces())

    fun getCitys(provinceCode: String): MutableList<BKAdressBean> =
        ArrayList(provinces().firstOrNull { it.code == provinceCode }?.cityList ?: emptyList())

    fun getDistricts(cityCode: String): MutableList<BKAdressBean> {
        for (province in provinces()) {
            // Searches for the first city with this code. The result is empty when there is no
            // such city or it has no districts.
            province.cityList?.firstOrNull { it.code == cityCode }?.let { return ArrayList(it.areaList ?: emptyList()) }
        }
        return ArrayList()
    }

    fun queryLocationCity(): BKAdressManagerBean? = getSelectCitys().firstOrNull { it.isLocation }

    /** The region name (district, city or province) of a code, else null. */
    fun findCityById(code: String?): String? {
        // For each province, its own code is checked first, then its cities in order, each before
        // its districts. The first match is returned.
        for (province in provinces()) {
            if (province.code == code) return province.name
            for (city in province.cityList ?: emptyList()) {
                if (city.code == code) return city.name
                city.areaList?.firstOrNull { it.code == code }?.let { return it.name }
            }
        }
        return null
    }

    /** The region entry of a located place: by code, else by district or city name. */
    private fun findLocation(location: BKCityBean): BKAdressManagerBean? {
        var byName: BKAdressManagerBean? = null
        for (province in provinces()) {
            for (city in province.cityList ?: emptyList()) {
                if (city.code == location.code) return toManagerBean(province, city, null)
                for (area in city.areaList ?: emptyList()) {
                    if (area.code == location.code) return toManagerBean(province, city, area)
                    if (byName == null && area.name == location.district && city.name == location.city) {
                        byName = toManagerBean(province, city, area)
                    }
                }
                if (byName == null && city.name == location.city && TextUtils.isEmpty(location.district)) {
                    byName = toManagerBean(province, city, null)
                }
            }
        }
        return byName
    }

    /** Saves the located place as the location city: 0 not in the region table, 1 saved, 2 already saved. */
    fun updateLocation(location: BKCityBean): Int {
        val bean = findLocation(location) ?: return 0
        val citys = getSelectCitys()
        // Any saved city with the same code, located or not, gives 2 and leaves the list
        // untouched.
        if (citys.any { TextUtils.equals(it.code, bean.code) }) {
            return 2
        }
        val old = citys.firstOrNull { it.isLocation }
        if (old != null) citys.remove(old)
        bean.cityId = LOCATION_CITY_ID
        bean.isLocation = true
        // The new location city keeps the default flag of the one it replaces.
        bean.isDefault = old?.isDefault ?: false
        // Inserted at the front, where getSelectCitys also sorts it.
        citys.add(0, bean)
        setCitys(citys)
        return 1
    }
}
