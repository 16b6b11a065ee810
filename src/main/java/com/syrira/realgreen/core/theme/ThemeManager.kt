/*
 * Keeps the active theme configuration in memory and, as Gson JSON, in private shared preferences;
 * it also registers the factory that builds ThemeService. init must run first, because clear and
 * getConfiguration use prefs. init clears stored data, so getConfiguration returns the fallback
 * theme until sync succeeds.
 */
package com.syrira.realgreen.core.theme

import android.content.Context
import android.content.SharedPreferences
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.FeingoldServiceCreator
import com.brisavio.remote.services.FeingoldServiceParams
import com.google.gson.Gson
import com.syrira.realgreen.core.tool.L

object ThemeManager {
    private const val KEY = "key_configuration"

    private lateinit var prefs: SharedPreferences
    private var cachedConfiguration: ThemeConfiguration? = null

    @JvmStatic
    fun init(context: Context) {
        this.prefs = context.getSharedPreferences("theme_manager.prefs", Context.MODE_PRIVATE)
        clear()
        ExternalServices.register(ServiceFactory.ServiceType.THEME, object : FeingoldServiceCreator {
            override fun createService(params: FeingoldServiceParams): ThemeService {
                return ThemeService(params)
            }
        })
    }

    @JvmStatic
    fun clear() {
        cachedConfiguration = null
        // commit writes synchronously, so the cleared state is on disk before clear returns.
        prefs.edit().clear().commit()
    }

    @JvmStatic
    fun sync() {
        try {
            val service = ServiceFactory
                .getInstance()
                .createService(ServiceFactory.ServiceType.THEME) as ThemeService
            // If the request or the cast throws, the catch below logs it and the previous cached
            // configuration stays in place.
            cachedConfiguration = service.theme
            prefs.edit().putString(KEY, Gson().toJson(cachedConfiguration)).commit()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    fun getConfiguration(): ThemeConfiguration {
        if (cachedConfiguration == null) {
            val gson = Gson()
            // Gson returns null for a missing (null) string, which selects
            // FallbackThemeConfiguration. A stored value is rebuilt as DefaultThemeConfiguration.
            cachedConfiguration = gson.fromJson(
                prefs.getString(KEY, null),
                DefaultThemeConfiguration::class.java
            ) ?: FallbackThemeConfiguration()
        }
        return cachedConfiguration!!
    }
}
