package com.brisavio.remote.adapters

import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.syrira.sso.models.PasswordChangeReasonType
import com.syrira.sso.models.Ticket
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A deserializer that converts the password change reason text into an enum and calculates
 * the expiration time at which the ticket expires.
 */
class TicketDeserializer : JsonDeserializer<Ticket> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Ticket {
        // A plain Gson instance is used so this deserializer is not invoked again for the same
        // element.
        val ticket = Gson().fromJson(json, Ticket::class.java)

          // maps the server's password change reason, if present, to its enum value
          var passwordChangeReasonString: String? = null
          val jsonObject = json?.asJsonObject
          if (jsonObject != null) {
              val primitive = jsonObject.getAsJsonPrimitive("password_change_reason")
              if (primitive != null) {
                  passwordChangeReasonString = primitive.asString
              }
          }
          // An absent password_change_reason field reaches this call as null.
          ticket.passwordChangeReason = PasswordChangeReasonType.getByServerNameOrNull(passwordChangeReasonString)

          // subtract a refresh threshold so the ticket counts as expired shortly before
          // the server's expiration time.
          val offset: Int = ParsingUtil.REFRESH_TOKEN_THRESHOLD_IN_MIN * ParsingUtil.SECONDS_IN_MIN * ParsingUtil.MILLIS_IN_SEC
          val dateTime = DateTime(DateTimeZone.UTC)
          // Expiration counts from parse time, not issue time. tokenExpirationSeconds must be
          // present. For example, 3600 seconds gives now + 3,600,000 ms minus the offset.
          ticket.expirationInstant = dateTime.toInstant().millis +
              ticket.tokenExpirationSeconds!! * ParsingUtil.MILLIS_IN_SEC - offset
        return ticket
    }
}
