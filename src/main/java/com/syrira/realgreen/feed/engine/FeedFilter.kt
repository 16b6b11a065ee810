/*
 * Lists the feed filters. Each one carries an analytics label, a string resource for its display
 * name, and optional resources for the empty state's image, title and description. The enum
 * implements Serializable, so a filter can be stored or passed as a serialized object. The
 * companion helpers expose values in declaration order for positional lists.
 */
package com.syrira.realgreen.feed.engine

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrira.realgreen.R
import java.io.Serializable

enum class FeedFilter(
    val analyticsName: String,
    @StringRes
    val nameResId: Int,
    @DrawableRes
    val emptyViewImage: Int = 0,
    @StringRes
    val emptyViewTitle: Int = 0,
    @StringRes
    val emptyViewDescription: Int = 0,
) : Serializable {
    ALL(
        analyticsName = "All",
        nameResId = R.string.everything,
    ),
    PINNED(
        analyticsName = "Pinned",
        nameResId = R.string.pinned,
        emptyViewImage = R.drawable.ic_tofu_bookmark_on_64dp,
        emptyViewTitle = R.string.no_pinned_title,
        emptyViewDescription = R.string.no_pinned_description,
    ),
    SLEEP(
        analyticsName = "Sleep",
        nameResId = R.string.sleep,
        emptyViewImage = R.drawable.ic_tofu_sleep_circle,
        emptyViewTitle = R.string.sleep_empty_title,
        emptyViewDescription = R.string.sleep_empty_description
    ),
    STEPS(
        analyticsName = "Steps",
        nameResId = R.string.steps,
        emptyViewImage = R.drawable.ic_tofu_steps_circle_64dp,
        emptyViewTitle = R.string.steps_empty_title,
        emptyViewDescription = R.string.steps_empty_description
    );

    companion object {
        @JvmStatic
        fun getStringResources() = values().map { it.nameResId }

        @JvmStatic
        fun indexOf(item: FeedFilter) = values().indexOf(item)
    }
}
