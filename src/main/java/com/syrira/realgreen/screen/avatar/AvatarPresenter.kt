/*
 * Loads and changes the avatar shown on a screen, either for the main account or, when dependentId
 * is set, for one secondary profile. On attach, present picks a path from enableShp and
 * dependentId: the account alone, the account plus its secondary profiles, or one secondary
 * profile looked up by dependentId. Uploads and deletes go through the avatar repository and then
 * call present(true), so the view redraws with isChanged set. The name and initials helpers are
 * plain string functions.
 */
package com.syrira.realgreen.screen.avatar

import android.graphics.Bitmap
import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.core.util.ImageUtils
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.models.atLeastOneProfileActive
import com.syrira.realgreen.feature_shp.repository.ShpRepository
import com.syrira.realgreen.repository.avatar.AvatarDataRepository
import com.syrira.sso.models.Account
import io.reactivex.Completable

class AvatarPresenter(private val dependentId: String? = null,
                      private val onInvalidProfile: (()->Unit)? = null,
                      private val enableShp: Boolean
): RxPresenter<AvatarMvpView>() {

    private val repository = AvatarDataRepository()
    private val accountRepository = com.syrira.realgreen.repository.auth.account.AccountDataRepository()
    private val shpRepository = ShpRepository()

    var account: Account? = null

    override fun onViewAttached() {
        present()
    }

    /**
     * With enableShp false, dependentId is not consulted, so only the account is loaded and
     * neither profile-list button is shown.
     */
    private fun present(isChanged: Boolean = false) {
        if (enableShp) {
            if (dependentId == null) presentMainProfile(isChanged) else presentShp()
        } else {
            presentMainProfileAlone(isChanged)
        }
    }

    private fun presentShp() {
        fetchShpData { profiles ->
            val profile = profiles.firstOrNull { it.dependentId == dependentId }
            // If no fetched profile matches dependentId, onInvalidProfile runs instead of a
            // refresh; with a null callback nothing happens.
            if (profile == null) onInvalidProfile?.invoke() else view.refreshAvatar(profile)
        }
    }

    private fun fetchShpData(onSuccess: (List<SecondaryProfile>) -> Unit) {
        inBackground(shpRepository.fetchDependants(), onSuccess)
    }


    private fun presentMainProfile(isChanged: Boolean) {
        fetchMainProfileData { a, profiles ->
            with (view) {
                refreshAvatar(a, isChanged)
                // The list button appears only when atLeastOneProfileActive holds; otherwise the
                // add button is offered.
                if (profiles.atLeastOneProfileActive) showViewShpListButton() else showAddShpButton()
            }
        }
    }

    private fun presentMainProfileAlone(isChanged: Boolean) {
        inBackground<Account>(accountRepository.getAccount()) { a -> view.refreshAvatar(a, isChanged) }
    }

    private fun fetchMainProfileData(onSuccess: (Account, List<SecondaryProfile>) -> Unit) {
        // The casts rely on result following the array order: account first, dependants second.
        inParallel(arrayOf(accountRepository.getAccount(), shpRepository.fetchDependants())) { result ->
            onSuccess.invoke(result[0] as Account, result[1] as List<SecondaryProfile>)
        }
    }

    fun uploadAvatar(avatar: Bitmap) {
        view.presentProcessIndicator()
        val scaledBitmap = ImageUtils.getScaledBitmap(avatar)
        // A null scaled bitmap shows the generic error, and no upload is attempted.
        if (scaledBitmap == null) {
            presentError()
        } else {
            // A dependent's previous avatar is removed before the new one is uploaded
            val cleanOperation = if (dependentId == null) {
                Completable.complete()
            } else {
                repository.deleteAvatar(dependentId)
            }
            val uploadOperation = repository.uploadAvatar(scaledBitmap, dependentId = dependentId)
            // concatWith starts the upload only after the clean step completes, so a failed delete
            // stops the upload; for the main account the clean step is an empty Completable.
            inBackground<Any>(cleanOperation.concatWith(uploadOperation)) { present(true) }
        }
    }

    fun deleteAvatar() {
        with (view) {
            inBackground<Any>(repository.deleteAvatar(dependentId)) {
                // The edit event is sent before the reload with isChanged true.
                sendProfileEditEvent()
                present(true)
            }
        }
    }

    private fun presentError() {
        view.presentGenericErrorMessage()
    }

    fun getSiteSection(screen: String): String {
        // The match is case-sensitive; any screen name without "Account", including an empty one,
        // maps to "Health Profile".
        return if (screen.contains("Account")) "Account" else "Health Profile"
    }

    fun computeInitials(firstName: String?, lastName: String?): String {
        val firstLetter = (firstName ?: "").trim().take(1)
        val secondLetter = (lastName ?: "").trim().take(1)
        // For (" ann ", null) this gives "A"; both null gives "".
        return (firstLetter + secondLetter).trim().toUpperCase()
    }

    fun computeName(firstName: String?, lastName: String?): String {
        val firstNamePart = (firstName ?: "").trim()
        val lastNamePart = (lastName ?: "").trim()
        // If one part is blank, the outer trim drops the joining space: ("Ann", null) gives "Ann".
        return "$firstNamePart $lastNamePart".trim()
    }

}
