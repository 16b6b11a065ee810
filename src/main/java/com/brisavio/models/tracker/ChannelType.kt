/*
 * Lists the channels a tracker record can come from; getByName matches names ignoring case, and
 * returns null for null or unknown input.
 */
package com.brisavio.models.tracker

enum class ChannelType {
    GOOGLE_FIT,
    SYRIRA,
    FITBIT,
    MANUAL,
    PHR,
    SAMSUNG_HEALTH,
    HEALTH_KIT,
    REAL_AGE,
    UNSPECIFIED;

    companion object {
        fun getByName(name: String?): ChannelType? {
            for (type in values()) {
                if (name.equals(type.name, true)) {
                    return type
                }
            }
            return null
        }
    }
}
