/*
 * Shows a seek bar and a rating label for one submission measurement type, and gets its view model
 * through delegation to the injector. initWithType must run first: it sets the type in the view
 * model and sizes the bar from that type's configuration. attachLifecycleOwner then wires the
 * LiveData. The label follows every change, while the stored value is applied to the bar only
 * once. Bar moves go to the view model, which shifts progress by one and persists the result.
 */
package com.syrira.realgreen.origami.presentation.submission.component.seekbar

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentSeekBarBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiSeekBar(context: Context, attrs: AttributeSet?
) :
    RelativeLayout(context, attrs),
    OrigamiSeekBarViewModelAccessor by OrigamiSeekBarViewModelInjector(),
    SubmissionComponent {

    private val binding: ViewSubmissionComponentSeekBarBinding = ViewSubmissionComponentSeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        viewModel.initWithType(submissionMeasurementType)
        setUpSeekBar()
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.ratingValueTextRes.observe(owner, Observer {
            try{
                // The view model sends 0 when no label matches, and getString then throws
                // NotFoundException, so the label is cleared instead.
                binding.rating.text = resources.getString(it)
            } catch (e: Resources.NotFoundException){
                binding.rating.text = ""
            }
        })

        viewModel.seekBarValue.observe(owner, Observer {
            // Progress is zero-based while values start at 1, so a stored 3 shows as progress 2.
            binding.seekBar.progress = it - 1
            // Only the first emission is applied. Later changes come from the bar itself and are
            // not pushed back into it.
            viewModel.seekBarValue.removeObservers(owner)
        })
    }

    private fun setUpSeekBar(){
        val uiConfig = viewModel.provideUiConfiguration()
        uiConfig?.let {
            // Progress 0..max-1 stands for values 1..max, so a maxRatingValue of 5 gives progress
            // 0..4. With no configuration the bar keeps its layout maximum.
            binding.seekBar.max = it.maxRatingValue - 1
        }
        setListener()
    }

    private fun setListener(){
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewModel.updateValue(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


}
