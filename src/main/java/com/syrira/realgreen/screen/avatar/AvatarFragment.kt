/*
 * Shows the avatar, name and tags for either the signed-in account or a secondary profile, and
 * lets the user replace or remove the photo. A tap on the change-photo button opens a bottom
 * sheet, and the user's choice comes back through onItemClick. Taking a photo first checks the
 * camera permission, then the camera writes to imageUri. The picked or captured image comes back
 * in onActivityResultEnhanced, is decoded to a bitmap and is handed to the presenter to upload.
 * The refreshAvatar overloads fill the header through setAvatar, and imageUri must be set before
 * the permission callback or the camera result reads it.
 */
package com.syrira.realgreen.screen.avatar

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrira.realgreen.R
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.listener.AvatarOptionsClickListener
import com.syrira.realgreen.core.model.AvatarOption
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.ImageUtils
import com.syrira.realgreen.core.util.UriUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.databinding.FragmentAvatarBinding
import com.syrira.realgreen.feature_shp.Questionnaire
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.reportAddProfile
import com.syrira.realgreen.feature_shp.view.ShpsListFragment
import com.syrira.realgreen.screen.phr.healthprofile.HealthProfileActivity
import com.syrira.realgreen.view.ChangeAvatarBottomSheetFragment
import com.syrira.sso.models.Account
import org.joda.time.DateTime

/**
 * When shpId is null the fragment shows the main account, otherwise a secondary profile; enableShp
 * decides whether the add and view profile buttons can appear at all.
 */
@Suppress("DEPRECATION")
class AvatarFragment(
    val listener: AccountUpdateListener? = null,
    private val shpId: String? = null,
    private val enableShp: Boolean = false,
    private val onInvalidProfile: (() -> Unit)? = null
) :
    BaseMvpFragment<AvatarPresenter, AvatarMvpView>(), AvatarMvpView,
    AvatarOptionsClickListener {

    companion object {
        /**
         * Lets onRequestPermissionsResult match its callback to the camera request made in
         * onItemClick.
         */
        private const val PERMISSION_CAMERA_REQUEST_CODE: Int = 301
    }

    lateinit var binding: FragmentAvatarBinding

    /**
     * Assigned only in the TAKE_PHOTO branch of onItemClick, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUri: Uri
    /**
     * Set in initUI, so sendProfileEditEvent must not run before initUI.
     */
    private lateinit var siteSection: String
    /**
     * Records whether the last setAvatar call got a URL, and is passed to the bottom sheet when it
     * opens.
     */
    private var avatarExists = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvatarBinding.inflate(inflater, container, false)
        // Main account: tags stay hidden. Secondary profile: the action row is removed and the
        // tags are INVISIBLE, so they keep their layout space until
        // refreshAvatar(SecondaryProfile) shows them.
        if (shpId == null) {
            binding.tags.visibility = View.GONE
        } else {
            binding.actionWrapper.visibility = View.GONE
            binding.tags.visibility = View.INVISIBLE
        }

        return binding.root
    }

    /**
     * The constructor value wins; otherwise the "SHP_ID" argument is used, and if neither is set
     * the presenter gets null.
     */
    override fun createPresenter() = AvatarPresenter(shpId ?: arguments?.get("SHP_ID") as String?, onInvalidProfile, enableShp)

    override fun refreshAvatar(account: Account, isChanged:Boolean) {
        // Both names are required here; a null first or last name throws NullPointerException.
        setAvatar(account.getAvatar()?.url, account.getFirstName()!!, account.getLastName()!!)
        if(isChanged) {
            // A fragment the system restored has no listener; its activity may be one.
            (listener ?: activity as? AccountUpdateListener)?.onAccountUpdate(account)
        }
    }

    override fun refreshAvatar(account: SecondaryProfile) {
        setAvatar(account.avatarUrl, account.firstName, account.lastName, account.bearer)
        val currentLocale = LocaleCoreUtil.getSupportedJavaLocale()
        // The dob string is parsed by DateTime.parse and shown in the app locale, for example
        // "2001-03-05" becomes "Mar 05, 2001" in English; a string that won't parse throws.
        val formattedDob = DateTime.parse(account.dob).toString("MMM dd, yyyy",currentLocale)
        binding.tags.visibility = View.VISIBLE
        // The stored update time belongs to the main account, so it is hidden for secondary
        // profiles.
        binding.lastUpdated.visibility = View.GONE
        // A blank relationship hides the tag instead of showing an empty chip.
        binding.relationshipTag.visibility = if (account.relationship.isBlank()) View.GONE else View.VISIBLE
        binding.relationshipTag.text =  account.relationship
        binding.dobTag.text = formattedDob
    }

    override fun sendProfileEditEvent() {
        AnalyticsCore.action("Profile_Edit").addSiteSection(siteSection)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // The section name is derived from the host activity's local class name and is reused for
        // every analytics event in this fragment.
        siteSection = presenter.getSiteSection(requireActivity().localClassName)
        binding.changeProfilePhoto.setOnClickListener {
            requireActivity().supportFragmentManager.let {
                // This fragment is passed as the listener, so the chosen option arrives in
                // onItemClick.
                ChangeAvatarBottomSheetFragment.create(this, avatarExists).apply {
                    show(it, this@AvatarFragment.tag)
                }
                AnalyticsCore.action("Avatar_Change").addSiteSection(siteSection)
            }
        }

        if(enableShp) {
            setUpShpElements()
        } else {
            hideShpElements()
        }
    }
    private fun hideShpElements(){
        binding.addProfileButton.visibility = View.GONE
        binding.viewProfilesButton.visibility = View.GONE
        binding.lastUpdated.visibility = View.GONE
    }

    private fun setUpShpElements() {
        val navigationController = getNavigationController()
        // The label shows only when a recent update time is stored.
        binding.lastUpdated.visibility =  if (PreferenceStore.getRecentUpdatedDateTime() != null) View.VISIBLE else View.GONE
        binding.addProfileButton.setOnClickListener{
            reportAddProfile()
            val questionnaire = Questionnaire(onFinish = buildNavigationAction())
            navigationController.goToNextFragment(questionnaire, false)
        }

        binding.viewProfilesButton.setOnClickListener{
            val shpFragment = ShpsListFragment(buildNavigationAction(), buildNavigationAction())
            navigationController.goToNextFragment(shpFragment, false)
        }
    }

    /**
     * Each call builds a new callback that captures the navigation controller and opens
     * HealthProfileActivity for the chosen profile's dependentId.
     */
    private fun buildNavigationAction(): (SecondaryProfile) -> Unit {
        val navigationController = getNavigationController()
        return { profile: SecondaryProfile ->
            navigationController.goToNextFragment(HealthProfileActivity(profile.dependentId))
        }
    }

    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker or camera, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.PICK_IMAGE -> {
                    data?.data?.let {
                        try {
                            // The URI is opened twice because reading a stream uses it up: the
                            // first stream goes to ImageUtils.rotateIBitmap together with the
                            // bitmap decoded from the second. Both streams are closed by use.
                            val inputStream = requireActivity().contentResolver.openInputStream(it)
                            val bitmap = inputStream.use { first ->
                                requireActivity().contentResolver.openInputStream(it).use { second ->
                                    ImageUtils.rotateIBitmap(
                                        first,
                                        BitmapFactory.decodeStream(second)
                                    )
                                }
                            }
                            presenter.uploadAvatar(bitmap)
                        } catch (e: Exception) {
                            // Any failure while opening or decoding the image is logged and shown
                            // as the generic error, and nothing is uploaded.
                            L.e(e)
                            presentGenericErrorMessage()
                        }
                    }
                }
                // The camera writes to imageUri rather than returning the image in data, so the
                // image is read back from there.
                RequestCode.TAKE_PHOTO ->
                    displayAvatarTakenFromCamera()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CAMERA_REQUEST_CODE -> {
                // Permission is checked again instead of reading grantResults; if it was denied,
                // nothing happens.
                if (PermissionsUtil.arePermissionsGranted(
                        requireContext(),
                        PermissionsUtil.PermissionValue.CAMERA
                    )
                    ) {
                    openCamera(imageUri)
                }
            }
        }
    }


    override fun presentGenericErrorMessage() {
        showMessage(R.string.something_went_wrong, false)
    }

    override fun showAddShpButton() {
        // The add and view buttons are never shown together, and both stay hidden when enableShp
        // is false.
        binding.addProfileButton.visibility = if(enableShp) View.VISIBLE else View.GONE
        binding.viewProfilesButton.visibility = View.GONE
    }

    override fun showViewShpListButton() {
        binding.addProfileButton.visibility = View.GONE
        binding.viewProfilesButton.visibility = if(enableShp) View.VISIBLE else View.GONE
    }

    /**
     * No process indicator is shown by this fragment.
     */
    override fun hideProcessIndicator() {

    }

    override fun presentProcessIndicator() {

    }

    private fun setAvatar(avatarUrl: String?, firstName: String, lastName: String, bearer: String? = null) {
        avatarExists = avatarUrl != null

        binding.avatarInitials.text = presenter.computeInitials(firstName, lastName)
        binding.avatarName.text = presenter.computeName(firstName, lastName)

        // The label text is refreshed on every avatar update, even when the label itself is
        // hidden.
        binding.lastUpdated.text = resources.getString( R.string.updated) + " " + PreferenceStore.getRecentUpdatedDateTime()

        // The image view is shown when a URL exists or the initials are empty, so the placeholder
        // drawable appears instead of a blank initials circle.
        showAvatarImage(binding.avatarInitials.text.isEmpty() || avatarExists)

        // The same drawable serves as placeholder and error image; bearer is null for the main
        // account and set for secondary profiles.
        ImageLoader.setImageUrl(LoadDestination.wrap(binding.avatarImage), avatarUrl, R.drawable.ic_tofu_avatar_empty,
            R.drawable.ic_tofu_avatar_empty, ImageLoader.Transformation.CIRCLE, null, bearer)
    }

    private fun displayAvatarTakenFromCamera() {
        try {
            // Below API 28 the older MediaStore.getBitmap is used; from 28 on, ImageDecoder reads
            // the same URI.
            val bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
            } else {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(requireActivity().contentResolver, imageUri))
            }
            presenter.uploadAvatar(bitmap)
        } catch (e: Exception) {
            L.e(e)
            presentGenericErrorMessage()
        }
    }

    override fun onItemClick(option: AvatarOption) {
        when (option) {
            AvatarOption.TAKE_PHOTO -> {

                // A new file URI is created on each tap and kept in imageUri, so the permission
                // callback and the camera result use the same target.
                imageUri = UriUtil.getFileUri(requireContext())
                if (PermissionsUtil.arePermissionsGranted(
                        requireContext(),
                        PermissionsUtil.PermissionValue.CAMERA
                    )
                ) {
                    openCamera(imageUri)
                } else {
                    this.requestPermissions(
                        PermissionsUtil.PermissionValue.CAMERA.getPermissionNames(),
                        PERMISSION_CAMERA_REQUEST_CODE
                    )
                }
            }
            AvatarOption.CHOOSE_FROM_LIBRARY -> {
                // Picks from the internal images collection, limited to image MIME types.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI).apply { type = "image/*" }
                startActivityForResult(intent, RequestCode.PICK_IMAGE, null)
            }
            AvatarOption.REMOVE_PROFILE_PHOTO -> {
                presenter.deleteAvatar()
            }
            // Cancel only dismisses the sheet; no action is taken here.
            AvatarOption.CANCEL -> Unit
        }
    }

    private fun openCamera(outputUri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, RequestCode.TAKE_PHOTO, null)
    }

    /**
     * Exactly one of the image and the initials is visible after each call.
     */
    private fun showAvatarImage(show: Boolean) {
        if(show) {
            binding.avatarImage.visibility = View.VISIBLE
            binding.avatarInitials.visibility = View.GONE
        } else {
            binding.avatarImage.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE
        }
    }

    /**
     * Called only when refreshAvatar reports a changed account, on the constructor listener or
     * else on the host activity if it implements this.
     */
    interface AccountUpdateListener {
        fun onAccountUpdate(account: Account)
    }
}
