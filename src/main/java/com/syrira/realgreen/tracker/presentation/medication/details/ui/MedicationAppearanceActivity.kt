/*
 * Shows which colors and shapes a medication's pill images have, as two comma-separated text
 * lines. A caller launches it through start(), which wraps the image list in a bundle. onCreate
 * unpacks that list, and initComponents turns it into deduplicated, localized labels. The activity
 * uses the base presenter and view types, so it has no loading step of its own.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brisavio.models.medicationdetail.Color
import com.brisavio.models.medicationdetail.Image
import com.brisavio.models.medicationdetail.MedShape
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.type.healthprofile.MedicationColorType
import com.syrira.realgreen.core.type.healthprofile.MedicationShapeType
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityMedicationAppearanceBinding
import java.io.Serializable

class MedicationAppearanceActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityMedicationAppearanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_appearance)

        super.onCreate(savedInstanceState)

        // The list sits in a nested bundle that start() stores under the same key, so the key is
        // read twice: first for the bundle, then for the list. A bundle sent without images gives
        // an empty list.
        val images: List<Image> = (intent.getBundleExtra(EXTRA_ALL_CONSULTATION_RESULT).getSerializable(
            EXTRA_ALL_CONSULTATION_RESULT
        )) as List<Image>? ?: emptyList()

        initComponents(images)
    }

    private fun initComponents(images: List<Image>) {
        binding.toolbar!!.apply {
            setTitle(R.string.medication_detail_appearance)
            ToolbarUtil.setUpElevationToolbar(this.toolbar)
            ToolbarUtil.setUpBackNavigationButton(this.toolbar, this@MedicationAppearanceActivity)
        }

        // Colors from all images are flattened into one set, so a color shared by two images
        // appears once; for example, images colored [white, blue] and [white] give {white, blue}.
        val colors: Set<Color> = images.map {
            it.colors
        }.flatten().toSet()
        val shapes: Set<MedShape> = images.map {
            it.shape
        }.toSet()
        var colorLbl = StringBuilder()
        var shapeLbl = StringBuilder()
        // Each shape and color must have a matching type entry, since the !! fails on a missing
        // one. Each type supplies a string resource, and the resulting names are joined with ", "
        // in set order.
        shapeLbl.append(shapes.map { it: MedShape ->
            MedicationShapeType.get(it)!!
        }.map {
            getString(it.medResId)
        }.joinToString(", "))
        colorLbl.append(colors.map { it ->
            MedicationColorType.get(it)!!
        }.map{
            getString(it.colorResId)
        }.joinToString(", "))

        binding.colorText.text = colorLbl.toString()
        binding.shapeText.text = shapeLbl.toString()
    }

    companion object {
        private val EXTRA_ALL_CONSULTATION_RESULT = "EXTRA_ALL_CONSULTATION_RESULT"

        fun start(context: Context, images: List<Image>?) {
            val intent = Intent(context, MedicationAppearanceActivity::class.java)
            val bundle = Bundle()
            if (images != null){
                // This is left out when images is null, so the receiver finds the nested bundle
                // but no list in it; the cast needs the runtime list to be Serializable.
                bundle.putSerializable(EXTRA_ALL_CONSULTATION_RESULT, images as Serializable)
            }
            intent.putExtra(EXTRA_ALL_CONSULTATION_RESULT, bundle)
            context.startActivity(intent)
        }
    }
}
