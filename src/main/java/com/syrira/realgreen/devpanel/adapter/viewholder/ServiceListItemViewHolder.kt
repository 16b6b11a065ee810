/*
 * Binds a FrequencyType to a seek-bar row: the bar starts at the constant's current value, and
 * every change is shown in minutes and saved through the constant.
 */
package com.syrira.realgreen.devpanel.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.databinding.ItemServiceBinding
import com.syrira.realgreen.core.type.FrequencyType

class ServiceListItemViewHolder private constructor(val binding: ItemServiceBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun onBind(item: FrequencyType) {
    binding.description.text = item.desc
    // Removing the old listener first keeps the progress set below from firing a recycled holder's
    // previous listener and saving this value into the previous constant.
    binding.seekBar.setOnSeekBarChangeListener(null)
    binding.seekBar.progress = item.value
    // Before any change the label shows the bare number, such as "30"; after a change it reads
    // "New value is 30 minutes."
    binding.value.text = item.value.toString()

    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so any progress change saves, and a drag may call saveValue many
        // times.
        binding.value.text = "New value is ${progress} minutes."
        item.saveValue(progress)
      }

      override fun onStartTrackingTouch(seek: SeekBar) {

      }

      override fun onStopTrackingTouch(seek: SeekBar) {

      }
    })
  }

  companion object {

    fun create(parent: ViewGroup): ServiceListItemViewHolder {
      return ServiceListItemViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.item_service, parent, false
        )
      )
    }

  }

}
