/*
 * Carries one contact string for a relationships query, set through a setter that returns this.
 */
package com.brisavio.remote.requests;

public class RelationshipsRequest {

    private String contact;

    public String getContact() { return contact; }

    public RelationshipsRequest setContact(final String contact) {
        this.contact = contact;
        return this;
    }
}
