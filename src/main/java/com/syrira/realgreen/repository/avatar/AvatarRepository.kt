/*
 * Contract for uploading and deleting avatars, where omitted arguments default to size 200 and a
 * null dependent id.
 */
package com.syrira.realgreen.repository.avatar

import android.graphics.Bitmap

import io.reactivex.Completable

interface AvatarRepository {

    fun uploadAvatar(image: Bitmap, size: Int = 200, dependentId: String? = null): Completable

    fun deleteAvatar(dependentId: String? = null): Completable
}
