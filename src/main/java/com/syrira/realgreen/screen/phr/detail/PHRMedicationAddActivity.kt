/*
 * Shows a chosen medication so it can be added to the health profile, with its title, description,
 * notes and optional pill images, and lets the user set tracking and dosage before adding it.
 * initMedicationDetails fills the form and ends by calling updateImageData, which builds the image
 * pager and wires page changes to updateTextImageData, so the color, shape and size labels follow
 * the image on screen. currentSelectedDosageInPicker is shared state: the presenter seeds it, the
 * picker dialog changes it and the add menu item reads it. onCreateView must run before the other
 * methods, because they all use the lateinit binding.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.util.Log
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.brisavio.models.TrackerType
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.feature_medication.adapter.PHRMedicationImageSliderAdapter
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrMedicationAddBinding
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationDetailsBinding
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.presenter.phr.healthprofile.PHRMedicationAddPresenter

/**
 * Medication details screen as UI layer of MVP
 */
class PHRMedicationAddActivity(dependentId:String? = null) : PHRSectionActivity<PHRMedicationAddPresenter, IPHRMedicationAddView, PHRSectionMeta.MEDICATIONS>(dependentId), IPHRMedicationAddView {

    override val needResponsiveEditText: Boolean = true

    companion object {
        @JvmStatic
        fun makeInstance(medicationSection: HPMedicationSection, dependentId:String? = null): PHRMedicationAddActivity =
                PHRMedicationAddActivity(dependentId).apply {
                    // The section meta and the serialized medication section are stored under the
                    // base-class keys, with MEDICATIONS as the meta value.
                    this.arguments = Bundle().apply {
                        putSerializable(EXTRA_PHR_SECTION_META, PHRSectionMeta.MEDICATIONS)
                        putSerializable(EXTRA_PHR_DATA, medicationSection)
                    }
                }
    }

    /**
     * Holds the included details layout, not the outer activity layout. It is set in onCreateView,
     * and reading it before then throws.
     */
    private lateinit var binding: FragmentPhrMedicationDetailsBinding

    /**
     * Stays null until updateImageData finds at least one image. The safe calls below then skip
     * the label and indicator updates.
     */
    private var imageAdapter: PHRMedicationImageSliderAdapter? = null
    /**
     * Built on first use because it needs a context. The first read must therefore come after the
     * screen is attached.
     */
    private val dosages: List<String> by lazy { PHRMedicationUtil.getDosagesList(requireContext()) }
    /**
     * A 1-based position in dosages. For example, a value of 3 shows dosages[2]. It keeps its
     * default of 1 when tracking is not supported.
     */
    private var currentSelectedDosageInPicker = 1

    // region MyHP MVP
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the whole activity layout and keeps the binding of the included medication
        // details screen; the returned root is the outer layout, which holds the toolbar too.
        val activityBinding = DataBindingUtil.inflate<ActivityPhrMedicationAddBinding>(inflater, R.layout.activity_phr_medication_add, container, false)
        binding = activityBinding.medicationDetailsScreen
        return activityBinding.root
    }

    override fun createPresenter() = PHRMedicationAddPresenter(dependentId = dependentId)

    override fun initialize() {
        super.initialize()
        Log.d(">>>>", "PHRMedicationAddActivity " + dependentId)

        // These rows are always hidden on this screen. The track row is shown only when the screen
        // is for the user's own profile, that is, when dependentId is null.
        binding.medicationDetailsFormStrengthRow.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        binding.deleteRecordRow.visibility = View.GONE
        binding.trackRow.visibility = if (dependentId == null) View.VISIBLE else View.GONE

    }

    // endregion

    // region MyHP Medication Details MVP

    /**
     * Updating text data in form
     *
     * @param [imagePosition] position of image
     */
    private fun updateTextImageData(imagePosition: Int) {
        // If the adapter has no item at this position, the labels keep their previous text.
        imageAdapter?.getFilteredItem(imagePosition)?.also {
            binding.colorValue.text =
                    PHRBaseActivity.getMedicationColorsText(it.colors, requireContext())
            binding.shapeValue.text =
                    PHRBaseActivity.getLocalizedShapeName(
                            it.shape,
                            requireContext()
                    )
            binding.sizeValue.text =
                    PHRBaseActivity.getMedicationSizeText(it.size)

            binding.executePendingBindings() // force databinding to update drug view
        }
    }

    override fun updateImageData(medicationSection: HPMedicationSection) {
        // Runs only when the first image result holds at least one image. Otherwise the data
        // layout stays as initMedicationDetails left it (GONE), and the adapter is not replaced.
        medicationSection.ciMedicationImageResult?.firstOrNull()?.images?.firstOrNull()?.let {
            binding.medicationDetailsDataLayout.visibility = View.VISIBLE

            imageAdapter = PHRMedicationImageSliderAdapter(childFragmentManager, medicationSection)
            binding.imagePager.also {
                it.adapter = imageAdapter
                // Clearing first stops repeated calls from stacking listeners, each of which would
                // update the labels again.
                it.clearOnPageChangeListeners()
                it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(position: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        updateTextImageData(position)
                    }
                })
            }

            imageAdapter?.also {
                // The indicator is turned on only for more than one page. With a single image it
                // keeps its layout visibility.
                if (it.count > 1) {
                    binding.imageIndicator.visibility = View.VISIBLE
                    binding.imageIndicator.setViewPager(binding.imagePager)
                }
            }

            // ViewPager does not call onPageSelected for the initial page, so the labels for page
            // 0 are filled here.
            updateTextImageData(0)
        }
    }

    override fun initMedicationDetails(medicationSection: HPMedicationSection) {
        with(binding) {
            medicationSection.ciMedicationDetailData.let { medication ->
                medicationTitle.text = PHRBaseActivity.getMedicationFullTitle(medication)
                medicationDetails.text = PHRBaseActivity.getMedicationDescription(medication, context!!)
            }
            notesEditBlock.notesEdit.setText(medicationSection.hpRecord?.note ?: "")

            medicationDetailsDataLayout.visibility = View.GONE
            val cnf = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

            if (cnf.isTrackerSupported(TrackerType.MEDICATION_GROUP)) {
                binding.trackSwitcher.isChecked = presenter.isTracked(medicationSection.ciMedicationDetailData.matchCode.code)
                // Skips the switch animation, so the stored tracking state appears at once instead
                // of sliding into place.
                binding.trackSwitcher.jumpDrawablesToCurrentState()

                currentSelectedDosageInPicker = presenter.getDosage(medicationSection.ciMedicationDetailData.matchCode.code)
                // The presenter's dosage is treated as 1-based. A stored 2 shows dosages[1]. A
                // value of 0, or one above dosages.size, throws an index error.
                dosageText.text = dosages[currentSelectedDosageInPicker - 1]

                dosageRow.setOnClickListener {
                    // The picker gets a 0-based preselection. Its callback index is turned back
                    // into the 1-based form. For example, picking the third entry gives i = 2,
                    // which is stored as 3.
                    DialogTool.showPickerDialog(context!!, context!!.getString(R.string.medication_detail_dosage), dosages, currentSelectedDosageInPicker - 1, DialogInterface.OnClickListener { _, i ->
                        currentSelectedDosageInPicker = i + 1
                        this@PHRMedicationAddActivity.binding.dosageText.text = dosages[i]
                    })

                }

            } else {
                // Without tracker support the dosage stays at 1, and the switch keeps whatever
                // state the layout gives it. The add action still sends both values.
                trackRow.visibility = View.GONE
                dosageRow.visibility = View.GONE
            }
        }

        // Runs after the details are set, so the data layout, hidden above, becomes visible again
        // only when images exist.
        updateImageData(medicationSection)

        // hide track row for a dependent
        if (dependentId != null) binding.trackRow.visibility = View.GONE

    }

    override fun setupToolbar(toolbarTitle: String) {
        super.setupToolbar(toolbarTitle)

        // Asserts that the base setupToolbar has already provided the toolbar binding. A null
        // value here throws.
        bindToolbar!!.also {
            it.inflateMenu(R.menu.menu_add)

            it.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_add -> {
                        // Sends the notes, the index of the image on screen (0 when the pager has
                        // no pages), the tracking choice and the 1-based dosage. Returning true
                        // marks the click as handled.
                        presenter.addNewMedication(binding.notesEditBlock.notesEdit.text.toString(), binding.imagePager.currentItem, binding.trackSwitcher.isChecked, currentSelectedDosageInPicker)
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }
    }

    // endregion
}
