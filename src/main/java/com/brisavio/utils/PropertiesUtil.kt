package com.brisavio.utils

import java.util.Properties

object PropertiesUtil {

    private const val SETTINGS_FILE = "/settings.properties"

    /**
     * A setting from settings.properties on the class path; throws IllegalStateException when the
     * file or the setting is missing.
     */
    @JvmStatic
    fun getSetting(name: String): String {
        val stream = PropertiesUtil::class.java.getResourceAsStream(SETTINGS_FILE)
            ?: throw IllegalStateException("No $SETTINGS_FILE")
        val properties = Properties()
        stream.use { properties.load(it) }
        return properties.getProperty(name) ?: throw IllegalStateException("No setting $name")
    }
}
