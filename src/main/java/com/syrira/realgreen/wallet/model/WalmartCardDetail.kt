/*
 * Describes one card's details as a tree of data classes: the card's own fields, sections that
 * hold tips, and purses. Every class is Serializable, so the whole tree can be serialized as one
 * object, provided any type added inside it is Serializable too.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

/**
 * Only pdfUrl is nullable, yet it defaults to empty, so readers must treat both null and "" as no
 * link.
 */
data class WalmartCardDetail(
        val walletLogoUrl: String = "",
        val clientAccountId: String = "",
        val cardId: String = "",
        val title: String = "",
        val totalAmount: String = "",
        val description: String = "",
        val barcodeImageUrl: String = "",
        val barcodeLogo: String = "",
        val cardStatus: String = "",
        val securityCodeString: String = "",
        val cardNumberString: String = "",
        val sections: List<Section> = emptyList(),
        val faqUrl: String = "",
        val contactUsEmail: String = "",
        val purses: List<Purse> = emptyList(),
        val pdfUrl: String? = ""
) : Serializable {
    /**
     * content has no default, so every Section needs its tips passed in.
     */
    data class Section(
            val title: String = "",
            val content: List<Tip>
    ) : Serializable {
        data class Tip(
                val header: String = "",
                val text: String = ""
        ) : Serializable
    }
    /**
     * promotionId is required, and clientAccountId is the only var, so it can be set after
     * building; since it is a constructor property, changing it changes equals and hashCode.
     */
    data class Purse(
            val promotionId: String,
            val title: String = "",
            val amount: String = "",
            val description: String = "",
            val restrictions: String = "",
            val expires: String = "",
            val transactionsLink: String = "",
            val restrictionsLink: String = "",
            var clientAccountId: String = ""
    ) : Serializable
}
