package com.syrira.realgreen.core.mvp2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import kotlin.random.Random

/**
 * Base RxFragment which contains some use-cases such as presenting progress indicator, generic error message.
 * also contains some option to follow up Permissions.
 * */
abstract class RxFragment<T : RxPresenter<S>, S : RxMvp> : BaseMvpFragment<T, S>() {

    /**
     * Pending follow-ups keyed by request code; an entry is removed once it is resolved or the
     * rationale dialog is cancelled.
     */
    val permissionsFollowUp = mutableMapOf<Int, PermissionFollowUp>()

    open fun presentProcessIndicator() =
            this.showDefaultLoader()

    open fun hideProcessIndicator() =
            this.hideDefaultLoader()

    open fun presentGenericErrorMessage() =
            this.presentClarification(R.string.something_went_wrong)

    /**
     * This function follow up runtime permissions requests.
     * */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A code with no entry in permissionsFollowUp is ignored, so unrelated requests pass
        // through.
        followUpPermissions(requestCode)
    }

    /**
     * This function follow up any activity needed when navigating to user settings or asking user to enable runtime permission.
     * */
    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // Returning from the app settings page arrives here with the same code, so both paths
        // resolve one entry.
        followUpPermissions(requestCode)
    }

    fun followUpPermissions(permissionsCode: Int) {
        permissionsFollowUp[permissionsCode]?.apply {
            // The state is checked again rather than read from grantResults, which also covers a
            // return from settings.
            val permissionState = PermissionsUtil.checkPermissions(this@RxFragment, this.permissions)
            // Removed before the callbacks run, so a callback that asks again and draws this same
            // code is not removed afterwards.
            permissionsFollowUp.remove(permissionsCode)
            if (permissionState == PermissionsUtil.PermissionState.GRANTED) {
                this.granted.invoke()
            } else {
                this.denied.invoke()
            }
        }
    }

    /**
     * Bean style API for PermissionsUtil which will provide three way execution for the staircase of permissions result.
     * @param permissions are the array of permission to grant
     * @param permissionsRational are the String explanation showed in a confirmation dialog when the permission is corrupted and should be given manually.
     * @param granted function will be executed if permissions allow the functionality to be executed
     * @param denied function will be executed if permissions aren't granted by a user or any other reason that grant return is not desired.
     * */
    fun withPermissions(permissions: PermissionsUtil.PermissionValue,
                        permissionsRational: String,
                        granted: () -> Unit,
                        denied: () -> Unit) {
        val permissionState = PermissionsUtil.checkPermissions(this@RxFragment, permissions)
        // Any state not listed below calls neither callback.
        when (permissionState) {
            /**We are asking for the first time or asking for an already denied permissions.*/
            PermissionsUtil.PermissionState.MAY_BE_ASKED, PermissionsUtil.PermissionState.PREVIOUSLY_DENIED -> askForPermissions(permissions, granted, denied)
            /**Previously permissions been asked and denied, we allowing only redirection to application settings*/
            PermissionsUtil.PermissionState.PERMANENTLY_DISABLED -> redirectToSettingsIfAllowed(permissions, permissionsRational, granted, denied)
            /**Execute fun if permissions are granted.*/
            PermissionsUtil.PermissionState.GRANTED -> granted.invoke()
            else -> {
            }
        }
    }

    /**
     * Without a denied callback, a refusal does nothing.
     */
    fun withPermissions(permissions: PermissionsUtil.PermissionValue,
                        permissionsRational: String,
                        granted: () -> Unit) = withPermissions(permissions, permissionsRational, granted, {})

    /**
     * The rationale is a string resource; requireContext throws if the fragment is not attached.
     */
    fun withPermissions(permissions: PermissionsUtil.PermissionValue,
                        permissionsRational: Int,
                        granted: () -> Unit) = withPermissions(permissions, requireContext().getString(permissionsRational), granted, {})

    /**
     * This function will redirect the user to the settings page so he can give permission manually to the current application in order to give it required permission.
     * */
    fun redirectToSettingsIfAllowed(permissions: PermissionsUtil.PermissionValue,
                                    permissionsRational: String,
                                    granted: () -> Unit,
                                    denied: () -> Unit) = generateRandomPermissionCode().let {
        // Registered before the dialog opens so the result from settings finds its entry.
        registerPermissionsFollowUp(permissions, it, granted, denied)
        displayPermissionsRational(permissionsRational, denied, it)
    }

    fun displayPermissionsRational(permissionsRational: String,
                                   denied: () -> Unit,
                                   permissionsCode: Int) {
        val intent = buildPermissionsInSettingsIntent()
        // OK opens settings under this code; Cancel calls denied and drops the entry so no later
        // result is followed up.
        DialogTool.showConfirmationDialog(
                requireContext(),
                "",
                permissionsRational,
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel),
                DialogInterface.OnClickListener { _, _ ->
                    startActivityForResult(intent, permissionsCode)
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    denied.invoke()
                    permissionsFollowUp.remove(permissionsCode)
                })
    }

    fun buildPermissionsInSettingsIntent() =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI points the details page at this app.
                data = Uri.fromParts("package", requireActivity().packageName, null)
            }

    /**
     * This function will ask user for the required permissions and register them so we can followUp later.
     * */
    fun askForPermissions(permissions: PermissionsUtil.PermissionValue,
                          granted: () -> Unit,
                          denied: () -> Unit) = generateRandomPermissionCode().let {
        // Registered before requesting so the result callback can find the entry.
        registerPermissionsFollowUp(permissions, it, granted, denied)
        requestPermissions(permissions.permissionNames, it)
    }

    fun registerPermissionsFollowUp(permissions: PermissionsUtil.PermissionValue,
                                    permissionCode: Int,
                                    granted: () -> Unit,
                                    denied: () -> Unit) {
        permissionsFollowUp.put(permissionCode, PermissionFollowUp(permissions, granted, denied))
    }

    /**
     * Draws codes 0 to 999 and retries on collision, so two pending requests never share a code.
     */
    private fun generateRandomPermissionCode(): Int = Random.nextInt(0, 1000).takeIf { !permissionsFollowUp.containsKey(it) } ?: generateRandomPermissionCode()

    fun presentClarification(stringId: Int) {
        val text = getString(stringId)
        // The root view is null before onCreateView or after the view is destroyed; then no
        // snackbar appears.
        val view = getView()
        view?.let(block = { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() })
    }
}
