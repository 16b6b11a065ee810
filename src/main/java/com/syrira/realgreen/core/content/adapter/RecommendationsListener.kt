/*
 * Callback for a tapped recommendation card.
 */
package com.syrira.realgreen.core.content.adapter

import com.brisavio.models.detailedcontent.Recommendation

interface RecommendationsListener {
  fun onRecommendationClick(item: Recommendation)
}
