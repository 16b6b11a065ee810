/*
 * Abstract container for a tracker input that supplies a save button and a content frame, into
 * which subclasses inflate their own input views. Each constructor calls the open inflate, so a
 * subclass override runs before the subclass's own property initializers. Subclasses must call
 * super.inflate first, because the content frame and button come from the binding it sets. A click
 * on the button saves through saveValueIfPossible and then notifies the outer listener.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.brisavio.models.TrackerType
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewTrackerContainerGdtBinding
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper

abstract class BaseGdtProgressInputView : LinearLayout,
    BaseNumericInputMvpView, BaseGdtNumericInputMvpVIew {

    private lateinit var binding: ViewTrackerContainerGdtBinding

    abstract fun saveValueIfPossible()

    override fun finishScreen() {
        super<BaseNumericInputMvpView>.finishScreen()
    }


    constructor(context: Context?) : super(context) {
        inflate()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate()
    }

    /**
     * Clicks are attached to the inner button rather than to the whole view. The save runs before
     * the caller's listener, even when that listener is null.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener {
            saveValueIfPossible()
            onClickListener?.onClick(it)
        }
    }

    protected open fun inflate() {
        binding = DataBindingUtil.inflate<ViewTrackerContainerGdtBinding>(
            LayoutInflater.from(context),
            R.layout.view_tracker_container_gdt,
            this,
            true
        )
        binding.executePendingBindings()
    }

    fun provideViewGroupForInputBinding(): FrameLayout {
        return binding.contentLayout
    }

    override fun reportAnalytics(trackerType: TrackerType) {
//        do nothing
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        binding.button.setEnabled(isEnabled)
    }

    override fun handleAutomaticSignImage(isAutomatic: Boolean) {
//        do nothing
    }

    override fun showTrackerDetails(trackerType: TrackerType) {
//        do nothing
    }

    /**
     * The id is passed straight to an immediate tracker sync.
     */
    override fun startJobScheduler(id: String) {
        TrackerSyncWrapper.syncTrackersRightNow(context, id, false)

    }
}
