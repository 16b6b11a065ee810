/*
 * Hosts the alcohol entry form. The layout is inflated into this LinearLayout at construction.
 * initWithType sets the drinks component's measurement type, and attachLifecycleOwner passes the
 * owner on to each component. initWithDate keeps the interface default, which does nothing.
 */
package com.syrira.realgreen.origami.presentation.submission.container.alcohol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerAlcoholBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

/**
 *  Alcohol submission view
 */
class AlcoholSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SubmissionContainer {

    /**
     * attachToParent is true, so the inflated views are added as children of this view during
     * construction.
     */
    private val binding: ViewSubmissionContainerAlcoholBinding = ViewSubmissionContainerAlcoholBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        // The tracker type argument is not used; the measurement type is fixed.
        binding.alcoholDrinks.initWithType(TrackerMeasurement.SubmissionMeasurementType.ALCOHOL_DRINKS)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // Only direct children that implement SubmissionComponent receive the owner; components
        // nested deeper are not reached.
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>().forEach {
            it.attachLifecycleOwner(owner)
        }
    }
}
