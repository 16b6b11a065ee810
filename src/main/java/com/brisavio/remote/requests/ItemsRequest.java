/*
 * Describes a query for items: an id, a count, a from and to date range, a sort flag, dismissed
 * and pinned flags and a list of item types. Every field is a reference or boxed type, so any
 * field left unset stays null. Each setter returns this, so a query can be built in one chain. The
 * setters return ItemsRequest, so subclasses must set their own fields through their own setters.
 */
package com.brisavio.remote.requests;

import com.brisavio.models.EpochDate;
import com.brisavio.models.ItemType;

import java.util.List;

public class ItemsRequest {

    private String id;
    /**
     * Integer rather than int, so the count can be left unset as null instead of defaulting to
     * zero.
     */
    private Integer count;
    private EpochDate fromDate;
    private EpochDate toDate;
    private Boolean sortByTimeDesc;
    private Boolean dismissed;
    private List<ItemType> types;
    private Boolean pinned;

    public String getId() {
        return id;
    }

    public ItemsRequest setId(final String id) {
        this.id = id;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public ItemsRequest setCount(final Integer count) {
        this.count = count;
        return this;
    }

    public EpochDate getFromDate() {
        return fromDate;
    }

    public ItemsRequest setFromDate(final EpochDate fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public EpochDate getToDate() {
        return toDate;
    }

    public ItemsRequest setToDate(final EpochDate toDate) {
        this.toDate = toDate;
        return this;
    }

    public List<ItemType> getTypes() {
        return types;
    }

    public ItemsRequest setTypes(final List<ItemType> types) {
        this.types = types;
        return this;
    }

    public Boolean getDismissed() {
        return dismissed;
    }

    public ItemsRequest setDismissed(final Boolean dismissed) {
        this.dismissed = dismissed;
        return this;
    }

    public Boolean getSortByTimeDesc() {
        return sortByTimeDesc;
    }

    public ItemsRequest setSortByTimeDesc(final Boolean sortByTimeDesc) {
        this.sortByTimeDesc = sortByTimeDesc;
        return this;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public ItemsRequest setPinned(final Boolean pinned) {
        this.pinned = pinned;
        return this;
    }
}
