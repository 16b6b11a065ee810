/*
 * Reads and writes ItemRecord rows in the default Realm. Each query method opens the default
 * instance and builds a RealmQuery through the shared filterByType and filterByServerId helpers.
 * It then sorts descending by time (or sortIndex), detaches the results with copyFromRealm, closes
 * the Realm and re-sorts the detached list with Collections.sort, so callers get the records'
 * natural ordering. Single-type overloads wrap the type in a one-element list and delegate. Writes
 * run inside one transaction that is committed before close.
 */
package com.syrira.realgreen.tool.realminteraction;

import com.brisavio.models.ItemType;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.Strings;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ItemRealmInteraction {

    /**
     * Wraps the single type in a list and delegates to the list overload; the other single-type
     * overloads follow the same pattern.
     */
    public static List<ItemRecord> getByType(final ItemType typeFilter) {
        return getByType(new ArrayList<ItemType>() {
            {
                add(typeFilter);
            }
        });
    }

    /**
     * A null or empty types list adds no type condition, so every ItemRecord is returned.
     */
    public static List<ItemRecord> getByType(List<ItemType> types) {
        Realm realm = Realm.getDefaultInstance();
        List<ItemRecord> items;
        RealmQuery<ItemRecord> realmQuery = realm.where(ItemRecord.class);
        filterByType(types, realmQuery);

        // copyFromRealm detaches the results so they stay readable after realm.close(); the
        // Realm-side time order is then replaced by the natural ordering from Collections.sort.
        items = realm.copyFromRealm(realmQuery.sort("time", Sort.DESCENDING).findAll());
        Collections.sort(items);
        realm.close();
        return items;

    }

    public static List<ItemRecord> get(List<String> ids, final ItemType typeFilter) {
        return get(ids, new ArrayList<ItemType>() {
            {
                add(typeFilter);
            }
        });
    }

    /**
     * The serverId group and the itemType group are ANDed, so a record must match both; a null or
     * empty list drops its group.
     */
    public static List<ItemRecord> get(List<String> ids, List<ItemType> types) {
        Realm realm = Realm.getDefaultInstance();
        List<ItemRecord> items;
        RealmQuery<ItemRecord> realmQuery = realm.where(ItemRecord.class);
        filterByServerId(ids, realmQuery);
        filterByType(types, realmQuery);

        items = realm.copyFromRealm(realmQuery.sort("time", Sort.DESCENDING).findAll());
        realm.close();
        Collections.sort(items);

        return items;
    }

    public static List<ItemRecord> get(final ItemType typeFilter, String filterText) {
        return get(new ArrayList<ItemType>() {
            {
                add(typeFilter);
            }
        }, filterText);
    }

    public static List<ItemRecord> get(List<ItemType> types, String filterText) {
        Realm realm = Realm.getDefaultInstance();
        List<ItemRecord> items;
        RealmQuery<ItemRecord> realmQuery = realm.where(ItemRecord.class);
        filterByType(types, realmQuery);
        if (!Strings.isNullOrEmpty(filterText)) {
            // Substring match against the stored jsonData text; a null or empty filterText adds no
            // text condition.
            realmQuery.contains("jsonData", filterText);
        }

        items = realm.copyFromRealm(realmQuery.sort("time", Sort.DESCENDING).findAll());
        realm.close();
        Collections.sort(items);

        return items;
    }


    public static List<ItemRecord> get(String userId, Long startTime, Long endTime, final ItemType typeFilter, int limit, boolean isPinnedOnly, boolean isPinSelected, String tag) {
        return get(userId, startTime, endTime, new ArrayList<ItemType>() {
            {
                add(typeFilter);
            }
        }, limit, isPinnedOnly, isPinSelected, tag);
    }

    /**
     * A non-null empty types list returns an empty list without opening Realm, unlike the other
     * methods where empty means no type filter; null types still means no type filter.
     */
    public static List<ItemRecord> get(String userId, Long startTime, Long endTime, List<ItemType> types, int limit, boolean isPinnedOnly, boolean isPinSelected, String tag) {
        List<ItemRecord> items = new ArrayList<>();
        if(types != null && types.isEmpty()) return items;
        Realm realm = Realm.getDefaultInstance();
        // The time window is exclusive at the start and inclusive at the end; a null bound becomes
        // now minus or plus ten years in UTC millis, which leaves that side effectively open.
        RealmQuery<ItemRecord> realmQuery = realm.where(ItemRecord.class)
                .equalTo("userId", userId)
                .greaterThan("time", startTime == null ? DateTime.now(DateTimeZone.UTC).minusYears(10).toInstant().getMillis() : startTime)
                .lessThanOrEqualTo("time", endTime == null ? DateTime.now(DateTimeZone.UTC).plusYears(10).toInstant().getMillis() : endTime);

        filterByType(types, realmQuery);
        if (isPinnedOnly) {
            realmQuery.equalTo("pinned", true);
        }

        // Dismissed records are excluded unless isPinSelected is true.
        if (!isPinSelected) {
            realmQuery.equalTo("dismissed", false);
        }

        if (!Strings.isNullOrEmpty(tag)) {
            realmQuery.equalTo("tag", tag);
        }
        items = realm.copyFromRealm(realmQuery.sort("time", Sort.DESCENDING).findAll());
        realm.close();

        // Truncation is applied to the time-descending list, so the newest records are kept before
        // the natural-order sort; e.g. 50 matches with limit 20 keep the 20 latest. A limit of
        // zero yields an empty list.
        if (items != null && items.size() > limit) {
            items = items.subList(0, limit);
        }

        Collections.sort(items);

        return items;
    }

    /**
     * Wraps the type conditions in a group so the ORs do not bind with the surrounding AND
     * conditions; for types [A, B] the query gains (itemType == A.getId() OR itemType ==
     * B.getId()).
     */
    private static void filterByType(List<ItemType> types, RealmQuery<ItemRecord> realmQuery) {
        if (types != null && !types.isEmpty()) {
            realmQuery.beginGroup();
            for (ItemType type : types) {
                realmQuery.equalTo("itemType", type.getId());
                // Emits or() between conditions but not after the last one, because an or() must
                // be followed by another condition before the group closes.
                if (types.indexOf(type) != types.size() - 1) {
                    realmQuery.or();
                }
            }
            realmQuery.endGroup();
        }
    }

    public static List<ItemRecord> getByServerIds(List<String> ids) {
        Realm realm = Realm.getDefaultInstance();
        List<ItemRecord> items;
        RealmQuery<ItemRecord> realmQuery = realm.where(ItemRecord.class);
        filterByServerId(ids, realmQuery);
        items = realm.copyFromRealm(realmQuery.sort("time", Sort.DESCENDING).findAll());
        realm.close();
        Collections.sort(items);
        return items;
    }

    /**
     * Uses the same grouping as filterByType, keyed on serverId; the index-based loop places an
     * or() between each consecutive pair.
     */
    private static void filterByServerId(List<String> ids, RealmQuery<ItemRecord> realmQuery) {
        if (ids != null && !ids.isEmpty()) {
            realmQuery.beginGroup();
            for (int i = 0; i < ids.size(); i++) {
                realmQuery.equalTo("serverId", ids.get(i));
                if (i != ids.size() - 1) {
                    realmQuery.or();
                }
            }
            realmQuery.endGroup();
        }
    }

    /**
     * Returns the first record, after the natural-order sort, whose serverId equals id, or null
     * when none exists.
     */
    public static ItemRecord get(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        List<ItemRecord> items = getByServerIds(ids);
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    /**
     * A null flag leaves that field untouched. The setters act on the managed object inside the
     * open transaction, and the transaction is committed even when no record has that serverId.
     */
    public static void update(String itemId, Boolean isEngaged, Boolean isHidden, Boolean isDismissed, Boolean isPinned) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ItemRecord item = realm.where(ItemRecord.class)
                .equalTo("serverId", itemId)
                .findFirst();
        if (item != null) {
            if (isEngaged != null) item.setEngaged(isEngaged);
            if (isHidden != null) item.setHidden(isHidden);
            if (isDismissed != null) item.setDismissed(isDismissed);
            if (isPinned != null) item.setPinned(isPinned);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Leaves the record unchanged when it is missing or newData is null; the change itself is made
     * by ItemRealmInteractionKt.setData inside the open transaction.
     */
    public static void update(String id, Object newData){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ItemRecord item = realm.where(ItemRecord.class)
                .equalTo("serverId", id)
                .findFirst();

        if (item != null && newData != null) {
            ItemRealmInteractionKt.setData(item, newData);
        }

        realm.commitTransaction();
        realm.close();

    }

    /**
     * Deletes every ItemRecord and inserts the given list in the same transaction, so the stored
     * set is replaced as a whole.
     */
    public static void reloadItems(List<ItemRecord> items) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(ItemRecord.class);
        realm.insertOrUpdate(items);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Mirrors the time-window get, but its only time condition is time greater than sortId, with
     * non-positive values becoming 0. Results are ordered by sortIndex descending before
     * truncation to limit and the natural-order sort.
     */
    public static List<ItemRecord> getWithSordId(String userId, int sortId, List<ItemType> types, int limit, boolean isPinnedOnly, boolean isPinSelected, String tag) {
        List<ItemRecord> items = new ArrayList<>();
        if(types != null && types.isEmpty()) return items;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ItemRecord> realmQuery = realm.where(ItemRecord.class)
                .equalTo("userId", userId)
                .greaterThan("time", sortId <= 0? 0: sortId);

        filterByType(types, realmQuery);
        if (isPinnedOnly) {
            realmQuery.equalTo("pinned", true);
        }

        if (!isPinSelected) {
            realmQuery.equalTo("dismissed", false);
        }

        if (!Strings.isNullOrEmpty(tag)) {
            realmQuery.equalTo("tag", tag);
        }
        items = realm.copyFromRealm(realmQuery.sort("sortIndex", Sort.DESCENDING).findAll());
        realm.close();

        if (items != null && items.size() > limit) {
            items = items.subList(0, limit);
        }

        Collections.sort(items);

        return items;
    }
}
