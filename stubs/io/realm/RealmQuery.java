// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * A query on one model class, evaluated on the objects' fields by reflection. Conditions are
 * joined with AND; or() starts an alternative (AND binds tighter), beginGroup/endGroup bracket
 * them, not() negates the next condition or group. Field names may be dotted link paths; through
 * a link list a condition holds when it holds for any element.
 */
public class RealmQuery<E> {

    /** A test on one stored object. */
    interface Condition {
        boolean matches(Object row);
    }

    /** A test on one value found at the field path. */
    private interface Test {
        boolean test(Object value);
    }

    /** Alternatives (OR) of conditions that must all hold (AND). */
    private static final class Group {
        final List<List<Condition>> alternatives = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<Condition>());
        }

        Condition toCondition() {
            final List<List<Condition>> copy = new ArrayList<>();
            for (List<Condition> all : alternatives) {
                copy.add(new ArrayList<>(all));
            }
            return new Condition() {
                @Override
                public boolean matches(Object row) {
                    for (List<Condition> all : copy) {
                        boolean holds = true;
                        for (Condition condition : all) {
                            if (!condition.matches(row)) {
                                holds = false;
                                break;
                            }
                        }
                        if (holds) {
                            return true;
                        }
                    }
                    return false;
                }
            };
        }
    }

    private final Realm realm;
    private final Class<E> type;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(final String fieldName, final Test test) {
        RealmStore.checkPath(type, fieldName);
        final String[] names = fieldName.split("\\.");
        final boolean negated = negateNext;
        negateNext = false;
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(new Condition() {
            @Override
            public boolean matches(Object row) {
                List<Object> values = new ArrayList<>();
                RealmStore.collect(row, names, 0, values);
                boolean holds = false;
                for (Object value : values) {
                    if (test.test(value)) {
                        holds = true;
                        break;
                    }
                }
                return holds != negated;
            }
        });
        return this;
    }

    // ---- values ----

    private static boolean valueEquals(Object value, Object argument) {
        if (value == null || argument == null) {
            return value == argument;
        }
        if (value instanceof Number && argument instanceof Number) {
            return compareNumbers((Number) value, (Number) argument) == 0;
        }
        return value.equals(argument);
    }

    private static int compareNumbers(Number a, Number b) {
        if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }

    /** Orders two stored values; null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> compare(String fieldName, final Object argument, final int lowest, final int highest) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object value) {
                if (value == null) {
                    return false;
                }
                int comparison = compareValues(value, argument);
                return comparison >= lowest && comparison <= highest;
            }
        });
    }

    private RealmQuery<E> equal(String fieldName, final Object argument) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object value) {
                return valueEquals(value, argument);
            }
        });
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        not();
        return equal(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, final String[] values) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object value) {
                for (String candidate : values) {
                    if (valueEquals(value, candidate)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return equal(fieldName, null);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object found) {
                if (!(found instanceof String) || value == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    return ((String) found).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                }
                return ((String) found).contains(value);
            }
        });
    }

    // ---- grouping ----

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        Condition condition = group.toCondition();
        if (group.negated) {
            final Condition inner = condition;
            condition = new Condition() {
                @Override
                public boolean matches(Object row) {
                    return !inner.matches(row);
                }
            };
        }
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- order and size ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.checkPath(type, fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- results ----

    private Comparator<Object> order() {
        if (sortFields.isEmpty()) {
            return null;
        }
        final List<String[]> fields = new ArrayList<>();
        for (String field : sortFields) {
            fields.add(field.split("\\."));
        }
        final List<Sort> orders = new ArrayList<>(sortOrders);
        return new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                for (int i = 0; i < fields.size(); i++) {
                    int comparison = compareValues(first(a, fields.get(i)), first(b, fields.get(i)));
                    if (comparison != 0) {
                        return orders.get(i) == Sort.DESCENDING ? -comparison : comparison;
                    }
                }
                return 0;
            }
        };
    }

    private static Object first(Object row, String[] names) {
        List<Object> values = new ArrayList<>();
        RealmStore.collect(row, names, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    private RealmResults<E> results(boolean async) {
        realm.checkIfValid();
        return new RealmResults<>(realm, type, groups.getLast().toCondition(), order(), limit, async);
    }

    public RealmResults<E> findAll() {
        return results(false);
    }

    /** Like findAll; listeners added to the results are called once the results are loaded. */
    public RealmResults<E> findAllAsync() {
        return results(true);
    }

    public E findFirst() {
        List<E> rows = results(false).rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return results(false).rows().size();
    }
}
