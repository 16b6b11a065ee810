/*
 * Serializable data class of a required code plus an optional code system and its name; equality
 * covers all three.
 */
package com.syrira.phr.models

import java.io.Serializable

data class CIMedicationCode(var code: String,
                            var codeSystem: String?,
                            var codeSystemName: String?): Serializable
