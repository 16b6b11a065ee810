/*
 * Renders one poll option either as a result bar or as the user's own response. In result mode it
 * shows the option title, a percentage derived from the score and an animated progress bar. In
 * response mode it sets only the label and the selected marker. Callers can later tint the bar
 * with highlightOption, hide the percentage with hideScore, or reach the title through titleView.
 */
package com.syrira.realgreen.view.mcq

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brisavio.models.template.Option
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.TemplatePollViewLayoutBinding

class PollView(
    context: Context,
    option: Option,
    showUserResponse: Boolean
) : RelativeLayout(context) {

    /**
     * Turns a fractional score into a whole percentage.
     */
    private val SCORE_MULTIPLIER = 100
    private val PROGRESS_BAR_ANIMATION_DURATION = 1000L

    private lateinit var binding: TemplatePollViewLayoutBinding
    /**
     * Public so callers can reach the title view; it is assigned right after inflate in init.
     */
    lateinit var titleView: TextView

    init {
        inflate()
        titleView = binding.optionTitle

        if (!showUserResponse) {
            initPollview(option)
        } else {
            initUserResponseView(option)
        }
    }

    /**
     * Defaults to result mode.
     */
    constructor(context: Context, option: Option) : this(
        context,
        option,
        false
    )


    private fun initPollview(option: Option) {
        binding.optionTitle.text = option.title
        // For example, 0.42 becomes 42, and 0.425 also becomes 42 because toInt drops the
        // fraction. A null score stays null here and is shown as 0%.
        val score = option.score?.let { (it * SCORE_MULTIPLIER).toInt() }
        binding.score.text = "${score ?: 0}%"

        // A null selected flag leaves the marker's visibility as the layout set it.
        option.selected?.let {
            binding.selected.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Animates the bar's progress property from 0 to the percentage over one second at
        // constant speed, started during construction.
        val animation = ObjectAnimator.ofInt(binding.poll, "progress", 0, score ?: 0)
        animation.duration = PROGRESS_BAR_ANIMATION_DURATION
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    private fun initUserResponseView(option: Option) {
        binding.optionTitle.text = option.label
        option.selected?.let {
            binding.selected.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    fun highlightOption() {
        // Replaces only the bar's tint with the highlighted color, leaving the percentage text
        // unchanged.
        binding.poll.progressTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBar_highlighted))
    }

    fun hideScore() {
        binding.score.visibility = View.GONE
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.template_poll_view_layout, this, true)
        binding.executePendingBindings()
    }

}
