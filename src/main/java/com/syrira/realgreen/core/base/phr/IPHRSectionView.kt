/*
 * Extends the PHR view contract for section screens with their health category, item-action
 * messages and confirmation before deleting an item.
 */
package com.syrira.realgreen.core.base.phr

import android.view.View

import com.syrira.realgreen.core.type.healthprofile.HealthCategory

interface IPHRSectionView : IPHRBaseView {

    val sectionCategory: HealthCategory

    fun showItemWasMessage(action: PHRItemAction)
    fun deleteItemWithConfirmation(invoker: View, onPositiveAction: View.OnClickListener, onNegativeAction: View.OnClickListener?)
}
