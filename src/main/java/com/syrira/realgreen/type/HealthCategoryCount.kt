/*
 * Pairs a health category with its count in one immutable holder.
 */
package com.syrira.realgreen.type

import com.brisavio.models.phr.Count
import com.syrira.realgreen.core.type.healthprofile.HealthCategory

class HealthCategoryCount(val category: HealthCategory, val count: Count)
