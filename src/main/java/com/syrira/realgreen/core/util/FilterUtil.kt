package com.syrira.realgreen.core.util

import com.brisavio.models.DefaultFilterOptions

object FilterUtil {

    /**
     * One unselected filter option per name, in the given order.
     */
    @JvmStatic
    fun getListForOptions(options: List<String>): List<DefaultFilterOptions> =
        options.map { DefaultFilterOptions(it) }
}
