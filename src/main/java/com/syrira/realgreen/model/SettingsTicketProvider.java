/*
 * Implements TicketProvider by reading and writing the ticket through the static PreferenceStore
 * ticket setting.
 */
package com.syrira.realgreen.model;

import com.brisavio.remote.TicketProvider;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.sso.models.Ticket;

public class SettingsTicketProvider implements TicketProvider {

    @Override
    public Ticket getTicket() {
        return PreferenceStore.getTicketSetting();
    }

    @Override
    public void setTicket(Ticket ticket) {
        PreferenceStore.setTicketSetting(ticket);
    }
}
