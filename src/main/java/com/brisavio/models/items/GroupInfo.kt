/*
 * Carries five nullable group strings across Android Parcel boundaries; the parcel constructor
 * must read them in the order writeToParcel writes them.
 */
package com.brisavio.models.items

import android.os.Parcel
import android.os.Parcelable

data class GroupInfo(
    val groupType: String?,
    val groupId: String?,
    val groupItemId: String?,
    val groupTitle: String?,
    val groupSubtitle: String?
) : Parcelable {
    /**
     * Fields are read by position, so reordering here or in writeToParcel swaps values silently;
     * null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupType)
        parcel.writeString(groupId)
        parcel.writeString(groupItemId)
        parcel.writeString(groupTitle)
        parcel.writeString(groupSubtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GroupInfo> {
        override fun createFromParcel(parcel: Parcel): GroupInfo {
            return GroupInfo(parcel)
        }

        override fun newArray(size: Int): Array<GroupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
