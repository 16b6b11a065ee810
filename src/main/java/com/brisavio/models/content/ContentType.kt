/*
 * Maps content-type names and integer codes to enum constants, each tied to its model class. The
 * three lookups differ: get ignores case and returns null for empty input, the String
 * getContentType needs an exact match, and the Int getContentType matches the numeric code.
 */
package com.brisavio.models.content

import com.google.common.base.Strings

enum class ContentType constructor(val contentName: String, val type: Int, val modelClass: Class<*>) {
    VIDEO("VIDEO", 0, Video::class.java),
    TOPIC("TOPIC", 1, Topic::class.java),
    ARTICLE("ARTICLE", 2, Article::class.java),
    SLIDESHOW("SLIDESHOW", 3, Slideshow::class.java),
    /**
     * The name differs from the constant, so get("provider") returns DOCTOR but get("DOCTOR")
     * returns null.
     */
    DOCTOR("PROVIDER", 4, Provider::class.java),
    PLACE("PLACE", 5, Place::class.java),
    NAVIGATION("SHORTCUT", 6, SearchNavigation::class.java);

    companion object {

        operator fun get(name: String): ContentType? {
            if (Strings.isNullOrEmpty(name)) return null
            for (type in values()) {
                if (type.contentName.equals(name, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }

        @JvmStatic
        fun getContentType(typeValue: String): ContentType? {
            for (type in values()) {
                // This match is case-sensitive, so "video" gives null here while get returns
                // VIDEO.
                if (type.contentName == typeValue) {
                    return type
                }
            }

            return null
        }

        @JvmStatic
        fun getContentType(typeValue: Int): ContentType? {
            for (type in values()) {
                if (type.type == typeValue) {
                    return type
                }
            }

            return null
        }
    }
}
