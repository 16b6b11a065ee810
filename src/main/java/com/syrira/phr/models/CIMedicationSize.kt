/*
 * Keeps a size as text with its unit; both may be null.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationSize(var number: String?, var unit: String?) : Serializable
