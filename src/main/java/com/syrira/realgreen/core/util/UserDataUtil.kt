/*
 * Builds a UserAccountData from an Account plus the current ticket's tokens and account id, and
 * copies the birth date, name, gender, postal code and country from that data into a MatchRequest.
 */
package com.syrira.realgreen.core.util

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.network.MatchRequest
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.sso.models.Account
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object UserDataUtil {

    fun getUserData(account: Account, isYearFormat: Boolean): UserAccountData {
        // With a birth date of 0 millis, the year format gives 1970-01-01 and the other format
        // gives 01/01/1970.
        val format = if (isYearFormat) "yyyy-MM-dd" else "MM/dd/yyyy"
        // Each !! throws NullPointerException when that account or ticket value is null, so all of
        // them must be set first.
        return UserAccountData(
            account.getFirstName()!!,
            account.getLastName()!!,
            "",
            account.getGender().toString(),
            account.getEmail()!!,
            account.getCountry()!!,
            getDateOfBirth(account.getBirthDate()!!).toString(format),
            "true",
            account.getZipCode()!!,
            ServiceFactory.ticketProvider.ticket.accessToken!!,
            ServiceFactory.ticketProvider.ticket.accountId!!,
            ServiceFactory.ticketProvider.ticket.refreshToken!!
        )
    }

    private fun getDateOfBirth(date:Long):DateTime {
        // The millis are read in GMT, so the formatted day does not change with the device time
        // zone.
        return DateTime(date, DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT")))
    }

    fun getMatchRequest(data: UserAccountData): MatchRequest{
        return MatchRequest(
            data.dateOfBirth,
            data.firstName,
            data.gender,
            data.lastName,
            data.postalCode,
            data.country
        )

    }
}
