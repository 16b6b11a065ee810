/*
 * Serializable EmpItem that takes nullable constructor values and maps them onto the interface's
 * properties.
 */
package com.syrira.realgreen.model.authorization

import java.io.Serializable

data class EmployerItem(override val consentType: String, override val customerId: String,
                        override val employerId: String?, private val employerTitle: String?,
                        private val authorized: Boolean, private val consentTxt: String?,
                        private val disclaimer: String?, private val description: String?) : EmpItem, Serializable {

    /**
     * A null employerTitle becomes an empty string, so title is never null; consentText and
     * descriptionText follow the same rule.
     */
    override val title: String
        get() = employerTitle ?: ""

    override val isAuthorized: Boolean
        get() = authorized

    override val consentText: String
        get() = consentTxt ?: ""

    /**
     * Only disclaimerText stays nullable, passing disclaimer through unchanged.
     */
    override val disclaimerText: String?
        get() = disclaimer

    override val descriptionText: String
        get() = description ?: ""

}
