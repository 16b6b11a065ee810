/*
 * Constant strings for wallet analytics: page name suffixes, the Health Wallet site section and a
 * content type label; Parameters and Actions are empty.
 */
package com.syrira.realgreen.wallet

internal object Analytics {
    object Name{
        const val TRANSACTIONS = "Transactions"
        const val RESTRICTIONS = "Restrictions"
    }

    object Parameters {

    }

    object Actions {

    }


    object Pages {
        object Sections {
            const val HEALTH_WALLET = "Health Wallet"
        }

        object ContentType {
            const val HERO_WALMART = "Hero - Walmart"
        }
    }
}
