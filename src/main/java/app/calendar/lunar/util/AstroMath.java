package app.calendar.lunar.util;

import com.nlf.calendar.util.ShouXingUtil;

/**
 * Sun and moon positions for solar terms and new moons, from the lunar library's astronomy
 * (cn.6tail lunar). t is Julian centuries from J2000, jd days from J2000.
 */
public final class AstroMath {
    private AstroMath() {
    }

    /** Mean rate of the sun's longitude, rad per century. */
    public static double sunLongitudeSpeed(double t) {
        return ShouXingUtil.ev(t);
    }

    /** Apparent solar longitude in rad, with n terms (-1 for all). */
    public static double sunLongitude(double t, int n) {
        return ShouXingUtil.saLon(t, n);
    }

    /** ΔT in days. */
    public static double deltaT(double jd) {
        return ShouXingUtil.dtT(jd);
    }

    /** The day (Beijing time, days from J2000) of the new moon nearest jd. */
    public static double newMoon(double jd) {
        return ShouXingUtil.calcShuo(jd);
    }
}
