/*
 * Callbacks for a view coming into view and going out of view.
 */
package com.syrira.realgreen.core.content.adapter

interface ViewStateListener {
  fun onInView()
  fun onOutOfView()
}
