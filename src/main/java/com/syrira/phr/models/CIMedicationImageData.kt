/*
 * Groups a list of images under a single product code.
 */
package com.syrira.phr.models

import java.io.Serializable

class CIMedicationImageData(var productCode: CIMedicationCode, var images: List<CIMedicationImage>) : Serializable
