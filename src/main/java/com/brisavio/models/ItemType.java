/*
 * Lists the kinds of items, each with a numeric id and category flags: active, report, content,
 * question, sleep and local. A static block runs once when the enum loads, indexing every constant
 * by id and sorting it into category lists by its flags, then adding a few chosen constants to the
 * steps, stress and relationship lists. The lookup and membership methods only read these prebuilt
 * structures. toString returns the numeric id rather than the constant name.
 */
package com.brisavio.models;

import com.brisavio.api.sdk.BuildConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ItemType {

    /**
     * Arguments follow the constructors below: id, active, then optionally report; longer forms
     * add content, question and sleep, and finally local, with each omitted flag false. For
     * example SLEEP_SUMMARY(30, true, false, false, false, true) is active and sleep only.
     */
    CALL_SUMMARY(10, true),
    CALL_DETAILS(20, false),
    SLEEP_SUMMARY(30, true, false, false, false, true),
    SLEEP_DETAILS(40, false, false, false, false, true),
    VIDEO(50, true, false, true, false, false),
    QUESTION(60, true, false, false, true, false),
    ARTICLE(90, true, false, true, false, false),
    ANNOUNCEMENT(1013, true),
    SLIDESHOW(100, true, false, true, false, false),
    LINK(130, true, false, true, false, false),
    RECOMMENDED_TOPICS(91, true, false, true, false, false),
    GD_SUBSCRIPTION_STATUS(92, true, false, false, true, false),
    /**
     * Active only when the build flag is true; otherwise it is still indexed by id but left out of
     * the active list.
     */
    TEMPLATE(93, BuildConfig.FEATURE_ENABLED_TIMELINE_TEMPLATES),
    SURVEY(95, BuildConfig.FEATURE_ENABLED_TIMELINE_TEMPLATES),
    FEED_GROUP(94, true),
    DYNAMIC_FEED_GROUP(96, true),

    REPORT_MOST_STRESSED_DAY(1000, true, true),
    REPORT_WEEKLY_TOP_INFLUENCERS(1001, true, true),
    /**
     * Passes false for report, so it is not in the report list; it reaches the steps list only
     * through the manual add below.
     */
    REPORT_DAILY_STEPS(1011, true, false),
    REPORT_ALL_TIME_TOP_INFLUENCER(1004, true, true),
    REPORT_STRESS_BY_GENDER(1007, true, true),
    REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL(1008, true, true),
    REPORT_STRESS_CHANGE_WEEK_OVER_WEEK(1009, true, true),
    IW_REPORT(1010, true, true),

    // --- local only types ---
    LOCAL_DAY_ZERO(10000, true, false, false, false, false, true),
    LOCAL_RAT_NULL(10001, true, false, false, false, false, true),
    LOCAL_RAT_INCOMPLETE(10002, true, false, false, false, false, true),
    LOCAL_RAT_UPDATE(10003, true, false, false, false, false, true)
    ;

    /**
     * Ids must be unique: a repeated id would make put overwrite the earlier constant, and getType
     * would then return only the later one.
     */
    private static final Map<Integer, ItemType> ID_TO_TYPE_MAP = new HashMap<>();

    /**
     * The getters hand out these lists themselves, so every caller shares one instance per
     * category and sees any change made through it.
     */
    private static List<ItemType> activeTypes = new ArrayList<>();

    private static List<ItemType> reportTypes = new ArrayList<>();

    private static List<ItemType> contentTypes = new ArrayList<>();

    private static List<ItemType> questionTypes = new ArrayList<>();

    private static List<ItemType> sleepTypes = new ArrayList<>();

    private static List<ItemType> stepsTypes = new ArrayList<>();

    private static List<ItemType> stressTypes = new ArrayList<>();

    private static List<ItemType> relationshipTypes = new ArrayList<>();


    private static List<ItemType> localTypes = new ArrayList<>();

    static {
        // The lists above are already built because they come earlier in the text than this block,
        // and values() yields declaration order, so each list keeps that order.
        for (ItemType type : ItemType.values()) {
            ID_TO_TYPE_MAP.put(type.getId(), type);

            if (type.activeType)  {
                activeTypes.add(type);
            }
            if (type.contentType) {
                contentTypes.add(type);
            }
            if (type.localType) {
                localTypes.add(type);
            }
            if (type.questionType) {
                questionTypes.add(type);
            }
            if (type.reportType) {
                reportTypes.add(type);
            }
            if (type.sleepType) {
                sleepTypes.add(type);
            }
        }

        // No flag covers steps, stress or relationship, so membership is fixed here; CALL_SUMMARY
        // ends up in both the stress and relationship lists.
        stepsTypes.add(ItemType.REPORT_DAILY_STEPS);

        stressTypes.add(ItemType.CALL_SUMMARY);
        stressTypes.add(ItemType.CALL_DETAILS);

        relationshipTypes.add(ItemType.CALL_SUMMARY);
    }

    private final int id;

    private final boolean activeType;

    private final boolean reportType;

    private final boolean contentType;

    private final boolean questionType;

    private final boolean sleepType;

    private final boolean localType;

    ItemType(int id, boolean activeType) {
        this.id = id;
        this.activeType = activeType;
        this.reportType = false;
        this.contentType = false;
        this.questionType = false;
        this.sleepType = false;
        this.localType = false;
    }

    ItemType(int id, boolean activeType, boolean reportType) {
        this.id = id;
        this.activeType = activeType;
        this.reportType = reportType;
        this.contentType = false;
        this.questionType = false;
        this.sleepType = false;
        this.localType = false;
    }

    ItemType(int id, boolean activeType, boolean reportType, boolean contentType, boolean questionType, boolean sleepType) {
        this.id = id;
        this.activeType = activeType;
        this.reportType = reportType;
        this.contentType = contentType;
        this.questionType = questionType;
        this.sleepType = sleepType;
        this.localType = false;
    }

    /**
     * Only form that can set localType; the four LOCAL_ constants use it.
     */
    ItemType(int id, boolean activeType, boolean reportType, boolean contentType, boolean questionType, boolean sleepType, boolean localType) {
        this.id = id;
        this.activeType = activeType;
        this.reportType = reportType;
        this.contentType = contentType;
        this.questionType = questionType;
        this.sleepType = sleepType;
        this.localType = localType;
    }

    public int getId() {
        return id;
    }

    /**
     * Determines the type of the feed item from its id.
     */
    public static ItemType getType(int id) {

        // Example: getType(91) returns RECOMMENDED_TOPICS, while getType(11) finds no entry and
        // throws.
        ItemType type = ID_TO_TYPE_MAP.get(id);
        if (type == null) {
            throw new IllegalArgumentException("No value found for id");
        }

        return type;
    }

    public static List<ItemType> getActiveTypes() {
        return activeTypes;
    }

    public static List<ItemType> getReportTypes() {
        return reportTypes;
    }

    public static List<ItemType> getSleepTypes() {
        return sleepTypes;
    }

    public static List<ItemType> getStepsTypes() {
        return stepsTypes;
    }

    public static List<ItemType> getStressTypes() { return stressTypes; }

    public static List<ItemType> getRelationshipTypes() { return relationshipTypes; }

    /**
     * Each check scans a small list with contains; a null argument returns false, since no list
     * holds null.
     */
    public static boolean isLocalType(ItemType type) {
        return localTypes.contains(type);
    }

    public static boolean isReportType(ItemType type) {
        return reportTypes.contains(type);
    }

    public static boolean isContentType(ItemType type) {
        return contentTypes.contains(type);
    }

    public static boolean isSleepType(ItemType type) {
        return sleepTypes.contains(type);
    }

    public static boolean isQuestionType(ItemType type) {
        return questionTypes.contains(type);
    }

    /**
     * Returns the numeric id, so concatenation or logging shows 50 for VIDEO instead of its name;
     * name() still gives the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(getId());
    }
}
