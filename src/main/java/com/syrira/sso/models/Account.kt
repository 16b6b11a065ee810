/*
 * Holds an SSO account profile as private fields that Gson fills and writes. Each field starts
 * null until it is set or deserialized. Every setter returns the same instance, so a profile can
 * be built in one chained expression.
 */
package com.syrira.sso.models

import com.google.gson.annotations.SerializedName

class Account {

    private var email: String? = null
    private var firstName: String? = null
    private var lastName: String? = null

    /**
     * Gson reads and writes this field under the JSON key dateOfBirth rather than its Kotlin name.
     */
    @SerializedName("dateOfBirth")
    private var birthDate: Long? = null
    private var country: String? = null

    /**
     * Gson reads and writes this field under the JSON key postalCode.
     */
    @SerializedName("postalCode")
    private var zipCode: String? = null
    private var gender: Gender? = null
    /**
     * There is no setter for birthSex, so only deserialization fills it.
     */
    private var birthSex: Gender? = null
    private var password: String? = null
    private var avatar: Avatar? = null

    fun getEmail(): String? {
        return email
    }

    fun getFirstName(): String? {
        return firstName
    }

    fun getLastName(): String? {
        return lastName
    }

    fun getCountry(): String? {
        return country
    }

    fun getBirthDate(): Long? {
        return birthDate
    }

    fun getZipCode(): String? {
        return zipCode
    }

    fun getGender(): Gender? {
        return gender
    }

    fun getBirthSex(): Gender? {
        return birthSex
    }

    fun getPassword(): String? {
        return password
    }

    fun getAvatar(): Avatar? {
        return avatar
    }

    /**
     * Each setter returns this, so Account().setEmail(a).setPassword(b) sets both fields on one
     * object.
     */
    fun setEmail(email: String?): Account {
        this.email = email
        return this
    }

    fun setFirstName(firstName: String?): Account {
        this.firstName = firstName
        return this
    }

    fun setLastName(lastName: String?): Account {
        this.lastName = lastName
        return this
    }

    fun setZipCode(zipCode: String?): Account {
        this.zipCode = zipCode
        return this
    }

    fun setGender(gender: Gender?): Account {
        this.gender = gender
        return this
    }

    fun setPassword(password: String?): Account {
        this.password = password
        return this
    }

    fun setBirthDate(birthDate: Long?): Account {
        this.birthDate = birthDate
        return this
    }

    fun setCountry(country: String?): Account {
        this.country = country
        return this
    }

    fun setAvatar(avatar: Avatar?): Account {
        this.avatar = avatar
        return this
    }
}
