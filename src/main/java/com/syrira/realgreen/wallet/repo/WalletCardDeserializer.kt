package com.syrira.realgreen.wallet.repo

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.syrira.realgreen.wallet.model.AnthemWalletCard
import com.syrira.realgreen.wallet.model.InsuranceCardWalletCard
import com.syrira.realgreen.wallet.model.RxWalletCard
import com.syrira.realgreen.wallet.model.UnknownWalletCard
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.model.WalmartWalletCard

import java.lang.reflect.Type

/**
 * Chooses the concrete WalletCard subclass from the JSON "type" field, so one list can hold mixed
 * card kinds.
 */
class WalletCardDeserializer : JsonDeserializer<WalletCard<*>> {

    /**
     * Handing the subclass back to context.deserialize does not re-enter this class. It is
     * registered for WalletCard itself only, and Gson matches that registration by exact type, not
     * by subclass.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WalletCard<*> {
        // Get "type" attribute of card
        val typeJsonElement: JsonPrimitive = json.asJsonObject.getAsJsonPrimitive("type")

        // Define general variables
        val cardClass: Class<out WalletCard<*>>

        // Switch on the type of wallet card to choose
        // the subclass of our hierarchy that we want to deserialize to
        when (typeJsonElement.asString) {
            "syrira-card" -> cardClass = RxWalletCard::class.java
            "partner-data-card" -> cardClass = RxWalletCard::class.java
            "walmart" -> cardClass = WalmartWalletCard::class.java
            "insurance-card" -> cardClass = InsuranceCardWalletCard::class.java
            "anthem-card" -> cardClass = AnthemWalletCard::class.java
            else -> cardClass = UnknownWalletCard::class.java
        }

        // Finally, call standard deserialization on the chosen subclass
        return context.deserialize(json, cardClass)
    }
}
