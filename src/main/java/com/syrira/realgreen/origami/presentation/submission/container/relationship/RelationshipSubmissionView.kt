/*
 * Hosts one relationship submission component, inflated from its layout binding, and connects it
 * to the shared SubmissionContainer calls. initWithType ignores the tracker type it is given and
 * always configures that component for RELATIONSHIP_LEVEL. attachLifecycleOwner passes the owner
 * to each SubmissionComponent child of the component container.
 */
package com.syrira.realgreen.origami.presentation.submission.container.relationship

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerRelationshipBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import org.joda.time.DateTime

internal class RelationshipSubmissionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SubmissionContainer {
    /**
     * Inflating with this view as parent and attachToRoot set to true adds the layout's views
     * directly under this LinearLayout. The binding's views are therefore live children from
     * construction onward.
     */
    private val binding = ViewSubmissionContainerRelationshipBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithDate(origamiTrackerType: OrigamiTrackerType, selectedDate: DateTime) {
        super.initWithDate(origamiTrackerType, selectedDate)
    }

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.relationship.initWithType(TrackerMeasurement.SubmissionMeasurementType.RELATIONSHIP_LEVEL)
    }

    /**
     * Any visible or hidden child that implements SubmissionComponent receives the owner, and
     * filterIsInstance skips every other child view.
     */
    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>().forEach {
            it.attachLifecycleOwner(owner)
        }
    }
}
