/*
 * A PaginationResponse of Physician entries that also carries a NetworkStatus mode and is marked
 * Serializable; its mode setter returns void, not this.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Physician;

import java.io.Serializable;

public class PhysicianPaginationResponse extends PaginationResponse<Physician> implements Serializable {

    private NetworkStatus mode;

    public NetworkStatus getMode() {
        return mode;
    }

    public void setMode(final NetworkStatus mode) {
        this.mode = mode;
    }
}
