package com.brisavio.utils

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.syrira.sso.services.SSOTicketService
import java.io.IOException

object AuthUtil {

    /**
     * Refreshes the stored ticket with its refresh token, on the calling thread; the SSO ticket
     * service stores the new ticket through the ticket provider.
     */
    @JvmStatic
    @Throws(RemoteException::class, IOException::class)
    fun handleTicket() {
        val ticketService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.SSO_TICKET) as SSOTicketService
        ticketService.refreshTicket()
    }
}
