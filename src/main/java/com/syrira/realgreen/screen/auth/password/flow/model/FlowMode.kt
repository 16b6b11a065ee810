/*
 * Chooses which password step the change-password screen opens with.
 */
package com.syrira.realgreen.screen.auth.password.flow.model

enum class FlowMode {
    FORCED_OUT_OF_DATE,
    USER_CHANGE_PASSWORD,
    TEMP_PASSWORD_UPDATE,
}
