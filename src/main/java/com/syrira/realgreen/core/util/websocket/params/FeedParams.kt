/*
 * Data holder for lists of updated, deleted and added ids, any of which may be null.
 */
package com.syrira.realgreen.core.util.websocket.params

data class FeedParams(val updatedIds : List<String>?,
                      val deletedIds : List<String>?,
                      val addedIds : List<String>?)
