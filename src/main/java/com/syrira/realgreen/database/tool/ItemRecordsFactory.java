/*
 * Turns domain Item models into ItemRecord rows for local storage. createItemRecords is the entry
 * point: a FEED_GROUP or DYNAMIC_FEED_GROUP item becomes one group header record followed by one
 * record per member, and each member is stamped with the group's id. Any other item becomes a
 * single record. Every record first gets the shared columns from initItemRecord. createItemRecord
 * then picks an init overload by item type, which builds a type-specific data object and attaches
 * it through the Kotlin setData helper. createDayZeroRecord builds a standalone local record from
 * stored account settings instead of from an Item.
 */
package com.syrira.realgreen.database.tool;

import static com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt.setData;
import static com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt.setGroupInfo;
import static com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt.setSource;
import static com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt.setWhiteLabel;

import com.brisavio.models.Item;
import com.brisavio.models.ItemType;
import com.brisavio.models.feedback.CallSummaryItemFeedback;
import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.brisavio.models.feedback.YesNoQuestionItemFeedback;
import com.brisavio.models.items.AnnouncementItem;
import com.brisavio.models.items.ArticleItem;
import com.brisavio.models.items.CallSummaryItem;
import com.brisavio.models.items.DailyStepsItem;
import com.brisavio.models.items.DynamicGroupedItem;
import com.brisavio.models.items.GreendayMilestoneItem;
import com.brisavio.models.items.GroupedItem;
import com.brisavio.models.items.LinkItem;
import com.brisavio.models.items.MostStressedDayHistoricalReportItem;
import com.brisavio.models.items.MostStressedDayWeeklyReportItem;
import com.brisavio.models.items.RecommendedTopicsItem;
import com.brisavio.models.items.SleepSummaryItem;
import com.brisavio.models.items.SlideshowItem;
import com.brisavio.models.items.StressIntensityByWeekReportItem;
import com.brisavio.models.items.TemplatedItem;
import com.brisavio.models.items.TopDriversWeeklyReportItem;
import com.brisavio.models.items.TopInfluencersWeeklyReportItem;
import com.brisavio.models.items.VideoItem;
import com.brisavio.models.items.WeeklySleepAndStressReportItem;
import com.brisavio.models.items.WeeklySleepPatternReportItem;
import com.brisavio.models.items.WeeklyStressByGenderReportItem;
import com.brisavio.models.items.YesNoQuestionItem;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.brisavio.models.reports.Relationship;
import com.syrira.realgreen.core.model.AnnouncementItemRecordData;
import com.syrira.realgreen.core.model.ArticleItemRecordData;
import com.syrira.realgreen.core.model.IwReportsItemRecordData;
import com.syrira.realgreen.core.model.SlideshowItemRecordData;
import com.syrira.realgreen.core.model.VideoItemRecordData;
import com.syrira.realgreen.core.model.YesNoQuestionItemRecordData;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.database.model.feed.DailyStepsItemRecordData;
import com.syrira.realgreen.database.model.feed.DynamicGroupItemRecordData;
import com.syrira.realgreen.database.model.feed.GreendayMilestoneRecordData;
import com.syrira.realgreen.database.model.feed.GroupItemRecordData;
import com.syrira.realgreen.database.model.feed.MostStressedDayItemRecordData;
import com.syrira.realgreen.database.model.feed.RecommendedTopicsItemRecordData;
import com.syrira.realgreen.database.model.feed.SleepPatternItemRecordData;
import com.syrira.realgreen.database.model.feed.StressIntensityByWeekRecordData;
import com.syrira.realgreen.database.model.feed.TopInfluencersItemRecordData;
import com.syrira.realgreen.database.model.realage.RATIncompleteItemRecordData;
import com.syrira.realgreen.database.model.realage.RATUpdateItemRecordData;
import com.syrira.realgreen.database.model.weekly.TopWeeklyDriversItemRecordData;
import com.syrira.realgreen.database.model.weekly.WeeklyMostStressedDayHistoricalItemRecordData;
import com.syrira.realgreen.database.model.weekly.WeeklySleepAndStressItemRecordData;
import com.syrira.realgreen.database.model.weekly.WeeklyStressByGenderItemRecordData;
import com.syrira.realgreen.database.record.ContentRecordData;
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Months;

/**
 * Stateless helper with only static methods. Each init overload takes a record that initItemRecord
 * has already filled, and adds only the type-specific payload.
 */
public class ItemRecordsFactory {

    /**
     * Returns a new list. For a group, the header record is always at index 0 and the members
     * follow in getGroupMembers order. For example, a FEED_GROUP with three members yields four
     * records, and the last three carry the group id. A group with no members yields only the
     * header. Members are built through createItemRecord, so a member that is itself a group makes
     * this method throw IllegalArgumentException.
     */
    public static List<ItemRecord> createItemRecords(Item item) {
        List<ItemRecord> result = new ArrayList<>();
        if (item.getType() == ItemType.FEED_GROUP) {
            ItemRecord groupRecord = new ItemRecord();
            initItemRecord(groupRecord, item);
            // A FEED_GROUP item must be a GroupedItem instance; otherwise this cast throws
            // ClassCastException.
            init(groupRecord, (GroupedItem)item);
            result.add(groupRecord);

            GroupedItem grouped = (GroupedItem) item;
            for (Item groupMember : grouped.getGroupMembers()) {
                ItemRecord member = createItemRecord(groupMember);
                // Group membership is set here rather than in createItemRecord, so records built
                // from a lone item keep whatever group id initItemRecord's helpers leave on them.
                member.setGroupId(grouped.getGroupId());
                result.add(member);
            }
        } else if (item.getType() == ItemType.DYNAMIC_FEED_GROUP) {
            ItemRecord groupRecord = new ItemRecord();
            initItemRecord(groupRecord, item);
            // Same layout as the static group, but the header payload also carries the focused
            // item id, links and group width.
            init(groupRecord, (DynamicGroupedItem) item);
            result.add(groupRecord);

            DynamicGroupedItem dynamicGroup = (DynamicGroupedItem) item;
            for (Item groupMember : dynamicGroup.getGroupMembers()) {
                ItemRecord member = createItemRecord(groupMember);
                member.setGroupId(dynamicGroup.getGroupId());
                result.add(member);
            }
        }
        else {
            result.add(createItemRecord(item));
        }

        return result;
    }

    /**
     * Copies the common fields first, then dispatches on the item's type to one init overload.
     * Types with no branch here, such as LOCAL_DAY_ZERO, return a record with only the common
     * fields and no data payload. Each branch casts the item, so the runtime class must match the
     * one its type id implies.
     */
    private static ItemRecord createItemRecord(Item item) {
        ItemRecord record = new ItemRecord();
        initItemRecord(record, item);

        if (item.getType() == ItemType.CALL_SUMMARY) {
            init(record, (CallSummaryItem) item);
        } else if (item.getType() == ItemType.VIDEO) {
            init(record, (VideoItem)item);
        } else if (item.getType() == ItemType.QUESTION) {
            init(record, (YesNoQuestionItem) item);
        } else if (item.getType() == ItemType.REPORT_MOST_STRESSED_DAY) {
            init(record, (MostStressedDayWeeklyReportItem) item);
        } else if (item.getType() == ItemType.REPORT_WEEKLY_TOP_INFLUENCERS){
            init(record, (TopInfluencersWeeklyReportItem) item);
        } else if (item.getType() == ItemType.ARTICLE){
            init(record, (ArticleItem)item);
        } else if ( item.getType() == ItemType.ANNOUNCEMENT ){
            init(record, (AnnouncementItem)item);
        } else if ( item.getType() == ItemType.RECOMMENDED_TOPICS ){
            init(record, (RecommendedTopicsItem) item);
        } else if ( item.getType() == ItemType.SLEEP_SUMMARY ){
            init(record, (SleepSummaryItem)item);
        } else if ( item.getType() == ItemType.REPORT_DAILY_STEPS ){
            init(record, (DailyStepsItem)item);
        } else if ( item.getType() == ItemType.REPORT_ALL_TIME_TOP_INFLUENCER) {
            // The all-time influencer type reuses the weekly influencer mapping, so such an item
            // must also be a TopInfluencersWeeklyReportItem.
            init(record, (TopInfluencersWeeklyReportItem) item);
        } else if ( item.getType() == ItemType.REPORT_STRESS_BY_GENDER){
            init(record, (WeeklyStressByGenderReportItem) item);
        } else if ( item.getType() == ItemType.REPORT_STRESS_CHANGE_WEEK_OVER_WEEK){
            init(record, (StressIntensityByWeekReportItem) item);
        } else if ( item.getType() == ItemType.REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL){
            init(record, (MostStressedDayHistoricalReportItem) item);
        } else if ( item.getType() == ItemType.IW_REPORT ) {
            init(record, (IwReportsItem)item);
        } else if ( item.getType() == ItemType.SLIDESHOW ){
            init(record, (SlideshowItem) item);
        } else if ( item.getType() == ItemType.LINK ) {
            init(record, (LinkItem) item);
        } else if (item.getType() == ItemType.GD_SUBSCRIPTION_STATUS) {
            init(record, (GreendayMilestoneItem)item);
        } else if ( item.getType() == ItemType.TEMPLATE || item.getType() == ItemType.SURVEY ){
            init (record, (TemplatedItem)item);
        } else if (item.getType() == ItemType.FEED_GROUP) {
            // A group needs several records, and only createItemRecords produces them. Top-level
            // groups never reach here, so these branches reject a group that appears among another
            // group's members.
            throw new IllegalArgumentException("ItemRecord cannot be created from a grouped item");
        } else if (item.getType() == ItemType.DYNAMIC_FEED_GROUP) {
            throw new IllegalArgumentException("ItemRecord cannot be created from a dynamic grouped item");
        }

        return record;
    }

    /**
     * Builds a record of type LOCAL_DAY_ZERO for the account stored in the ticket setting, stamped
     * with the current wall-clock time. No server id, content id or data payload is set.
     */
    public static ItemRecord createDayZeroRecord() {
        return new ItemRecord()
                .setItemType(ItemType.LOCAL_DAY_ZERO.getId())
                .setUserId(PreferenceStore.getTicketSetting().getAccountId())
                .setTime(System.currentTimeMillis());
    }

    /**
     * Stores how many whole months have passed since the RealAge test was last taken.
     * Months.monthsBetween drops partial months: if it was last taken 2 months and 20 days ago,
     * the stored value is 2, and less than a month gives 0.
     */
    private static void initRATUpdate(ItemRecord record) {
        RATUpdateItemRecordData realAgeUpdateData = new RATUpdateItemRecordData();
        // The current time is read once, so the difference is measured against a single instant.
        long now = new DateTime().getMillis();
        DateTime dateLastTaken = new DateTime(PreferenceStore.getRealAgeStatusSetting().getDateLastTaken());
        Months monthsBetween = Months.monthsBetween(dateLastTaken, new DateTime(now));
        realAgeUpdateData.setTimeAgo(monthsBetween.getMonths());
        setData(record, realAgeUpdateData);
    }

    /**
     * Copies the completion percentage from the stored RealAge status into the payload; the item
     * itself is not consulted.
     */
    private static void initRATIncomplete(ItemRecord record) {
        RATIncompleteItemRecordData data = new RATIncompleteItemRecordData();
        data.setPercentComplete(PreferenceStore.getRealAgeStatusSetting().getPercentCompleted());
        setData(record, data);
    }


    /**
     * Fills the fields that every record type shares. The item's publish date becomes the record's
     * time, and the type is stored as its numeric id. Source, white label and group info are
     * written through the Kotlin setters, because they are stored in forms that need conversion.
     */
    private static void initItemRecord(ItemRecord record, Item item) {
        record.setSortIndex(item.getSortIndex());

        record.setUserId(item.getUserId());
        record.setTime(item.getPublishDate());
        record.setItemType(item.getType().getId());
        record.setServerId(item.getServerId());
        record.setContentId (item.getContentId());
        record.setDismissed(item.isDismissed());
        record.setHidden(item.isHidden());
        record.setEngaged(item.isEngaged());
        record.setPinned(item.isPinned());
        setSource(record, item.getSource());
        setWhiteLabel(record, item.getWhiteLabel());
        setGroupInfo(record, item.getGroupInfo());
    }

    private static void init(ItemRecord record, DailyStepsItem dailyStepsItem) {
        DailyStepsItemRecordData data = new DailyStepsItemRecordData();
        data.setFirstDayDate(dailyStepsItem.getFirstDayDate());
        data.setNumberOfSteps(dailyStepsItem.getNumberOfSteps());
        data.setSourceInfo(dailyStepsItem.getSourceInfo());
        data.setTrackerSource(dailyStepsItem.getTrackerSource());
        // Daily steps risk data takes a color key, a label and a description, unlike the sleep
        // summary, which passes only two values.
        data.setRiskStratificationData(dailyStepsItem.getColorKey(), dailyStepsItem.getLabelText(), dailyStepsItem.getDescriptionText());
        setData(record, data);
    }

    private static void init(ItemRecord record, SleepSummaryItem sleepSummaryItem){
        SleepItemRecordData data = new SleepItemRecordData();
        data.setTotalSleepTimeInSec(sleepSummaryItem.getTotalSleepTimeInSec());
        data.setWakeUpTime(sleepSummaryItem.getWakeUpTime());
        data.setWentToSleepTime(sleepSummaryItem.getWentToSleepTime());
        data.setZoneId(sleepSummaryItem.getZoneId());
        // The feedback must be a SleepSummaryItemFeedback or null; any other feedback type throws
        // ClassCastException.
        data.setFeedback((SleepSummaryItemFeedback) sleepSummaryItem.getFeedback());
        data.setSourceInfo(sleepSummaryItem.getSourceInfo());
        data.setTrackerSource(sleepSummaryItem.getTrackerSource());
        data.setRiskStratificationData(sleepSummaryItem.getColorKey(), sleepSummaryItem.getLabelText());
        setData(record, data);
    }

    private static void init(ItemRecord record, ArticleItem articleItem) {
        ArticleItemRecordData data = new ArticleItemRecordData();
        data.setTitle( articleItem.getTitle());
        data.setHtmlBody( articleItem.getBody());
        data.setThumbnailUrl( articleItem.getThumbnail());
        data.setPublishDate(articleItem.getPublishDate());
        data.setAuthor(articleItem.getExpert());
        data.setUrl(articleItem.getArticleUrl());
        data.setDescription(articleItem.getDescription());
        // Video info is optional. When it is absent, the video id in the payload is simply left
        // unset.
        if (articleItem.getVideoInfo() != null){
            data.setVideoId(articleItem.getVideoInfo().getId());
        }
        setData(record, data);
    }

    private static void init(ItemRecord record, SlideshowItem slideshowItem) {
        SlideshowItemRecordData data = new SlideshowItemRecordData();
        data.setTitle(slideshowItem.getTitle());
        // The slideshow payload's id is taken from the item's server id, not from a separate
        // content id.
        data.setId(slideshowItem.getServerId());
        data.setSubTitle(slideshowItem.getSubTitle());
        data.setThumbnailUrl(slideshowItem.getThumbnail());
        data.setPublishDate(slideshowItem.getPublishDate());
        data.setWebUrl(slideshowItem.getWebUrl());
        data.setSlides(slideshowItem.getSlides());
        data.setRecommendations(slideshowItem.getRecommendations());
        data.setDescription(slideshowItem.getDescription());
        setData(record, data);
    }

    private static void init(ItemRecord record, CallSummaryItem callItem) {
        // Stress intensity is also copied onto the record itself as a double, and the contact
        // number onto its tag, so these two values sit in record columns and not only inside the
        // payload.
        record.setLigValue((double) callItem.getStressIntensity());
        record.setTag(callItem.getCallContactNumber());
        CallItemRecordData callItemData = new CallItemRecordData();
        callItemData.setContactNumberType(callItem.getContactNumberType());
        callItemData.setContactNumber(callItem.getCallContactNumber());
        // Call start and end are dereferenced without a check, so both must be non-null; they are
        // stored as epoch times.
        callItemData.setCallStart(callItem.getCallStart().getEpochTime());
        callItemData.setCallEnd(callItem.getCallEnd().getEpochTime());
        callItemData.setIncoming(callItem.isCallIncoming());
        callItemData.setStressTypeValue(callItem.getStressType());
        callItemData.setEmDescription(callItem.getEmDescription());
        callItemData.setKeywords(callItem.getKeywords());
        callItemData.setLocation(callItem.getLocation());
        // The feedback must be a CallSummaryItemFeedback or null, or the cast throws.
        callItemData.setFeedback((CallSummaryItemFeedback) callItem.getFeedback());
        setData(record, callItemData);
    }

    private static void init(ItemRecord record, IwReportsItem item) {
        IwReportsItemRecordData data = new IwReportsItemRecordData();
        // setId returns the data object, which allows setReports to be chained on the same
        // instance.
        data.setId(item.getId())
                .setReports(item.getReports());
        setData(record, data);
    }

    private static void init(ItemRecord record, AnnouncementItem item){
        AnnouncementItemRecordData data = new AnnouncementItemRecordData();
        data.setImageUrl(item.getImageUrl());
        data.setTitle(item.getTitle());
        data.setAcknowledgeTitle(item.getAcknowledgeTitle());
        data.setAnnouncementType(item.getAnnouncementType());
        data.setBody(item.getBody());
        // A missing call-to-action is replaced with a default-constructed one, so the stored
        // payload never holds a null CTA.
        AnnouncementItem.CallToAction cta = item.getCta() == null ? new AnnouncementItem.CallToAction() : item.getCta();
        data.setCta(cta);
        data.setServerId(item.getServerId());
        data.setCampaignId(item.getCampaignId());
        data.setSummary(item.getSummary());
        data.setAuxiliaryImageUrl(item.getAuxiliaryImageUrl());
        setData(record, data);
    }

    private static void init(ItemRecord record, LinkItem item){
        // A link item has no separate record-data class; the item object itself is handed to
        // setData as the payload.
        setData(record, item);
    }

    private static void init(ItemRecord record, RecommendedTopicsItem item){
        RecommendedTopicsItemRecordData data = new RecommendedTopicsItemRecordData();
        data.setTopics(item.getTopics());
        setData(record, data);
    }

    private static void init(ItemRecord record, VideoItem item) {
        // As with call summaries, the video's stress intensity is also kept in the record's
        // ligValue column as a double.
        record.setLigValue((double) item.getStressIntensity());
        VideoItemRecordData data = new VideoItemRecordData();
        data.setVideoType(item.getVideoType());
        data.setThumbnailUrl(item.getThumbnail());
        data.setTitle(item.getTitle());
        data.setDescription(item.getDescription());
        data.setSourceContentId(item.getSourceContentId());
        data.setAutoplay(item.isAutoplay());
        data.setLoop(item.isLoop());
        data.setHasAudio(item.hasAudio());
        data.setAspectRatio(item.getAspectRatio());
        data.setSourceContentId(item.getSourceContentId());
        data.setOnClick(item.getOnClick());
        setData(record, data);
    }

    private static void init(ItemRecord record, GreendayMilestoneItem item) {
        GreendayMilestoneRecordData data = new GreendayMilestoneRecordData();
        // The payload time is when this record is built, not the item's date. The item's own date
        // is stored separately just below, and the record time is the publish date.
        data.setTime(System.currentTimeMillis());
        data.setMilestones(item.getMilestones());
        data.setConsecutiveDays(item.getConsecutiveDays());
        data.setDate(item.getDate());
        setData(record, data);
    }

    private static void init(ItemRecord record, YesNoQuestionItem item) {
        YesNoQuestionItemRecordData yesNoQuestionData = new YesNoQuestionItemRecordData();
        // The item's description becomes the question text and its title becomes the header title.
        yesNoQuestionData.setQuestion(item.getDescription());
        yesNoQuestionData.setImagePng(item.getThumbnailPng());
        yesNoQuestionData.setHeaderTitle(item.getTitle());
        // The feedback must be a YesNoQuestionItemFeedback or null, otherwise the cast throws.
        yesNoQuestionData.setFeedback((YesNoQuestionItemFeedback) item.getFeedback());
        setData(record, yesNoQuestionData);
    }

    private static void init(ItemRecord record, TopDriversWeeklyReportItem item) {
        TopWeeklyDriversItemRecordData data = new TopWeeklyDriversItemRecordData();
        data.setDrivers(item.getDrivers());
        data.setFirstDayDate(item.getFirstDayDate());
        setData(record, data);
    }

    private static void init(ItemRecord record, TopInfluencersWeeklyReportItem item) {
        TopInfluencersItemRecordData data = new TopInfluencersItemRecordData();
        // Contacts pass through cleanRelationships, so the payload holds a new list without
        // entries that have no contact number, and never holds null.
        data.setContactNumbers(cleanRelationships(item.getContactNumbers()));
        data.setFirstDayDate(item.getFirstDayDate());
        setData(record, data);
    }

    private static void init(ItemRecord record, MostStressedDayWeeklyReportItem item) {
        MostStressedDayItemRecordData data = new MostStressedDayItemRecordData();
        data.setFirstDayDate(item.getFirstDayDate());
        // Uses the same contact filtering as the influencer report; the daily stress values are
        // copied unchanged from getDays.
        data.setContactNumbers(cleanRelationships(item.getContactNumbers()));
        data.setDayInFocus(item.getDayOfFocus());
        data.setWeekDaysStressIntensity(item.getDays());
        setData(record, data);
    }

    private static void init(ItemRecord record, WeeklyStressByGenderReportItem item) {
        WeeklyStressByGenderItemRecordData data = new WeeklyStressByGenderItemRecordData();
        data.setFirstDayDate(item.getFirstDayDate());
        data.setMale(item.getMale());
        data.setFemale(item.getFemale());
        setData(record, data);
    }

    private static void init(ItemRecord record, StressIntensityByWeekReportItem item) {
        StressIntensityByWeekRecordData data = new StressIntensityByWeekRecordData();
        data.setFirstDayDate(item.getFirstDayDate());
        data.setAvgStressCurrentWeek(item.getAvgStressCurrentWeek());
        data.setAvgStressPreviousWeek(item.getAvgStressPreviousWeek());
        setData(record, data);
    }

    private static void init(ItemRecord record, MostStressedDayHistoricalReportItem item) {
        WeeklyMostStressedDayHistoricalItemRecordData data = new WeeklyMostStressedDayHistoricalItemRecordData();
        data.setFirstDayDate(item.getFirstDayDate());
        data.setAvgStress(item.getAvgStress());
        data.setDayOfWeek(item.getDayOfWeek());
        setData(record, data);
    }

    private static void init(ItemRecord record, WeeklySleepPatternReportItem item) {
        SleepPatternItemRecordData data = new SleepPatternItemRecordData();
        setData(record, data);
    }

    private static void init(ItemRecord record, WeeklySleepAndStressReportItem item) {
        WeeklySleepAndStressItemRecordData data = new WeeklySleepAndStressItemRecordData();
        setData(record, data);
    }

    private static void init(ItemRecord record, TemplatedItem item) {
        ContentRecordData data = new ContentRecordData();
        data.setId(item.getId());
        data.setFeedContentType(item.getFeedContentType());
        data.setBody(item.getBody());
        // Templated items reuse the yes/no feedback type. Feedback of any other class throws here,
        // and null passes through.
        data.setFeedback( (YesNoQuestionItemFeedback) item.getFeedback());
        setData(record, data);
    }

    private static void init(ItemRecord record, GroupedItem item) {
        // The constructor arguments are positional in this order: title, subtitle, group id, group
        // decorations, details-page decorations.
        GroupItemRecordData data = new GroupItemRecordData(
                item.getGroupTitle(),
                item.getGroupSubtitle(),
                item.getGroupId(),
                item.getGroupDecorations(),
                item.getGroupDetailsPageDecorations()
        );
        setData(record, data);
    }

    private static void init(ItemRecord record, DynamicGroupedItem item) {
        // The positional order here differs from the static group: focused item id, links and
        // width come between the group id and the decorations.
        DynamicGroupItemRecordData data = new DynamicGroupItemRecordData(
                item.getGroupTitle(),
                item.getGroupSubtitle(),
                item.getGroupId(),
                item.getFocusedItemId(),
                item.getLinks(),
                item.getGroupWidth(),
                item.getGroupDecorations(),
                item.getGroupDetailsPageDecorations()
        );
        setData(record, data);
    }

    /**
     * Always returns a new list and leaves the input untouched. A null input gives an empty list.
     * Entries whose contact number is null or empty are dropped, and the rest keep their order.
     * For example, contacts with numbers "555", "" and null produce a list holding only the first
     * one. A null element in the list would throw NullPointerException at the getContactNumber
     * call.
     */
    private static List<Relationship> cleanRelationships(List<Relationship> relationships) {
        List<Relationship> results = new ArrayList<>();
        if (relationships == null) {
            return results;
        }
        for (Relationship relationship : relationships) {
            if (!Strings.isNullOrEmpty(relationship.getContactNumber()) ){
                results.add(relationship);
            }
        }
        return results;
    }
}
