/*
 * Refreshes the stored ticket by posting its refresh token as form data and running the call
 * synchronously with execute(). The response goes through the same error mapping as login. Unlike
 * login, a PASSWORD_CHANGE_NEEDED result is not thrown: the new ticket is stored and returned. Any
 * other error leaves the old ticket in place and is thrown. getServiceType reports SSO_TICKET to
 * the service factory.
 */
package com.syrira.sso.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.common.net.MediaType
import com.syrira.services.SyriraServiceParams
import com.syrira.sso.models.RefreshRequest
import com.syrira.sso.models.Ticket
import java.io.IOException

class SSOTicketService(params: SyriraServiceParams) : SSOService(params) {

    @Throws(RemoteException::class, IOException::class)
    fun refreshTicket(): Ticket {
        val refreshRequest = RefreshRequest()
        // This needs a ticket already stored by login, register or an earlier refresh.
        refreshRequest.refreshToken = ticketProvider!!.ticket.refreshToken
        // execute() blocks the calling thread, and transport failures surface as IOException.
        val response = service.refreshTicket(MediaType.FORM_DATA.toString(), refreshRequest)!!.execute()
        val ticket = ParsingUtil.getGson().fromJson(response.body(),
                Ticket::class.java)
        val exception = provideExceptionIfAny(response.body(),
                ticket.passwordChangeReason)
        if (exception == null
                || exception.code == RemoteException.ErrorCode.PASSWORD_CHANGE_NEEDED) {
            ticketProvider!!.ticket = ticket
        }
        // A required password change still leaves the refreshed ticket usable
        if (exception != null && exception.code != RemoteException.ErrorCode.PASSWORD_CHANGE_NEEDED) {
            throw exception
        }
        return ticket
    }

    override fun getServiceType(): ServiceFactory.ServiceType
        = ServiceFactory.ServiceType.SSO_TICKET
}
