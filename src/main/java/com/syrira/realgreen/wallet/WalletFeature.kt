/*
 * Wires the wallet into the shared remote layer. init registers a creator that builds a
 * WalletService from the given params for the INSURANCE_CARD service type. It also registers
 * WalletCardDeserializer for WalletCard parsing. Neither registration happens until init is
 * called.
 */
package com.syrira.realgreen.wallet

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.brisavio.remote.services.parsing.ParsingUtil
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.repo.WalletCardDeserializer
import com.syrira.realgreen.wallet.services.WalletService
import com.syrira.services.SyriraServiceParams

object WalletFeature {
    @JvmStatic
    fun init() {
        ExternalServices.register(ServiceFactory.ServiceType.INSURANCE_CARD, object : SyriraServiceCreator {
            override fun createService(params: SyriraServiceParams): WalletService {
                return WalletService(params)
            }
        })

        // Generic arguments are erased at runtime, so this one class token covers WalletCard of
        // any type argument.
        ParsingUtil.registerExternalDeserializer(WalletCard<Any>().javaClass, WalletCardDeserializer())
    }
}
