/*
 * Holds one sheet section: name, header and body are required, and footer is optional.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationInfosheetSection(
    var name: String,
    var header: String,
    var body: String,
    var footer: String?
) : Serializable
