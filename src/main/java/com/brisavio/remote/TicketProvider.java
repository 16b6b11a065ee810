/*
 * Holds the current ticket shared by the authenticators and service parameters; updateTicket
 * replaces it.
 */
package com.brisavio.remote;

import com.syrira.sso.models.Ticket;

public interface TicketProvider
{
	Ticket getTicket();
	
	void setTicket(Ticket ticket);
}
