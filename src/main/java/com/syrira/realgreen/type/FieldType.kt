/*
 * Enumerates field types by name; get returns the constant whose value equals the name exactly, or
 * null.
 */
package com.syrira.realgreen.type

enum class FieldType(val value: String) {
    STRING("string"),
    HEADER("header"),
    FOOTER("footer"),
    QR_CODE("qrcode"),
    DATE_SHORT("date_short"),
    PHONE("phone");

    companion object {
        fun get(typeName: String?) = values().firstOrNull { typeName == it.value }
    }
}
