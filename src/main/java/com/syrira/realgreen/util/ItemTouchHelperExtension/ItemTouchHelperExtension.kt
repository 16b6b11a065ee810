package com.syrira.realgreen.util.ItemTouchHelperExtension

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Swipe helper for rows that implement [Extension]: the callback decides how far a row's content
 * slides and keeps its actions showing once it is open.
 */
class ItemTouchHelperExtension(callback: ItemTouchHelperCallback) : ItemTouchHelper(callback)
