/*
 * Lists the item actions and the string resource announcing each.
 */
package com.syrira.realgreen.core.base.phr

import com.syrira.realgreen.core.R

enum class PHRItemAction(val messageId: Int) {
    ITEM_ADDED(R.string.phr_new_item_added),
    ITEM_UPDATED(R.string.phr_item_updated),
    ITEM_DELETED(R.string.phr_item_deleted),
}
