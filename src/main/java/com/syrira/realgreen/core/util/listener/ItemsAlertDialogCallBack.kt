/*
 * Single-method callback that receives an Int position on click.
 */
package com.syrira.realgreen.core.util.listener

interface ItemsAlertDialogCallBack {
    fun onClick(pos: Int)
}
