/*
 * ListItem kind with type fixed at 2, carrying one consent entry: customer and optional employer
 * ids, authorization flag and texts.
 */
package com.syrira.realgreen.model.authorization

interface EmpItem : ListItem {

    override val type: Int
        get() = 2

    override val title: String

    val consentType: String

    val customerId: String

    val employerId: String?

    val isAuthorized: Boolean

    val consentText: String

    val disclaimerText: String?

    val descriptionText: String
}
