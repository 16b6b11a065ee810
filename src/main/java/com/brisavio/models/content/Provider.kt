/*
 * Provider content with coordinates and a distance plus its unit; phone, specialty and gender
 * throw if read before assignment.
 */
package com.brisavio.models.content

class Provider: BaseContent() {

    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var distance: Double = 0.0
    lateinit var phone: String
    var distanceUnit: String = ""
    lateinit var specialty: String
    lateinit var gender: String

}
