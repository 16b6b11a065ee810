/*
 * Lists the filters for the topics list, each pairing a name sent to analytics with a string
 * resource for its label; the companion helpers follow declaration order, so ALLTOPICS maps to
 * index 0 and FOLLOWING to 1.
 */
package com.syrira.realgreen.topics.list.repository

import androidx.annotation.StringRes
import com.syrira.realgreen.topics.R
import java.io.Serializable

enum class TopicFilter constructor(private val analyticsName: String, @param:StringRes private val nameResId: Int) :
    Serializable {
    ALLTOPICS("All Topics", R.string.all_topics),
    FOLLOWING("Following", R.string.btn_following);

    @StringRes
    fun getNameResId(): Int {
        return nameResId
    }

    fun getAnalyticsName(): String {
        return analyticsName
    }

    companion object {

        @JvmStatic
        fun getStringResources(): List<Int> = values().map { it.getNameResId() }

        @JvmStatic
        fun indexOf(item: TopicFilter): Int {
            return TopicFilter.values().indexOf(item)
        }
    }
}
