/*
 * String constants for health wallet analytics: page names, site sections, content types, action
 * names, custom parameter keys and values. The report functions in AnalyticsKt use these in place
 * of literal labels.
 */
package com.syrira.realgreen.presenter.healthwallet

internal object Analytics {
    object Pages {
        const val WALLET_LIST = "Health Wallet"
        const val SHOW_CARD = "Health Wallet - Card Detail - %s"
        const val ADD_CARD = "Health Wallet - Add Card"
        const val EDIT_CARD = "Health Wallet - Edit Card"

        object Sections {
            const val WALLET = "Health Wallet"
        }

        object ContentType {
            const val WALLET = "Health Wallet"
        }
    }

    object Actions {
        const val TOOLTIP_IMPRESSION = "rg.tooltip_impression"
        const val TOOLTIP_CLICK = "rg.tooltip_click"
        const val WALLET_CARD_IMPRESSION = "walletcard_impression"
        const val SAVE_CARD = "save_card"
        const val DELETE_CARD = "card_delete"
        const val ADD_CARD = "add_card"

        object Parameters {
            /**
             * Parameter keys name the custom values attached to an action event through
             * customParam.
             */
            const val TOOLTIP_TITLE = "rg.tooltipTitle"
            const val TOOLTIP_TYPE = "rg.tooltipType"
            const val WALLET_CARD_ID = "rg.walletCardId"
            const val CARD_COUNT = "rg.cardCount"
        }

        object Values {
            const val HEALTH_WALLET = "Health Wallet"
        }
    }
}
