/*
 * Gender choices that Account uses for both its gender and birthSex fields.
 */
package com.syrira.sso.models

enum class Gender {
    FEMALE,
    MALE,
    OTHER,
    PREFER_NOT_TO_ANSWER,
}
