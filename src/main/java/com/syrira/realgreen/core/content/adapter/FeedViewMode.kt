/*
 * Two feed layout modes, horizontal or vertical.
 */
package com.syrira.realgreen.core.content.adapter

enum class FeedViewMode {
  HORIZONTAL,
  VERTICAL
}
