/*
 * Contract for a view holding an optional data item plus an untyped context value.
 */
package com.syrira.realgreen.wallet.widgets.recycleView

interface ViewDisplay<D> {
    var data: D?
    var dataContext: Any?
}
