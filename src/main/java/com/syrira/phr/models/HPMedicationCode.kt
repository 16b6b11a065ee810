/*
 * A medication code whose code and name are required; system, system name and class are optional.
 */
package com.syrira.phr.models

import java.io.Serializable

class HPMedicationCode(var code: String, var codeSystem: String?, var codeSystemName: String?, var name: String, var codeClass: String?) : Serializable
