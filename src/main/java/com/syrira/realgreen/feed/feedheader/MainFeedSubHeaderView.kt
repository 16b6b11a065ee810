/*
 * Builds the home feed sub-header tile, which shows either today's Green Day progress or a tile
 * from the server. refresh reads today's Green Day record from local storage and picks the heart
 * image, title and subtitle from it. setTileData fills the same views from a
 * DynamicHeroTileResponse instead. Each path tags the header with a different tooltip, and
 * whichever runs last decides what the tile shows.
 */
package com.syrira.realgreen.feed.feedheader

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brisavio.models.DynamicHeroTileResponse
import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.feed.tooltip.common.TooltipTag
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.util.TrackerUtil
import com.syrira.realgreen.tracker.view.heart.HeartDrawableFactory

class MainFeedSubHeaderView constructor(
    context: Context
) : ConstraintLayout(context) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.surface))
        inflate(context, R.layout.view_main_feed_subheader, this)
    }

    fun refresh() {
        val db = GreenDayDataRepository()
        // Today's record is looked up by the formatted current date and may be null.
        val gd = db.getGreenDayLocally(TrackerUtil.dateNowFormatted())
        val title = findViewById<TextView>(R.id.title)
        val subtitle = findViewById<TextView>(R.id.subtitle)
        val image = findViewById<ImageView>(R.id.image)
        val card = findViewById<CardView>(R.id.sub_header_card)
        val header = findViewById<ConstraintLayout>(R.id.header)

        TooltipTag.HomeHeroTileGdt.assignToView(header)
        val subtitleText: String
        // The first-day look needs the first-time flag, a record for today and zero total Green
        // Days; a null record always goes to the else branch.
        if (TrackerPreferenceStore.isGreenDayFirstTime() && gd != null && gd.totalGreenDays == 0) {
            image.setImageDrawable(HeartDrawableFactory.forFeedFirstDay(context))
            title.setText(R.string.gdt_subheader_first_day_title)
            subtitleText = resources.getString(R.string.learn_more)
        } else {
            image.setImageDrawable(HeartDrawableFactory.forFeed(context))
            // With gd null this comparison is false, so a missing record skips the keep-up message
            // and reaches the next branch.
            if (gd?.trackersToGreenDay == 0) {
                title.setText(R.string.keep_up_in_green)
                subtitleText = resources.getString(R.string.no_due_green_day)
            } else if (gd == null) {
                // No record for today, so there is no count to show.
                title.setText(R.string.make_greenday)
                subtitleText = ""
            } else {
                title.setText(R.string.make_greenday)
                // The {placeholder} token becomes %s and is filled with the count. With 1 tracker
                // due the singular string reads "1"; with 3 due the plural string reads "3".
                subtitleText = String.format(
                    resources
                        .getString(if (gd?.trackersToGreenDay == 1) R.string.factors_due_not_in_the_green_single else R.string.factors_due_not_in_the_green_plural)
                        .replace(
                            "{placeholder}", "%s"
                        ), gd?.trackersToGreenDay
                )
            }
        }
        // Every branch assigns subtitleText, so the subtitle is set once here.
        subtitle.text = subtitleText
    }

    fun setTileData(response: DynamicHeroTileResponse) {
        val title = findViewById<TextView>(R.id.title)
        val subtitle = findViewById<TextView>(R.id.subtitle)
        val image = findViewById<ImageView>(R.id.image)
        val card = findViewById<CardView>(R.id.sub_header_card)
        val header = findViewById<ConstraintLayout>(R.id.header)
        TooltipTag.HomeHeroTileBenefits.assignToView(header)
        title.text = response.title
        subtitle.text = response.subtitle
        // The icon is cropped to a circle with no scaling, and the benefits circle drawable is
        // passed for both fallback arguments.
        ImageLoader.setImageUrl(LoadDestination.wrap(image), response.icon, R.drawable.ic_circle_benefits, R.drawable.ic_circle_benefits, ImageLoader.Transformation.CIRCLE, ImageLoader.PicassoImageScale.NO_SCALING)
    }
}
