/*
 * Names one dose form and its strengths; either may be null.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationForm(var form: String?, var strengths: List<CIMedicationStrength>?) : Serializable
