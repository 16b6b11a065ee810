/*
 * Uploads or deletes an avatar through one of two remote services, chosen by whether a dependent
 * id is given. With an id, the image goes to the secure image service under the SHP category for
 * that dependent. Without one, the avatar service handles it.
 */
package com.syrira.realgreen.repository.avatar

import android.graphics.Bitmap

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.services.AvatarService
import com.syrira.realgreen.core.services.SecureImageService
import com.syrira.realgreen.core.util.withDefaultSchedulers

import io.reactivex.Completable

class AvatarDataRepository : AvatarRepository {

    private val avatarService: AvatarService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.AVATAR) as AvatarService
    private val secureImageService: SecureImageService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SECURE_IMAGE_SERVICE) as SecureImageService

    /**
     * Only the null-id path applies withDefaultSchedulers. On the dependent path,
     * flatMapCompletable drops the emitted value so that both branches return a Completable.
     */
    override fun uploadAvatar(image: Bitmap, size: Int, dependentId: String?): Completable =
        dependentId?.let { depId ->
            secureImageService.putLimitedFile(SHP, depId, image, size)
                    .flatMapCompletable { Completable.complete() }
        } ?: avatarService.uploadAvatar(image, size).withDefaultSchedulers()

    /**
     * The elvis branch runs only when dependentId is null, because the let block always yields a
     * Completable.
     */
    override fun deleteAvatar(dependentId: String?): Completable =
        dependentId?.let {
            secureImageService.clearCategory(SHP, dependentId)
                    .flatMapCompletable { Completable.complete() }
        }
        ?: avatarService.deleteAvatar()

    companion object {
        const val SHP = "SHP"
    }
}
