/*
 * Names the four kinds of decoration a group may show.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

enum class GroupDecoration {
    TITLE, SUBTITLE, SEE_ALL, PUBLISH_DATE
}
