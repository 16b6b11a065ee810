/*
 * Describes one medication image by its required URL, plus optional physical traits such as shape,
 * colors and imprint.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationImage(
    var url: String,
    var attribution: String?,
    var shape: String?,
    var size: CIMedicationSize?,
    var colors: List<String>?,
    var imprint: List<String>?,
    var imprintType: String?,
    var symbol: Boolean?,
    var score: Int?
) : Serializable
