/*
 * Holds the data for one doctor dialog: address, phone, name, profile image and a primary flag.
 * The build methods each set one part and return the same instance, so calls can chain. The read
 * properties unwrap with !!, so reading address, phone or name before its build method has run
 * throws NullPointerException. profileImage may stay null.
 */
package com.syrira.realgreen.finddoctor.model

class DialogInformation {
    private var addressValue: Address? = null
    private var phoneValue: Phone? = null
    private var nameValue: String? = null
    private var profileImageValue: String? = null
    /**
     * This is nullable but starts false, and setIsPrimary takes only non-null values, so the !! in
     * isPrimary cannot fail.
     */
    private var isPrimaryValue: Boolean? = false

    fun setIsPrimary(flag: Boolean) {
        isPrimaryValue = flag
    }

    /**
     * Java callers see getIsPrimary() instead of Kotlin's default isPrimary() getter name.
     */
    @get:JvmName("getIsPrimary")
    val isPrimary: Boolean get() = isPrimaryValue!!

    val address: Address
        get() = addressValue!!

    val phone: Phone
        get() = phoneValue!!

    val name: String
        get() = nameValue!!

    val profileImage: String?
        get() = profileImageValue

    /**
     * The fields are nullable, but build sets all six from non-null arguments.
     */
    class Address {
        var locationName: String? = null
        var street: String? = null
        var city: String? = null
        var stateZip: String? = null
        var lat: String? = null
        var long: String? = null

        companion object {
            /**
             * In this parameter order, lat and long come before stateZip, unlike the field order.
             * Positional callers such as buidAddress must keep to it.
             */
            fun build(
                locationName: String,
                street: String,
                city: String,
                lat: String,
                long: String,
                stateZip: String
            ): Address {
                return Address().apply {
                    this.locationName = locationName
                    this.city = city
                    this.street = street
                    this.lat = lat
                    this.long = long
                    this.stateZip = stateZip
                }
            }
        }
    }

    class Phone {

        var locationName: String? = null
        var phoneNumber: String? = null
        var praticeName: String? = null

        companion object {
            fun build(
                locationName: String,
                phoneNumber: String,
                practiceName: String
            ): Phone {
                return Phone().apply {
                    this.locationName = locationName
                    this.phoneNumber = phoneNumber
                    this.praticeName = practiceName
                }
            }
        }
    }

    /**
     * This replaces any earlier address and returns this instance for chaining.
     */
    fun buidAddress(
        locationName: String,
        street: String,
        city: String,
        lat: String,
        long: String,
        stateZip: String
    ): DialogInformation {
        addressValue = Address.build(locationName, street, city, lat, long, stateZip)
        return this
    }

    fun buidPhone(
        locationName: String,
        phoneNumber: String,
        practiceName: String
    ): DialogInformation {
        phoneValue = Phone.build(locationName, phoneNumber, practiceName)
        return this
    }

    fun buildName(doctorName: String): DialogInformation {
        nameValue = doctorName
        return this
    }

    /**
     * Passing null keeps profileImage null.
     */
    fun buildProfileImage(doctorImage: String?): DialogInformation {
        profileImageValue = doctorImage
        return this
    }
}
