package com.syrira.realgreen.wallet.model

/**
 * The kinds of wallet card, one for each "type" that WalletCardDeserializer reads; each fixes the
 * type of its details.
 */
class RxWalletCard : WalletCard<RxCard>()

class WalmartWalletCard : WalletCard<WalmartCardDetail>()

class InsuranceCardWalletCard : WalletCard<InsuranceCarDetails>()

class AnthemWalletCard : WalletCard<AnthemDetail>()

class UnknownWalletCard : WalletCard<Any>()
