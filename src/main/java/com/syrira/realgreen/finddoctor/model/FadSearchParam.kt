/*
 * Holds the inputs of a doctor search (typed text or a specialty, the device location and a chosen
 * location, a location label and a DoctorFilter) and carries them between Android components as a
 * Parcelable. Two computed properties decide which input wins: typed text over specialty, and
 * chosen location over current location. The private Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package com.syrira.realgreen.finddoctor.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.brisavio.models.healthprovider.Specialty
import java.io.Serializable

data class FadSearchParam(var searchTerm: String? = null,
                          var specialty: Specialty? = null,
                          var currentLocation: Location? = null,
                          var searchLocation: Location? = null,
                          var searchLocationName: String? = null,
                          var doctorFilter: DoctorFilter = DoctorFilter()) : Parcelable {

    /**
     * A non-null searchTerm wins even when it is empty. Otherwise the specialty's name is used, or
     * an empty string if there is none. For example, with searchTerm null and specialty named X,
     * the result is X.
     */
    val textInput: String
        get() {
            if (searchTerm != null) {
                return searchTerm!!
            }

            return specialty?.name ?: ""
        }

    /**
     * Falls back to currentLocation, so the result is null only when both locations are null.
     */
    val selectedLocation: Location?
        get() {
            if (searchLocation != null) {
                return searchLocation
            }

            return currentLocation
        }

    /**
     * Reads must follow writeToParcel's order field for field, because moving one read shifts
     * every later value. The DoctorFilter cast is non-null, which works because doctorFilter is
     * never null when written.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readSerializable() as Specialty?,
            parcel.readParcelable(Location::class.java.classLoader),
            parcel.readParcelable(Location::class.java.classLoader),
            parcel.readString(),
            parcel.readSerializable() as DoctorFilter)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchTerm)
        parcel.writeSerializable(specialty)
        parcel.writeParcelable(currentLocation, flags)
        parcel.writeParcelable(searchLocation, flags)
        parcel.writeString(searchLocationName)
        parcel.writeSerializable(doctorFilter)
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FadSearchParam> {
        override fun createFromParcel(parcel: Parcel): FadSearchParam {
            return FadSearchParam(parcel)
        }

        override fun newArray(size: Int): Array<FadSearchParam?> {
            return arrayOfNulls(size)
        }
    }
}
