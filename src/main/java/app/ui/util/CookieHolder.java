/*
 * Process-wide cookie jar that keeps an in-memory SetCookieCache backed by SharedPreferences
 * persistence.
 */
package app.ui.util;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.velbedor.overview.of.weather.app.BKMyApplication;

public final class CookieHolder {
    public static final CookieHolder INSTANCE = new CookieHolder();
    /**
     * Class initialisation reads BKMyApplication's context, so that context must already exist on
     * first access.
     */
    public static final SharedPrefsCookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(BKMyApplication.Companion.getContext());
    public static final PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), cookiePersistor);
}
