/*
 * Sponsor entry that can be sent through a Parcel, written and read back in one fixed field order,
 * with icon the only nullable field.
 */
package com.brisavio.messaging

import android.os.Parcel
import android.os.Parcelable

data class Sponsor(var sponsor:String, var icon:String?, var sponsorName:String, var unreadMessages:Int = 0):Parcelable{
    /**
     * Reads must follow writeToParcel's order; the !! throws if sponsor or sponsorName comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sponsor)
        parcel.writeString(icon)
        parcel.writeString(sponsorName)
        parcel.writeInt(unreadMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray returns null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<Sponsor> {
        override fun createFromParcel(parcel: Parcel): Sponsor {
            return Sponsor(parcel)
        }

        override fun newArray(size: Int): Array<Sponsor?> {
            return arrayOfNulls(size)
        }
    }
}
