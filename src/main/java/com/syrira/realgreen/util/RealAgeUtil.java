/*
 * Keeps the locally stored RealAge status in step with the remote RealAge service. updateRATStatus
 * reads the general status and, depending on whether any test was ever finished, either uses it
 * directly or fetches assessment and calculation data. Both paths fill the shared RealAgeStatus
 * instance through setRealAgeStatus and persist it in PreferenceStore. updateTopicTags rewrites
 * the stored tag list from recommendation groups, and calculateDeltaTimeFromStartTimeToNow turns a
 * start timestamp into elapsed years at month precision.
 */
package com.syrira.realgreen.util;

import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.utils.CollectionsUtil;
import com.syrira.realage.models.AssessmentStatus;
import com.syrira.realage.models.Calculation;
import com.syrira.realage.models.Recommendation;
import com.syrira.realage.models.RecommendationGroup;
import com.syrira.realage.services.RealAgeService;
import com.syrira.realgreen.core.model.RealAgeStatus;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.tool.AppDateUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealAgeUtil {
    private static final int NUMBER_OF_MONTHS_IN_YEAR_IN_INT = 12;
    private static final double NUMBER_OF_MONTHS_IN_YEAR_IN_DOUBLE = 12d;
    public final static String REAL_AGE_KEY = "realage";

    public static final int REAL_AGE_HISTORY_DURATION = -3;

    /**
     * Gathers the tags of every recommendation in all groups and drops null entries and
     * duplicates. It replaces the stored tags and raises the tags-changed flag only when a stored
     * list exists and differs from the gathered one; a null stored list stays null. The status is
     * written back in every case.
     */
    public static void updateTopicTags(List<RecommendationGroup> realAgeSettingRecommendationGroups) {
        List<String> realAgeTagList = new ArrayList<>();
        for (RecommendationGroup group : realAgeSettingRecommendationGroups) {
            for (int i = 0; i < group.getRecommendations().size(); i++) {
                realAgeTagList.addAll(group.getRecommendations().get(i).getTags());
            }
        }
        realAgeTagList.removeAll(Collections.singleton(null));
        // The HashSet removes duplicate tags, so the rebuilt list follows the set's order rather
        // than the groups' order.
        Set<String> realAgeTagSet = new HashSet<>();
        realAgeTagSet.addAll(realAgeTagList);
        realAgeTagList.clear();
        realAgeTagList.addAll(realAgeTagSet);

        RealAgeStatus realAgeStatusFromSetting = PreferenceStore.getRealAgeStatusSetting();
        if (realAgeStatusFromSetting.getTags() == null ||
                CollectionsUtil.listContainSameValues(realAgeStatusFromSetting.getTags(), realAgeTagList)) {
            //no need to update tag list
        } else {
            realAgeStatusFromSetting.setTags(realAgeTagList);
            realAgeStatusFromSetting.setTagsChanged(true);
        }

        PreferenceStore.setRealAgeStatusSetting(realAgeStatusFromSetting);
    }

    /**
     * Returns a Single that emits true once the status is stored, and an error instead when a
     * follow-up call throws RemoteException. Those follow-up service calls run synchronously
     * inside flatMap, on the thread where the general status is emitted.
     */
    public static Single<Boolean> updateRATStatus() {
        final RealAgeService realAgeService = (RealAgeService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_SYRIRA);
        final RealAgeStatus status = RealAgeStatus.getInstance();
        return realAgeService.getGeneralStatus().flatMap(getStatusRes -> {
            try {
                if (getStatusRes.isEverFinishedAnyTest()) {
                    // Any finished test counts as 100 percent complete; the last update date
                    // becomes epoch milliseconds, or null when absent.
                    setRealAgeStatus(status, true, 100d, getStatusRes.getLastUpdateDate() == null ? null : new Date(getStatusRes.getLastUpdateDate()).getTime(), getStatusRes.getCalendarAge(), getStatusRes.getRealAge(), getRecommendationsList(realAgeService));
                }
                else {
                    AssessmentStatus assessmentStatus = realAgeService.getAssessmentStatus();
                    Calculation calculation = realAgeService.getCalculation();
                    // Without a finished test, any last-taken marker other than "NEVER" counts as
                    // completed, and the calculation supplies the run date and both ages.
                    setRealAgeStatus(status, !assessmentStatus.getDateLastTaken().equals("NEVER"), assessmentStatus.getPercentComplete(),
                            calculation.getDateOfRun(),
                            calculation.getCalendarAge(), calculation.getRealAge(),
                            getRecommendationsList(realAgeService));
                }
            }
            catch (RemoteException e) {
                return Single.error(e);
            }
            return Single.just(true);
        });
    }

    /**
     * Counts whole calendar months between the start and today, ignoring days, then expresses them
     * as years plus twelfths. For a start in month 3 of year Y and today in month 1 of year Y+3,
     * the difference is 34 months; 34/12=2 and 34%12=10, giving 2+10/12≈2.83. A later start gives
     * a negative result, because int division truncates toward zero. startTime must not be null,
     * since it is unboxed.
     */
    public static double calculateDeltaTimeFromStartTimeToNow(Long startTime) {
        Calendar currentTime = AppDateUtil.getTodayCalendar();

        int currentYear = currentTime.get(Calendar.YEAR);
        // java.util.Calendar.MONTH is zero-based for months, turn it into one-based
        int currentMonth = currentTime.get(Calendar.MONTH) + 1;

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        // java.util.Calendar.MONTH is zero-based for months, turn it into one-based
        int startYear = startCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;

        int totalDeltaTimeInMonth = (currentYear * NUMBER_OF_MONTHS_IN_YEAR_IN_INT + currentMonth) -
                (startYear * NUMBER_OF_MONTHS_IN_YEAR_IN_INT + startMonth);

        int deltaTimeInYear = totalDeltaTimeInMonth / NUMBER_OF_MONTHS_IN_YEAR_IN_INT;
        int deltaTimeInMonth = totalDeltaTimeInMonth % NUMBER_OF_MONTHS_IN_YEAR_IN_INT;

        double deltaTimeInDoubleFormatYear = deltaTimeInYear + deltaTimeInMonth / NUMBER_OF_MONTHS_IN_YEAR_IN_DOUBLE;

        return deltaTimeInDoubleFormatYear;
    }

    /**
     * Copies one set of values onto the shared status and persists it; the same lastUpdateDate
     * fills both the last-taken date and the last-completed date.
     */
    private static void setRealAgeStatus(
            RealAgeStatus status,
            boolean everFinishedAnyTest,
            Double percentCompleted,
            Long lastUpdateDate,
            Double calendarAge,
            Double realAgeValue,
            List<Recommendation> recommendations) {
        status.setCompleted(everFinishedAnyTest);
        status.setPercentCompleted(percentCompleted);
        status.setDateLastTaken(lastUpdateDate);
        status.setBiologicalAge(calendarAge);
        status.setRealAgeValue(realAgeValue);
        status.setRecommendations(recommendations);
        status.setDateLastCompleted(lastUpdateDate);
        PreferenceStore.setRealAgeStatusSetting(status);
    }

    /**
     * Flattens the recommendations of all groups into a new list in group order; an empty group
     * list yields an empty list.
     */
    private static List<Recommendation> getRecommendationsList(
            RealAgeService realAgeService) throws RemoteException {
        List<RecommendationGroup> recommendationGroups = realAgeService.getRecommendationGroups();
        List<Recommendation> recommendationList = new ArrayList<>();
        for (RecommendationGroup rg : recommendationGroups) {
            recommendationList.addAll(rg.getRecommendations());
        }
        return recommendationList;
    }
}
