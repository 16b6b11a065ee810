/*
 * Wraps a mutable list of Intake values in a single object.
 */
package com.brisavio.models.greenday

data class Intakes(var intakes: ArrayList<Intake>) {

}
