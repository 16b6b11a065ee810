/*
 * Keeps RelationshipRecord rows in Realm, plus an in-memory index of them keyed by the last three
 * characters of each phone number. set converts incoming Relationship reports, replaces the stored
 * rows in one transaction and then rebuilds the index; empty clears both. populateCache empties
 * the index at once and refills it from an asynchronous Realm transaction, so lookups made before
 * the refill finishes find nothing. The record whose contact type is INACCESSIBLE is kept apart as
 * the aggregation relationship rather than indexed.
 */
package com.syrira.realgreen.tool.realminteraction;

import com.brisavio.models.reports.Relationship;
import com.brisavio.utils.CollectionsUtil;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.database.record.RelationshipRecord;
import com.syrira.realgreen.tool.PhoneNumberUtil;
import com.syrira.realgreen.tool.ViewUtil;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is used to interact with RealmDb for {@link RelationshipRecord} objects. It
 * contains a simple cache implementation, to reduce the number of database queries at various
 * places of the app.
 *
 * Cache keys are only the last 3 chars of a number. This is because clients may store phone
 * numbers in different formats. We may, e,g, get '(222) 333-5555' and the database may contain
 * the same number as '+12223335555'.
 */
public class RelationshipRealmInteraction {
    private static final String KEY_AGGREGATION = "aggregation";
    /**
     * Maximum number of drivers stored per relationship.
     */
    private static final int DRIVERS_PER_RELATIONSHIP = 3;

    /**
     * Suffix length for cache keys; numbers of this length or shorter are used whole as the key.
     */
    private static final int LAST_DIGITS_LENGTH_FOR_CACHE = 3;
    /**
     * A multimap because different numbers can share a suffix; e.g. '+12223335555' and '4445555'
     * both land under '555'. It is replaced as a whole rather than mutated in place.
     */
    private static ListMultimap<String, RelationshipRecord> cache = ArrayListMultimap.create();
    private static RelationshipRecord aggregationRelationship;

    /**
     * Returns a copy of all indexed records, which never includes the aggregation record.
     */
    public synchronized static List<RelationshipRecord> getRelationshipRecords() {
        return new ArrayList<>(cache.values());
    }

    public static RelationshipRecord getAggregationRelationship() {
        return aggregationRelationship;
    }

    public synchronized static RelationshipRecord getRelationshipRecord(
        final String phoneNumber) {
        if (Strings.isNullOrEmpty(phoneNumber)) {
            return null;
        }
        int length = phoneNumber.length();
        // E.g. '(222) 333-5555' gives the key '555'. Candidates under that key are then compared
        // with PhoneNumberUtil.doNumbersMatch, and the first match in insertion order wins.
        String cacheKey =
            length <= LAST_DIGITS_LENGTH_FOR_CACHE ? phoneNumber
                : phoneNumber.substring(length - LAST_DIGITS_LENGTH_FOR_CACHE);
        List<RelationshipRecord> cachedRelationships = cache.get(cacheKey);
        for (RelationshipRecord cr : cachedRelationships) {
            if (PhoneNumberUtil.doNumbersMatch(cr.getPhoneNumber(), phoneNumber)) {
                return cr;
            }
        }

        return null; // Number not found
    }

    /**
     * A null list leaves both storage and cache untouched; all records are converted before the
     * transaction starts.
     */
    public synchronized static void set(final List<Relationship> relationships) {
        if (relationships == null) {
            return;
        }

        final List<RelationshipRecord> records = new ArrayList<>();
        for (Relationship relationship : relationships) {
            records.add(toRelationshipRecord(relationship));
        }

        // Delete and insert share one transaction, so the stored rows are replaced as a whole.
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RelationshipRecord.class);
                realm.insert(records);
            }
        });
        // Rebuilds the index from the new rows; see populateCache for how the refill runs.
        populateCache();
    }

    /**
     * Returns null for a null relationship; otherwise copies the counts and times, converting
     * boxed numbers with intValue.
     */
    public static RelationshipRecord toRelationshipRecord(final Relationship relationship) {
        if (relationship == null) {
            return null;
        }

        RelationshipRecord record = new RelationshipRecord();
        record.setContactNumberType(relationship.getContactNumberType());
        record.setPhoneNumber(relationship.getContactNumber());
        record.setNumOfCalls(relationship.getTotalCalls().intValue());
        record.setDurationSeconds(relationship.getTotalCallsDurationInSeconds().intValue());
        record.setIntensity(MathUtil.toInt(relationship.getAvgStressIntensity()));
        record.setLastCallDate(relationship.getLastCallTime().getEpochTime());
        // Drivers are ordered by CollectionsUtil.mapOrderedByKeys with no cap, and
        // ViewUtil.listToString then receives DRIVERS_PER_RELATIONSHIP as its limit.
        List<String> topNSortedDrivers =
            CollectionsUtil.mapOrderedByKeys(relationship.getDriversCount(), Integer.MAX_VALUE, false);
        String driver = ViewUtil.listToString(topNSortedDrivers, DRIVERS_PER_RELATIONSHIP);
        record.setDrivers(driver);

        Map<Integer, Double> stressDurations = relationship.getCallTimeInSecPerStressIntensity();
        // Intensity levels 1 to 5 each get their summed call seconds, with 0.0 for any level
        // missing from the map; other keys are ignored.
        record.setStress1SumDuration(stressDurations.containsKey(1) ? stressDurations.get(1) : 0.0);
        record.setStress2SumDuration(stressDurations.containsKey(2) ? stressDurations.get(2) : 0.0);
        record.setStress3SumDuration(stressDurations.containsKey(3) ? stressDurations.get(3) : 0.0);
        record.setStress4SumDuration(stressDurations.containsKey(4) ? stressDurations.get(4) : 0.0);
        record.setStress5SumDuration(stressDurations.containsKey(5) ? stressDurations.get(5) : 0.0);

        return record;
    }

    /**
     * Clears the stored rows and then the in-memory state, so the cache cannot return a deleted
     * record.
     */
    public synchronized static void empty() {

        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RelationshipRecord.class);
            }
        });
        populateEmptyCache();
    }

    /**
     * Assigns a fresh empty multimap and drops the aggregation record, resetting both pieces of
     * shared state.
     */
    public static void populateEmptyCache() {
        cache = ArrayListMultimap.create();
        aggregationRelationship = null;
    }

    public static void populateCache() {
        populateEmptyCache();

        // The query runs in the asynchronous transaction. Entries go into a local multimap that is
        // published in one step at the end.
        RealmTransaction.executeAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
        try {
          List<RelationshipRecord> records =
              realm.copyFromRealm(realm.where(RelationshipRecord.class).findAll());
          ListMultimap<String, RelationshipRecord> loaded = ArrayListMultimap.create();
          RelationshipRecord aggregation = null;

          for (RelationshipRecord relationshipRecord : records) {
            // When several INACCESSIBLE records exist, the last one read becomes the aggregation;
            // records with neither that type nor a phone number are skipped.
            if (relationshipRecord.getContactNumberType() != null
                && ContactNumberType.valueOf(relationshipRecord.getContactNumberType()) == ContactNumberType.INACCESSIBLE) {
              aggregation = relationshipRecord;
            } else if (relationshipRecord.getPhoneNumber() != null) {
              loaded.put((relationshipRecord.getPhoneNumber().length() <= LAST_DIGITS_LENGTH_FOR_CACHE
                  ? relationshipRecord.getPhoneNumber()
                  : relationshipRecord.getPhoneNumber()
                  .substring(
                      relationshipRecord.getPhoneNumber().length() - LAST_DIGITS_LENGTH_FOR_CACHE)),
                  relationshipRecord);
            }
          }
          // Swaps the index and aggregation under the class monitor used by the synchronized
          // static methods, so a lookup sees either the old or the new state and never a
          // half-filled map.
          synchronized (RelationshipRealmInteraction.class) {
            cache = loaded;
            aggregationRelationship = aggregation;
          }
        } catch (RealmException e) {
          // A RealmException is only logged, leaving the empty cache set at the start of
          // populateCache.
          L.e(e);
        }
            }
        });
    }
}
