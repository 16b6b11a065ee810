/*
 * Shows one dependent's profile for editing. The view starts with its form fields hidden, and the
 * presenter built from the dependent id later calls present() to fill them and decide which
 * controls appear. The toolbar's save item is shown only while every field reports valid; pressing
 * it builds an edited copy of the held profile and passes it to the presenter. Delete goes through
 * a confirmation dialog to the presenter, which answers through profileDeleted(). The nullable
 * binding, field list and profile are shared state that onCreateView and present() fill before the
 * save path reads them.
 */
package com.syrira.realgreen.feature_shp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.setVisible
import com.syrira.realgreen.core.widgets.forms.Field
import com.syrira.realgreen.feature_shp.R
import com.syrira.realgreen.feature_shp.buildRelationshipOptions
import com.syrira.realgreen.feature_shp.databinding.FragmentShpEditBinding
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.presenter.ShpEditPresenter
import com.syrira.realgreen.feature_shp.reportProfileDeleted
import com.syrira.realgreen.feature_shp.view.contracts.ShpEditView
import org.joda.time.DateTime

/**
 * Joda pattern used only when the date of birth is written back into the copied profile on save.
 */
private const val DOB_DATE_FORMAT = "YYYY-MM-dd"

/**
 * Fragment for editing [SecondaryProfile]s.
 */
class ShpEditFragment(
    private val dependentId: String,
    val onDelete: () -> Unit
) : BaseMvpFragment<ShpEditPresenter, ShpEditView>(),
    ShpEditView {

    /**
     * Stays null until present() runs; updatedProfile throws if save is requested before that.
     */
    var profile: SecondaryProfile? = null
    /**
     * Assigned in onCreateView; the null-safe calls elsewhere do nothing while it is still null.
     */
    var binding: FragmentShpEditBinding? = null
    /**
     * Either null or the three form fields, in this order; isValid() combines their valid flags.
     */
    var fields: List<Field<*>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentSyriraSecondaryPodEditBinding = FragmentShpEditBinding.inflate(
            inflater, container, false)

        binding = fragmentSyriraSecondaryPodEditBinding
        fragmentSyriraSecondaryPodEditBinding.dobField.hint = getString(R.string.birth_date)
        fragmentSyriraSecondaryPodEditBinding.relationshipField.hint = getString(R.string.relationships)

        // All three fields stay hidden until present() decides from eligibleDependent whether they
        // are editable.
        fragmentSyriraSecondaryPodEditBinding.nameField.visibility = GONE
        fragmentSyriraSecondaryPodEditBinding.dobField.visibility = GONE
        fragmentSyriraSecondaryPodEditBinding.relationshipField.visibility = GONE

        fragmentSyriraSecondaryPodEditBinding.deleteButtonBottom.setOnClickListener {
            presentDeletionWarning()
        }

        fragmentSyriraSecondaryPodEditBinding.deleteButtonTop.setOnClickListener {
            presentDeletionWarning()
        }

        // binding was assigned just above, so the !! calls hold here. Every validity change on any
        // field rechecks the whole form.
        fields = listOf(
            binding!!.nameField,
            binding!!.dobField,
            binding!!.relationshipField
        ).onEach { field ->
            field.onInvalid = { onInvalid() }
            field.onValid = { onValid() }
        }

        // Must come after binding is assigned, because setupToolbar reads binding and does nothing
        // while it is null.
        setupToolbar()

        return fragmentSyriraSecondaryPodEditBinding.root
    }

    override fun createPresenter() = ShpEditPresenter(dependentId)

    override fun present(profile: SecondaryProfile) {
        this.profile = profile
        binding?.let { fragmentSyriraSecondaryPodEditBinding ->
            with(fragmentSyriraSecondaryPodEditBinding) {
                nameField.setFirst(profile.firstName)
                nameField.setLast(profile.lastName)
                // DateTime.parse expects an ISO-style date string and throws on input it cannot
                // parse.
                dobField.dateTime = DateTime.parse(profile.dob)

                // A blank relationship leaves the field with no options and no selection.
                if (profile.relationship.isNotBlank()) {
                    val relationshipOptions =
                        buildRelationshipOptions(requireContext(), profile.relationship)
                    relationshipField.setData(relationshipOptions) { it }
                    relationshipField.option = profile.relationship
                }

                /* The editable views and the bottom delete button are only shown
                * for dependents that are not eligible dependents; otherwise the
                * top delete button is shown instead. */

                val isVisible = !profile.eligibleDependent

                nameField.visibility = if (isVisible) VISIBLE else GONE
                dobField.visibility = if (isVisible) VISIBLE else GONE
                relationshipField.visibility = if (isVisible) VISIBLE else GONE
                deleteButtonBottom.visibility = if (isVisible) VISIBLE else GONE

                // The top button is always the opposite of the bottom one. For example,
                // eligibleDependent = true gives isVisible = false, so the bottom button is GONE
                // and the top one is VISIBLE.
                deleteButtonTop.visibility = if (deleteButtonBottom.visibility == VISIBLE) GONE else VISIBLE
            }
        }
    }

    /**
     * Confirming calls presenter.deleteProfile(), and cancelling only dismisses the dialog. On
     * success the presenter calls back through profileDeleted().
     */
    private fun presentDeletionWarning() {
        DialogTool.showConfirmationDialog(
            requireContext(),
            getString(R.string.delete_profile),
            getString(R.string.delete_shp_warning),
            getString(R.string.btn_delete),
            getString(R.string.btn_cancel),
            { _, _ ->
                presenter.deleteProfile()
            },
            { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        )
    }

    /**
     * Runs the onDelete callback first, then reports with the same dependentId and shows a
     * message, and finally leaves this screen.
     */
    override fun profileDeleted() {
        onDelete()
        reportProfileDeleted(dependentId)
        showMessage(getString(R.string.profile_deleted))
        getNavigationController().popBack()
    }

    override fun presentProcessIndicator() {
        binding?.loadingIndicator?.setVisible(true)
    }

    override fun hideProcessIndicator() {
        binding?.loadingIndicator?.setVisible(false)
    }

    /**
     * Called when a field becomes valid; updates the visibility of the save item.
     */
    private fun onValid() {
        // Recomputes the result over all fields instead of trusting only the field that changed,
        // so save appears only when the whole form is valid.
        binding?.let { fragmentSyriraSecondaryPodEditBinding ->
            fragmentSyriraSecondaryPodEditBinding.toolbar?.toolbar?.let { materialToolbar ->
                materialToolbar.menu.findItem(R.id.menu_item_save).isVisible = isValid()
            }
        }
    }

    /**
     * Called when a field becomes invalid; updates the visibility of the save item.
     */
    private fun onInvalid() {
        // Same recomputation as onValid(), so a single invalid field hides save again.
        binding?.let { fragmentSyriraSecondaryPodEditBinding ->
            fragmentSyriraSecondaryPodEditBinding.toolbar?.toolbar?.let { materialToolbar ->
                materialToolbar.menu.findItem(R.id.menu_item_save).isVisible = isValid()
            }
        }
    }

    /**
     * Sets up the toolbar filling it with all the needed items.
     */
    private fun setupToolbar() {
        binding?.let { fragmentSyriraSecondaryPodEditBinding ->
            fragmentSyriraSecondaryPodEditBinding.toolbar?.toolbar?.let { materialToolbar ->
                with(materialToolbar) {
                    inflateMenu(R.menu.menu_save)
                    getNavigationController().setupUpToolbar(materialToolbar)
                    setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.menu_item_save -> {
                                onUserRequestSave()
                                true
                            }
                            else -> false
                        }
                    }
                    setTitle(R.string.settings)
                    // Save starts hidden and appears only after the field callbacks find every
                    // field valid.
                    menu.findItem(R.id.menu_item_save).isVisible = false
                }
            }
        }
    }

    /**
     * When the users press on save on the toolbar.
     */
    private fun onUserRequestSave() {
        // updatedProfile is evaluated here and may throw before the presenter is reached. The
        // lambda runs the success message.
        presenter.saveChanges(updatedProfile) {
            showMessage(getString(R.string.profile_updated))
        }
    }

    /**
     * A copy of the main [SecondaryProfile] that we initialized except it is
     * updated with the ui states that we set in the binding.
     */
    private val updatedProfile: SecondaryProfile
        get() {
            // copy keeps every other property, such as the id and eligibleDependent, as it came
            // from present().
            val profile = profile ?: throw RuntimeException("Profile needs to be initialized")
            val binding = binding ?: throw RuntimeException("UI needs to be initialized")
            // The relationship comes from the second element of the selected option. A missing
            // selection, or one whose value is not a String, throws.
            return profile.copy(
                firstName = binding.nameField.getFirst(),
                lastName = binding.nameField.getLast(),
                relationship = binding.relationshipField.value?.second as? String ?: throw RuntimeException("Relationship can't be null"),
                dob = binding.dobField.value.toString(DOB_DATE_FORMAT)
            )
        }

    override fun presentGenericErrorMessage() {
        showMessage(R.string.something_went_wrong)
    }

    /**
     * Checks whether all fields are valid.
     * @return true if every field is valid, false otherwise or if there are no fields yet
     */
    fun isValid(): Boolean {
        // For example, valid flags [true, false, true] reduce to false. When fields is null the
        // result is false. Otherwise fields always holds three items, so reduce never runs on an
        // empty list.
        return fields?.map { it.valid }?.reduce { a, b -> a && b } ?: false
    }
}
