/*
 * Pairs an rxCode with a dosage amount and is Java-serializable.
 */
package com.brisavio.models.greenday

import java.io.Serializable

data class Intake(var rxCode: String, var dosage: Double) : Serializable
