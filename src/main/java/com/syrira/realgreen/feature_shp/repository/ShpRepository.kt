/*
 * Combines the SHP service and the secure image service for dependant profiles. Fetching zips the
 * dependant list with the SHP image metadata, then gives an avatar URL and bearer token to each
 * profile whose dependentId equals an image file name. Deleting pairs SHP image clears with the
 * SHP delete call and emits true once all of them finish.
 */
package com.syrira.realgreen.feature_shp.repository

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.services.SecureImageService
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.service.ShpService
import io.reactivex.Single

class ShpRepository {

    private val shpService: ShpService =
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SHP) as ShpService

    private val secureImageService: SecureImageService =
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SECURE_IMAGE_SERVICE) as SecureImageService

    fun patchDependants(vararg secondaryProfiles: SecondaryProfile): Single<List<SecondaryProfile>> =
        shpService
            .patchDependants(*secondaryProfiles)
            .withDefaultSchedulers()

    /**
     * Zipping a list yields an untyped array, hence the casts: index 0 holds the profiles and
     * index 1 the image metadata, following the list order.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchDependants(): Single<List<SecondaryProfile>> =
        Single
            .zip(
                listOf(
                    shpService.fetchDependents(),
                    secureImageService.fetchCategoryImagesList(SHP)
                )
            ) { it }
            .withDefaultSchedulers()
            .flatMap {
                val profiles = it[0] as List<SecondaryProfile>
                val images = it[1] as List<SecureImageService.ImageMetaData>

                // Avatar images are stored under the dependent's id as file name
                val cards = images.associateBy { card -> card.fileName }

                for (profile in profiles) {
                    val id = profile.dependentId
                    // Profiles without a matching file name keep their existing avatarUrl and
                    // bearer. If two images share a file name, associateBy keeps the last one.
                    cards[id]?.let { metaData ->
                        profile.avatarUrl = SecureImageService.buildGetImageUrl(metaData._id)
                        profile.bearer = secureImageService.getBearerToken()
                    }
                }

                Single.just(profiles)
            }

    fun deleteDependents(vararg dependants: SecondaryProfile): Single<Boolean> =
        deleteDependents(*dependants.map { it.dependentId }.toTypedArray())

    fun deleteDependents(vararg ids: String): Single<Boolean> =
        Single.zip(
            buildList<Single<*>> {
                // One clear call is added per id, and each call covers every id: two ids give two
                // clearCategory calls plus the single delete in the zip.
                ids.forEach { add(secureImageService.clearCategory(SHP, *ids)) }
                add(shpService.deleteDependents(*ids))
            }
        ) { true }
            .flatMap { Single.just(true) }

    fun cleanShpImages() =
        secureImageService.clearCategory(SHP)

    companion object {
        const val SHP = "SHP"
    }
}
