/*
 * Generic serializable wallet card whose details field has type T, so each subclass such as
 * RxWalletCard fixes what details holds. Every constructor parameter has a default, which lets
 * those subclasses call the constructor with no arguments. The nested Background and Border types
 * are Serializable too, so a card's styling is serialized along with it.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

/**
 * details defaults to null; when it is set, Java serialization succeeds only if that value is
 * Serializable at runtime.
 */
open class WalletCard<T>(
        val group: String = "",
        val sortable: Boolean = false,
        val type: String = "",
        val id: String = "",
        val title: String = "",
        val layout: String = "",
        val description: String = "",
        val images: List<String> = emptyList(),
        val secureImages: List<SecureImage> = emptyList(),
        val background: Background = Background(),
        val accentBorder: Border = Border(),
        val details: T? = null,
        val destinationUrl: String = ""
) : Serializable {

    data class Background(
            val backgroundColor: String? = null,
            val backgroundImage: String? = null
    ) : Serializable

    /**
     * type defaults to SINGLE; DOUBLE is the only other constant defined here.
     */
    data class Border(
            val color: String? = null,
            val type: String = SINGLE
    ) : Serializable {
        companion object {
            const val SINGLE = "single"
            const val DOUBLE = "double"
        }
    }

    companion object {
        // Card Types
        const val ANTHEM_CARD = "anthem-card"
        const val INSURANCE_CARD = "insurance-card"
        const val PARTNER_DATA_CARD = "partner-data-card"
        const val SYRIRA_CARD = "syrira-card"
        const val WALMART = "walmart"
    }
}
