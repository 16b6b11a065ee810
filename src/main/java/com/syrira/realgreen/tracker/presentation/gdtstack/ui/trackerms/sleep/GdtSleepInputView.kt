/*
 * LinearLayout wrapper around the stack's sleep input: each constructor inflates the layout into
 * this view, and the setters and initWithData pass their calls on to the inner view at
 * binding.view. The wrapper's own button calls that inner view's save(), while the listener from
 * setSubmitTrackerListener is stored on the inner view.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.sleep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewStackSleepInputTrackerBinding
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepTrackerCreateListener
import org.joda.time.DateTime

class GdtSleepInputView : LinearLayout {

    private var binding: ViewStackSleepInputTrackerBinding? = null

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate()
    }

    fun setCardColor() {
        // Uses !! where the other forwarding methods use safe calls; every constructor assigns
        // binding, so it is non-null once construction ends.
        binding!!.view.setupForGdtStack()
    }

    fun setSubmitTrackerListener(submitTrackerListener: SleepTrackerCreateListener) {
        binding?.view?.submitTrackerListener = submitTrackerListener
    }

    private fun inflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_stack_sleep_input_tracker,
            this,
            true
        )
        // Applies pending binding expressions right away instead of waiting for the next frame.
        binding!!.executePendingBindings()
        binding!!.button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.view?.save()
            }
        })
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        binding?.view?.setFragmentManager(fragmentManager)
    }

    fun setTitleView(textView: TextView) {
        binding?.view?.setTitleViewToUpdate(textView)
    }

    @JvmOverloads
    fun initWithData(sleepDateTime: DateTime? = null, riseDateTime: DateTime? = null, quality: Int? = null, extId: String? = null) {
        binding?.view?.let {
            it.initWithData(DateTime.now(), sleepDateTime, riseDateTime, quality, extId)
        }
    }
}
