/*
 * Holds the fixed catalogue of detailed tracker levels used to turn a raw tracker reading into a
 * displayable, ranked level. Each constant carries a tracker type string, a slider progress index,
 * a stress intensity rank, a stored value and, for alcohol and diet only, a gender or a meal
 * category string resource. A static initializer buckets every constant into one list per tracker
 * type, in declaration order, and exposes them through a map keyed by TrackerType names. All
 * lookups walk one of these lists and return the first match, so declaration order decides ties.
 * When nothing matches, the lookups fall back to the type's default stress value and then to a
 * default constant.
 */
package com.syrira.realgreen.tracker.type;

import android.content.res.Resources;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.trackerdata.BloodPressureTrackerData;
import com.brisavio.models.trackerdata.DietTrackerData;
import com.brisavio.models.trackerdata.TrackerData;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.localization.measurementunit.Number;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.add.diet.ui.DietManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.medication.ui.MedicationAddManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.progress.alcohol.ui.AlcoholManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.progress.alcohol.ui.NumericManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.progress.rating.ui.RatingManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.slider.weight.ui.WeightSliderManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.bloodpressure.ui.BloodPressureActivity;
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsActivity;
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepManualTrackerActivity;
import com.syrira.realgreen.tracker.util.BloodPressureUtil;
import com.syrira.realgreen.tracker.util.TrackerSleepUtil;
import com.syrira.sso.models.Gender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DetailedTrackerType {

    //BLOOD PRESSURE
    LOW_BP("BLOOD_PRESSURE", 0, "Low BP", 2, 45),
    /**
     * Progress runs 0 to 5 in declaration order, but stress intensity does not rise with it:
     * LOW_BP and MEDIUM_BP both carry 2, so an intensity lookup for 2 returns LOW_BP because it is
     * declared first.
     */
    MEDIUM_LOW_BP("BLOOD_PRESSURE", 1, "Medium Low BP", 1, 70),
    MEDIUM_BP("BLOOD_PRESSURE", 2, "Medium BP", 2, 90),
    MEDIUM_HIGH_BP("BLOOD_PRESSURE", 3, "Medium High BP", 3, 100),
    HIGH_BP("BLOOD_PRESSURE", 4, "High BP", 4, 110),
    VERY_HIGH_BP("BLOOD_PRESSURE", 5, "Very High BP", 5, 115),

    //CHOLESTEROL
    LOW_CH("CHOLESTEROL", 0, "Less than 180 mg/dL", 1, 1),
    /**
     * Progress, stress intensity and value rise together here, so each cholesterol level has
     * exactly one matching progress, intensity and value.
     */
    AVERAGE_CH("CHOLESTEROL", 1, "181 - 220 mg/dL", 2, 2),
    ABOVE_AVERAGE_CH("CHOLESTEROL", 2, "221 \u2013 240 mg/dL", 3, 3),
    HIGH_CH("CHOLESTEROL", 3, "241 \u2013 260 mg/dL", 4, 4),
    VERY_HIGH_CH("CHOLESTEROL", 4, "More than 260 mg/dL", 5, 5),

    //FITNESS
    EXCELLENT("FITNESS", 4, "Excellent", 1, 1),
    /**
     * Fitness progress runs in the opposite direction to stress intensity: EXCELLENT is progress 4
     * with intensity 1, and VERY_POOR is progress 0 with intensity 5.
     */
    GOOD("FITNESS", 3, "Good", 2, 2),
    FAIR("FITNESS", 2, "Fair", 3, 3),
    POOR("FITNESS", 1, "Poor", 4, 4),
    VERY_POOR("FITNESS", 0, "Very Poor", 5, 5),

    //HG
    LOW_HG("BLOOD_GLUCOSE", 0, "7 Hgb A1c or lower", 1, 1),
    /**
     * Values 1 to 5 equal the stress intensity, so a value lookup and an intensity lookup land on
     * the same glucose level.
     */
    AVERAGE_HG("BLOOD_GLUCOSE", 1, "7.1 - 7.9 Hgb A1c", 2, 2),
    ABOVE_AVERAGE_HG("BLOOD_GLUCOSE", 2, "8.0 - 9.5 Hgb A1c", 3, 3),
    HIGH_HG("BLOOD_GLUCOSE", 3, "9.6 - 11.9 Hgb A1c", 4, 4),
    VERY_HIGH_HG("BLOOD_GLUCOSE", 4, "12 Hgb A1c or Higher", 5, 5),

    //SMOKE
    NO_CIGARETTES("SMOKE", 0, "No Cigarettes / No Passive Smoking", 1, 0),
    /**
     * Value equals progress, so a stored value of 2.0 resolves through getByTrackerValue to
     * OCCASIONAL, while intensity is one higher than the value.
     */
    RARE("SMOKE", 1, "1 Cigarette / Rare Passive Smoking", 2, 1),
    OCCASIONAL("SMOKE", 2, "2 Cigarettes / Occasional Passive Smoking", 3, 2),
    FREQUENT("SMOKE", 3, "3 Cigarettes / Frequent Passive Smoking", 4, 3),
    CONSTANT("SMOKE", 4, "4+ Cigarettes / Constant Passive Smoking", 5, 4),

    //RELATIONSHIP
    CALM("RELATIONSHIP", 0, "Calm", 1, 1),
    /**
     * These share labels with the STRESS constants below but use their own localized strings;
     * getAnalyticsName merges each pair onto one shared colour string.
     */
    PRODUCTIVE("RELATIONSHIP", 1, "Productive", 2, 2),
    UNEASY("RELATIONSHIP", 2, "Uneasy", 3, 3),
    INTENSE("RELATIONSHIP", 3, "Intense", 4, 4),
    VERY_INTENSE("RELATIONSHIP", 4, "Very Intense", 5, 5),

    /**
     * Value is the drink count and also the progress. Male intensity reaches 5 at six drinks, and
     * the same counts exist for both genders, so lookups must pass a gender to avoid always
     * landing on the male constant declared first.
     */
    NO_DRINKS_MALE("ALCOHOL", 0, "No Drinks", 1, 0, Gender.MALE),
    ONE_DRINK_MALE("ALCOHOL", 1, "1 Drink", 1, 1, Gender.MALE),
    TWO_DRINKS_MALE("ALCOHOL", 2, "2 Drinks", 2, 2, Gender.MALE),
    THREE_DRINKS_MALE("ALCOHOL", 3, "3 Drinks", 3, 3, Gender.MALE),
    FOUR_DRINKS_MALE("ALCOHOL", 4, "4 Drinks", 3, 4, Gender.MALE),
    FIVE_DRINKS_MALE("ALCOHOL", 5, "5 Drinks", 4, 5, Gender.MALE),
    SIX_DRINKS_MALE("ALCOHOL", 6, "6 Drinks", 5, 6, Gender.MALE),
    SEVEN_DRINKS_MALE("ALCOHOL", 7, "7 Drinks", 5, 7, Gender.MALE),
    EIGHT_DRINKS_MALE("ALCOHOL", 8, "8 Drinks", 5, 8, Gender.MALE),
    NINE_DRINKS_MALE("ALCOHOL", 9, "9 Drinks", 5, 9, Gender.MALE),
    TEN_DRINKS_MALE("ALCOHOL", 10, "10 Or More Drinks", 5, 10, Gender.MALE),

    /**
     * Female intensity climbs faster than the male table: one drink is already intensity 2, and
     * five drinks reach 5.
     */
    NO_DRINKS_FEMALE("ALCOHOL", 0, "No Drinks", 1, 0, Gender.FEMALE),
    ONE_DRINK_FEMALE("ALCOHOL", 1, "1 Drink", 2, 1, Gender.FEMALE),
    TWO_DRINKS_FEMALE("ALCOHOL", 2, "2 Drinks", 3, 2, Gender.FEMALE),
    THREE_DRINKS_FEMALE("ALCOHOL", 3, "3 Drinks", 3, 3, Gender.FEMALE),
    FOUR_DRINKS_FEMALE("ALCOHOL", 4, "4 Drinks", 4, 4, Gender.FEMALE),
    FIVE_DRINKS_FEMALE("ALCOHOL", 5, "5 Drinks", 5, 5, Gender.FEMALE),
    SIX_DRINKS_FEMALE("ALCOHOL", 6, "6 Drinks", 5, 6, Gender.FEMALE),
    SEVEN_DRINKS_FEMALE("ALCOHOL", 7, "7 Drinks", 5, 7, Gender.FEMALE),
    EIGHT_DRINKS_FEMALE("ALCOHOL", 8, "8 Drinks", 5, 8, Gender.FEMALE),
    NINE_DRINKS_FEMALE("ALCOHOL", 9, "9 Drinks", 5, 9, Gender.FEMALE),
    TEN_DRINKS_FEMALE("ALCOHOL", 10, "10 Or More Drinks", 5, 10, Gender.FEMALE),

    //SLEEP
    SLEEP_1("SLEEP", 0, "8 Hours Or more", 1, 8),
    /**
     * Value is hours slept and falls as intensity rises: SLEEP_1 stores 8 with intensity 1, and
     * SLEEP_5 stores 4 with intensity 5.
     */
    SLEEP_2("SLEEP", 1, "7 Hours", 2, 7),
    SLEEP_3("SLEEP", 2, "6 Hours", 3, 6),
    SLEEP_4("SLEEP", 3, "5 Hours", 4, 5),
    SLEEP_5("SLEEP", 4, "4 Hours Or Less", 5, 4),

    //WEIGHT
    IDEAL_BMI("WEIGHT", "Ideal BMI", 1, 4),
    /**
     * Built with the constructor without progress, so progress stays 0. Every weight level stores
     * value 4, so weight is resolved by stress intensity rather than by value.
     */
    NORMAL_BMI("WEIGHT", "Normal BMI", 2, 4),
    SLIGHTLY_OFF_BMI("WEIGHT", "Slightly off BMI", 3, 4),
    CONSIDERABLY_OFF_BMI("WEIGHT", "Considerably off BMI", 4, 4),
    SEVERELY_OFF_BMI("WEIGHT", "Severely off BMI", 5, 4),

   //DIET
    DIET_QUALITY_EXCELLENT("DIET", "Excellent",  1, 1, R.string.diet_quality),
    /**
     * Diet has two families told apart by mealtypeRes, quality and quantity, and both use
     * intensities 1 to 5. Quality is declared first, so a plain intensity lookup on DIET returns a
     * quality constant; quantity is reached through getDietSizeByIntensity.
     */
    DIET_QUALITY_GOOD("DIET", "Good", 2, 2, R.string.diet_quality),
    DIET_QUALITY_AVERAGE("DIET", "Average",  3, 3, R.string.diet_quality),
    DIET_QUALITY_POOR("DIET", "Poor",  4, 4, R.string.diet_quality),
    DIET_QUALITY_BAD("DIET", "Bad",  5, 5, R.string.diet_quality),
    DIET_SIZE_EXTRA_SMALL("DIET", "Extra Small", 1, 1, R.string.diet_quantity),
    DIET_SIZE_SMALL("DIET", "Small", 2, 2, R.string.diet_quantity),
    DIET_SIZE_MEDIUM("DIET", "Medium",  3, 3, R.string.diet_quantity),
    DIET_SIZE_LARGE("DIET", "Large",  4, 4, R.string.diet_quantity),
    DIET_SIZE_EXTRA_LARGE("DIET", "Extra Large",  5, 5, R.string.diet_quantity),

    //STEPS
    STEPS_1("STEPS", 4, "Over 7000", 1, 1),
    /**
     * Progress descends from 4 to 0 as intensity rises. These five are the only constants without
     * a localized name resource; their labels are built from Step thresholds in getLocalizedName.
     */
    STEPS_2("STEPS", 3, "Over 4000", 2, 2),
    STEPS_3("STEPS", 2, "Over 2500", 3, 3),
    STEPS_4("STEPS", 1, "Over 1250", 4, 4),
    STEPS_5("STEPS", 0, "Below 1250", 5, 5),

    //STRESS
    STRESS_1("STRESS", 0, "Calm", 1, 1),
    /**
     * Same ranking as the RELATIONSHIP group, with separate localized names.
     */
    STRESS_2("STRESS", 1, "Productive", 2, 2),
    STRESS_3("STRESS", 2, "Uneasy", 3, 3),
    STRESS_4("STRESS", 3, "Intense", 4, 4),
    STRESS_5("STRESS", 4, "Very Intense", 5, 5),

    //MEDICATION GROUP
    MEDICATION_GROUP_1("MEDICATION_GROUP", "Start tracking", 0, 0),
    /**
     * MEDICATION_GROUP_2 and _3 both have intensity 1, so an intensity lookup for 1 always yields
     * _2. _1 has intensity 0, which getByStressIntensity treats as missing and replaces with the
     * default stress value.
     */
    MEDICATION_GROUP_2("MEDICATION_GROUP", "All log_medication_group taken!",1, 5),
    MEDICATION_GROUP_3("MEDICATION_GROUP","Not taking any log_medication_group", 1, 5),
    MEDICATION_GROUP_4("MEDICATION_GROUP","Medication due", 3, 5);

    /**
     * Tracker type string that must equal a TrackerType name for the constant to be found through
     * ID_TO_TYPE_MAP.
     */
    private final String type;
    /**
     * Slider index. It stays 0 for constants built without a progress argument (weight, diet,
     * medication group), so getByProgress with 0 returns the first of those lists.
     */
    private int progress;
    /**
     * Raw English label kept only for the deprecated getName; display text comes from
     * getLocalizedName.
     */
    @Deprecated private final String name;
    /**
     * Rank from 0 to 5 used by getByStressIntensity, getDietSizeByIntensity and
     * getMealTrackerType; lower means a better level in every group.
     */
    private final int stressIntensity;
	/**
	 * Stored reading compared by getByTrackerValue after widening to double.
	 */
	private int value;
    /**
     * Set only by the gendered constructor, so it is null for every non-alcohol constant and
     * gendered lookups on other types never match.
     */
    private Gender gender;
    /**
     * Meal category string resource; left 0 on constants that are not diet constants.
     */
    private int mealtypeRes;

    /**
     * Keys are TrackerType names and values are the bucket lists below. Lookups index this map by
     * the caller's type string, so a type with no entry yields a null list.
     */
    private static final Map<String, List<DetailedTrackerType>> ID_TO_TYPE_MAP = new HashMap<>();
    /**
     * These lists are declared before the static block, so they already exist when it fills them;
     * moving them below the block would leave them null during bucketing.
     */
    private static List<DetailedTrackerType> bloodPressure = new ArrayList<>();
    private static List<DetailedTrackerType> cholesterol = new ArrayList<>();
    private static List<DetailedTrackerType> relationships = new ArrayList<>();
    private static List<DetailedTrackerType> stress = new ArrayList<>();
    private static List<DetailedTrackerType> sleep = new ArrayList<>();
    private static List<DetailedTrackerType> steps = new ArrayList<>();
    private static List<DetailedTrackerType> alcohol = new ArrayList<>();
    private static List<DetailedTrackerType> fitness = new ArrayList<>();
    private static List<DetailedTrackerType> smoke = new ArrayList<>();
    private static List<DetailedTrackerType> weight = new ArrayList<>();
    private static List<DetailedTrackerType> bloodGlucose = new ArrayList<>();
    private static List<DetailedTrackerType> diet = new ArrayList<>();
    private static List<DetailedTrackerType> medicationGroup = new ArrayList<>();

    static {
        // Registers each bucket under its TrackerType name before filling, so the map and the
        // per-type lists share the same list objects.
        ID_TO_TYPE_MAP.put(TrackerType.BLOOD_PRESSURE.getTypeName(), bloodPressure);
        ID_TO_TYPE_MAP.put(TrackerType.CHOLESTEROL.getTypeName(), cholesterol);
        ID_TO_TYPE_MAP.put(TrackerType.RELATIONSHIP.getTypeName(), relationships);
        ID_TO_TYPE_MAP.put(TrackerType.STRESS.getTypeName(), stress);
        ID_TO_TYPE_MAP.put(TrackerType.SLEEP.getTypeName(), sleep);
        ID_TO_TYPE_MAP.put(TrackerType.STEPS.getTypeName(), steps);
        ID_TO_TYPE_MAP.put(TrackerType.ALCOHOL.getTypeName(), alcohol);
        ID_TO_TYPE_MAP.put(TrackerType.FITNESS.getTypeName(), fitness);
        ID_TO_TYPE_MAP.put(TrackerType.SMOKE.getTypeName(), smoke);
        ID_TO_TYPE_MAP.put(TrackerType.WEIGHT.getTypeName(), weight);
        ID_TO_TYPE_MAP.put(TrackerType.BLOOD_GLUCOSE.getTypeName(), bloodGlucose);
        ID_TO_TYPE_MAP.put(TrackerType.DIET.getTypeName(), diet);
        ID_TO_TYPE_MAP.put(TrackerType.MEDICATION_GROUP.getTypeName(), medicationGroup);

        // values() returns constants in declaration order, so each bucket keeps that order and
        // first-match lookups depend on it.
        for (DetailedTrackerType trackerType : DetailedTrackerType.values()) {
            if (trackerType.getType().contentEquals(TrackerType.BLOOD_PRESSURE.getTypeName())) {
                bloodPressure.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.CHOLESTEROL.getTypeName())) {
                cholesterol.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.RELATIONSHIP.getTypeName())) {
                relationships.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.STRESS.getTypeName())) {
                stress.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.SLEEP.getTypeName())) {
                sleep.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.STEPS.getTypeName())) {
                steps.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.ALCOHOL.getTypeName())) {
                alcohol.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.FITNESS.getTypeName())) {
                fitness.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.SMOKE.getTypeName())) {
                smoke.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.WEIGHT.getTypeName())) {
                weight.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.DIET.getTypeName())) {
                diet.add(trackerType);
            } else if (trackerType.getType().contentEquals(TrackerType.MEDICATION_GROUP.getTypeName())) {
                medicationGroup.add(trackerType);
            } else {
                bloodGlucose.add(trackerType);
            }
        }
    }

    /**
     * Diet constructor: progress and gender keep their defaults of 0 and null.
     */
    DetailedTrackerType(String type, String name, int stressIntensity, int value, int mealtypeRes) {
        this.type = type;
        this.name = name;
        this.stressIntensity = stressIntensity;
        this.value = value;
        this.mealtypeRes = mealtypeRes;
    }

    /**
     * Alcohol constructor, the only one that sets gender.
     */
    DetailedTrackerType(final String type, final int progress, final String name, final int stressIntensity, final int value, Gender gender) {
        this.type = type;
        this.progress = progress;
        this.name = name;
        this.stressIntensity = stressIntensity;
        this.value = value;
        this.gender = gender;
    }

    /**
     * General constructor for ranked types with a slider position; mealtypeRes stays 0 and gender
     * stays null.
     */
    DetailedTrackerType(final String type, final int progress, final String name, final int stressIntensity, final int value) {
        this.type = type;
        this.progress = progress;
        this.name = name;
        this.stressIntensity = stressIntensity;
        this.value = value;
    }

    /**
     * Used by weight and medication group constants, which have no slider position, so progress
     * stays 0.
     */
    DetailedTrackerType(final String type, final String name, final int stressIntensity, final int value) {
        this.type = type;
        this.name = name;
        this.stressIntensity = stressIntensity;
        this.value = value;
    }

    /**
     * @return progress
     */
    public int getProgress() {
        return progress;
    }

    /**
     * This method is responsible for returning the detailed tracker name
     *
     * @return name
	 *
	 * @deprecated Migrated to getLocalizedName(resource param)
	 * 
     */
    @Deprecated
	public String getName() {
        return name;
    }

    /**
     * This method is responsible for returning the stress Intensity
     *
     * @return stressIntensity
     */
    public int getStressIntensity() {
        return stressIntensity;
    }

    /**
     * This method is responsible for returning the tracker type
     *
     * @return type
     */
	public String getType() {
        return type;
    }

    /**
     * This method will return the value associated with the type
     * @return TrackerValue
     */
    public double getValue() {
        // Value is stored as an int and widened here, so a non-integral reading can never equal
        // any constant's value.
        return value;
    }

    public Gender getGender() {
        // Null for every constant outside the two alcohol groups.
        return gender;
    }

    public String getMealtype(Resources resource) {
        // Meaningful only for diet constants; the others hold resource id 0, which Resources
        // cannot resolve.
        return resource.getString(mealtypeRes);
    }

	/**
	 * Merges RELATIONSHIP and STRESS constants of the same rank onto one shared colour string for
	 * analytics; every other constant reports its localized name.
	 */
	public String getAnalyticsName(Resources resource) {
        int stressIntensityStringID;

        switch (this) {
            case CALM:
            case STRESS_1:
                stressIntensityStringID = R.string.stress_color1;
                break;
            case PRODUCTIVE:
            case STRESS_2:
                stressIntensityStringID = R.string.stress_color2;
                break;
            case UNEASY:
            case STRESS_3:
                stressIntensityStringID = R.string.stress_color3;
                break;
            case INTENSE:
            case STRESS_4:
                stressIntensityStringID = R.string.stress_color4;
                break;
            case VERY_INTENSE:
            case STRESS_5:
                stressIntensityStringID = R.string.stress_color5;
                break;
            default:
                return getLocalizedName(resource);
        }
        return resource.getString(stressIntensityStringID);
    }

    public String getLocalizedName(Resources resource) {
        // A zero resource id marks the STEPS constants, whose labels are formatted at runtime from
        // Step thresholds with the locale-aware number formatter.
        if (getLocalizedNameRes() == 0) {
            String name = "";
            switch (this) {
                case STEPS_1:
                    // STEPS_1 to STEPS_4 use the same "more than" template with successively lower
                    // Step thresholds.
                    name = String.format(resource.getString(R.string.detailed_tracker_type_name_steps_more_than), Number.INSTANCE.formatToString(Step.LIGHT_GREEN.getStepCount()));
                    break;
                case STEPS_2:
                    name = String.format(resource.getString(R.string.detailed_tracker_type_name_steps_more_than), Number.INSTANCE.formatToString(Step.YELLOW.getStepCount()));
                    break;
                case STEPS_3:
                    name = String.format(resource.getString(R.string.detailed_tracker_type_name_steps_more_than), Number.INSTANCE.formatToString(Step.ORANGE.getStepCount()));
                    break;
                case STEPS_4:
                    name = String.format(resource.getString(R.string.detailed_tracker_type_name_steps_more_than), Number.INSTANCE.formatToString(Step.RED.getStepCount()));
                    break;
                case STEPS_5:
                    // STEPS_5 reuses the RED threshold that STEPS_4 uses, but with the "less than"
                    // template, so the two labels share one boundary.
                    name = String.format(resource.getString(R.string.detailed_tracker_type_name_steps_less_than), Number.INSTANCE.formatToString(Step.RED.getStepCount()));
            }
            // Any other constant with no resource would return an empty string here; in this
            // switch only the STEPS constants reach this branch.
            return name;
        }
        return resource.getString(getLocalizedNameRes());
    }

    /**
     * Returns 0 for any constant not listed, which getLocalizedName uses as the signal to build a
     * steps label. Male and female alcohol constants share the same drink strings.
     */
    public Integer getLocalizedNameRes() {
        int res = 0;
        switch (this) {
            case LOW_BP:
                res = R.string.detailed_tracker_type_name_low_bp;
                break;
            case MEDIUM_LOW_BP:
                res = R.string.detailed_tracker_type_name_medium_low_bp;
                break;
            case MEDIUM_BP:
                res = R.string.detailed_tracker_type_name_medium_bp;
                break;
            case MEDIUM_HIGH_BP:
                res = R.string.detailed_tracker_type_name_medium_high_bp;
                break;
            case HIGH_BP:
                res = R.string.detailed_tracker_type_name_high_bp;
                break;
            case VERY_HIGH_BP:
                res = R.string.detailed_tracker_type_name_very_high_bp;
                break;
            case LOW_CH:
                res = R.string.detailed_tracker_type_name_low_ch;
                break;
            case AVERAGE_CH:
                res = R.string.detailed_tracker_type_name_average_ch;
                break;
            case ABOVE_AVERAGE_CH:
                res = R.string.detailed_tracker_type_name_above_average_ch;
                break;
            case HIGH_CH:
                res = R.string.detailed_tracker_type_name_high_ch;
                break;
            case VERY_HIGH_CH:
                res = R.string.detailed_tracker_type_name_very_high_ch;
                break;
            case EXCELLENT:
                res = R.string.detailed_tracker_type_name_excellent;
                break;
            case GOOD:
                res = R.string.detailed_tracker_type_name_good;
                break;
            case FAIR:
                res = R.string.detailed_tracker_type_name_fair;
                break;
            case POOR:
                res = R.string.detailed_tracker_type_name_poor;
                break;
            case VERY_POOR:
                res = R.string.detailed_tracker_type_name_very_poor;
                break;
            case LOW_HG:
                res = R.string.detailed_tracker_type_name_low_hg;
                break;
            case AVERAGE_HG:
                res = R.string.detailed_tracker_type_name_average_hg;
                break;
            case ABOVE_AVERAGE_HG:
                res = R.string.detailed_tracker_type_name_above_average_hg;
                break;
            case HIGH_HG:
                res = R.string.detailed_tracker_type_name_high_hg;
                break;
            case VERY_HIGH_HG:
                res = R.string.detailed_tracker_type_name_very_high_hg;
                break;
            case NO_CIGARETTES:
                res = R.string.detailed_tracker_type_name_no_cigarettes;
                break;
            case RARE:
                res = R.string.detailed_tracker_type_name_rare;
                break;
            case FREQUENT:
                res = R.string.detailed_tracker_type_name_frequent;
                break;
            case OCCASIONAL:
                res = R.string.detailed_tracker_type_name_occasional;
                break;
            case CONSTANT:
                res = R.string.detailed_tracker_type_name_constant;
                break;
            case CALM:
                res = R.string.detailed_tracker_type_name_calm;
                break;
            case PRODUCTIVE:
                res = R.string.detailed_tracker_type_name_productive;
                break;
            case INTENSE:
                res = R.string.detailed_tracker_type_name_intense;
                break;
            case UNEASY:
                res = R.string.detailed_tracker_type_name_uneasy;
                break;
            case VERY_INTENSE:
                res = R.string.detailed_tracker_type_name_very_intense;
                break;
            case NO_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_no_drinks;
                break;
            case ONE_DRINK_MALE:
                res = R.string.detailed_tracker_type_name_1_drink;
                break;
            case TWO_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_2_drinks;
                break;
            case THREE_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_3_drinks;
                break;
            case FOUR_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_4_drinks;
                break;
            case FIVE_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_5_drinks;
                break;
            case SIX_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_6_drinks;
                break;
            case SEVEN_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_7_drinks;
                break;
            case EIGHT_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_8_drinks;
                break;
            case NINE_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_9_drinks;
                break;
            case TEN_DRINKS_MALE:
                res = R.string.detailed_tracker_type_name_10_or_more_drinks;
                break;
            case NO_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_no_drinks;
                break;
            case ONE_DRINK_FEMALE:
                res = R.string.detailed_tracker_type_name_1_drink;
                break;
            case TWO_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_2_drinks;
                break;
            case THREE_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_3_drinks;
                break;
            case FOUR_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_4_drinks;
                break;
            case FIVE_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_5_drinks;
                break;
            case SIX_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_6_drinks;
                break;
            case SEVEN_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_7_drinks;
                break;
            case EIGHT_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_8_drinks;
                break;
            case NINE_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_9_drinks;
                break;
            case TEN_DRINKS_FEMALE:
                res = R.string.detailed_tracker_type_name_10_or_more_drinks;
                break;
            case SLEEP_1:
                res = R.string.detailed_tracker_type_name_sleep_1;
                break;
            case SLEEP_2:
                res = R.string.detailed_tracker_type_name_sleep_2;
                break;
            case SLEEP_3:
                res = R.string.detailed_tracker_type_name_sleep_3;
                break;
            case SLEEP_4:
                res = R.string.detailed_tracker_type_name_sleep_4;
                break;
            case SLEEP_5:
                res = R.string.detailed_tracker_type_name_sleep_5;
                break;
            case IDEAL_BMI:
                res = R.string.detailed_tracker_type_name_ideal_bmi;
                break;
            case NORMAL_BMI:
                res = R.string.detailed_tracker_type_name_normal_bmi;
                break;
            case SLIGHTLY_OFF_BMI:
                res = R.string.detailed_tracker_type_name_slightly_off_bmi;
                break;
            case CONSIDERABLY_OFF_BMI:
                res = R.string.detailed_tracker_type_name_considerably_off_bmi;
                break;
            case SEVERELY_OFF_BMI:
                res = R.string.detailed_tracker_type_name_severely_off_bmi;
                break;
            case DIET_QUALITY_EXCELLENT:
                res = R.string.detailed_tracker_type_name_diet_quality_excellent;
                break;
            case DIET_QUALITY_GOOD:
                res = R.string.detailed_tracker_type_name_diet_quality_good;
                break;
            case DIET_QUALITY_AVERAGE:
                res = R.string.detailed_tracker_type_name_diat_quality_average;
                break;
            case DIET_QUALITY_BAD:
                res = R.string.detailed_tracker_type_name_diet_quality_bad;
                break;
            case DIET_QUALITY_POOR:
                res = R.string.detailed_tracker_type_name_diat_quality_poor;
                break;
            case DIET_SIZE_EXTRA_SMALL:
                res = R.string.detailed_tracker_type_name_diet_size_extra_small;
                break;
            case DIET_SIZE_SMALL:
                res = R.string.detailed_tracker_type_name_diet_size_small;
                break;
            case DIET_SIZE_MEDIUM:
                res = R.string.detailed_tracker_type_name_diet_size_medium;
                break;
            case DIET_SIZE_LARGE:
                res = R.string.detailed_tracker_type_name_diet_size_large;
                break;
            case DIET_SIZE_EXTRA_LARGE:
                res = R.string.detailed_tracker_type_name_diet_size_extra_large;
                break;
            case STRESS_1:
                res = R.string.detailed_tracker_type_name_stress_1;
                break;
            case STRESS_2:
                res = R.string.detailed_tracker_type_name_stress_2;
                break;
            case STRESS_3:
                res = R.string.detailed_tracker_type_name_stress_3;
                break;
            case STRESS_4:
                res = R.string.detailed_tracker_type_name_stress_4;
                break;
            case STRESS_5:
                res = R.string.detailed_tracker_type_name_stress_5;
                break;
            case MEDICATION_GROUP_1:
                res = R.string.detailed_tracker_type_name_medication_group_1;
                break;
            case MEDICATION_GROUP_2:
                res = R.string.detailed_tracker_type_name_medication_group_2;
                break;
            case MEDICATION_GROUP_3:
                res = R.string.detailed_tracker_type_name_medication_group_3;
                break;
            case MEDICATION_GROUP_4:
                res = R.string.detailed_tracker_type_name_medication_group_4;
                break;
        }
        return res;
    }

    /**
     * Returns the live map, so callers see and can change the same lists the lookups use.
     */
    public static Map<String, List<DetailedTrackerType>> getIdToTypeMap() {
        return ID_TO_TYPE_MAP;
    }

    /**
     * The type must be a key of ID_TO_TYPE_MAP; otherwise the loop gets a null list and throws
     * NullPointerException. Returns null when no constant in the list has that progress.
     */
    public static DetailedTrackerType getByProgress(final String type, final int progress) {
        for (DetailedTrackerType trackerType : ID_TO_TYPE_MAP.get(type)) {
            // For ALCOHOL this ignores gender and returns the male constant, because the male
            // group is declared first.
            if (trackerType.getProgress() == progress &&
                    trackerType.getType().contentEquals(type)) {
                return trackerType;
            }
        }
        return null;
    }

    /**
     * Gender is compared by identity, so passing null matches only constants without a gender,
     * that is, anything that is not alcohol.
     */
    public static DetailedTrackerType getByProgress(final String type, final int progress, Gender gender) {
        for (DetailedTrackerType trackerType : ID_TO_TYPE_MAP.get(type)) {
            if (trackerType.getProgress() == progress && trackerType.getType().contentEquals(type) && trackerType.getGender() == gender) {
                return trackerType;
            }
        }
        return null;
    }

    /**
     * Picks the manual entry screen from TrackerType's data type code. Code 1 is further split by
     * tracker (weight, sleep, alcohol, else numeric), other known codes map to one screen each,
     * and any other code falls back to ManualTrackerActivity.
     */
    public static Class getActivityByType(String type) {
        if (TrackerType.get(type).getTrackerDataType() == 1) {
            if (TrackerType.get(type).getType() == TrackerType.WEIGHT.getType()) {
                return WeightSliderManualTrackerActivity.class;
            } else if (TrackerType.get(type).getType() == TrackerType.SLEEP.getType()) {
                return SleepManualTrackerActivity.class;
            } else if (TrackerType.get(type).getType() == TrackerType.ALCOHOL.getType()) {
                return AlcoholManualTrackerActivity.class;
            } else {
                // Every data type 1 tracker other than weight, sleep or alcohol uses the numeric
                // entry screen.
                return NumericManualTrackerActivity.class;
            }
        } else if (TrackerType.get(type).getTrackerDataType() == 2) {
            return RatingManualTrackerActivity.class;
        } else if (TrackerType.get(type).getTrackerDataType() == 8) {
            return StepsActivity.class;
        } else if (TrackerType.get(type).getTrackerDataType() == 5) {
            return BloodPressureActivity.class;
        } else if (TrackerType.get(type).getTrackerDataType() == 6) {
            return SleepManualTrackerActivity.class;
        } else if (TrackerType.get(type).getTrackerDataType() == 3) {
            return DietManualTrackerActivity.class;
        } else if (TrackerType.get(type).getTrackerDataType() == 7) {
            return MedicationAddManualTrackerActivity.class;
        }

        return ManualTrackerActivity.class;
    }

    /**
     * This will get the detailed tracker type based on the type and tracker value
     * @param type
     * @param trackerValue
     * @return detailedTrackerType
     */
    public static DetailedTrackerType getByTrackerValue(final String type, double trackerValue) {
        // Returns the first constant whose value equals the reading exactly. For example, SLEEP
        // with 7.0 gives SLEEP_2, while 6.5 matches nothing and falls through.
        for (DetailedTrackerType trackerType : ID_TO_TYPE_MAP.get(type)) {
            if (trackerType.getValue() == trackerValue &&
                    trackerType.getType().contentEquals(type)) {
                return trackerType;
            }
        }
        // On no match, falls back to the constant for the type's default stress value, and from
        // there to getDefaultTrackerType.
        return getByStressIntensity(type, getDefaultStressValue(type));
    }

    public static DetailedTrackerType getByTrackerValue(final String type, double trackerValue, Gender gender) {
        for (DetailedTrackerType trackerType : ID_TO_TYPE_MAP.get(type)) {
            // No type check here. Gender must match by identity, so for non-alcohol types, whose
            // constants have a null gender, only a null gender can match.
            if (trackerType.getValue() == trackerValue && trackerType.getGender() == gender) {
                return trackerType;
            }
        }
        return getByStressIntensity(type, getDefaultStressValue(type));
    }

    public static DetailedTrackerType getByStressIntensity(final String type, final Integer stressIntensity) {
        int stressInt;
        // Null and 0 are both treated as "no rank" and replaced by the type's default stress
        // value.
        if (stressIntensity == null || stressIntensity == 0) {
            stressInt = getDefaultStressValue(type);
        } else {
            stressInt = stressIntensity;
        }

        // First match in declaration order wins. For example, BLOOD_PRESSURE with intensity 2
        // returns LOW_BP, not MEDIUM_BP, and MEDICATION_GROUP with 1 returns MEDICATION_GROUP_2.
        for (DetailedTrackerType trackerType : ID_TO_TYPE_MAP.get(type)) {
            if (trackerType.getType().contentEquals(type) && trackerType.getStressIntensity() == stressInt) {
                return trackerType;
            }
        }
        // An intensity with no constant in the list, such as 6, resolves to the type's default
        // constant instead of null.
        return getDefaultTrackerType(type);
    }

    /**
     * Alcohol and diet get fixed defaults; every other type returns the first constant declared
     * for it, such as LOW_BP for blood pressure.
     */
    public static DetailedTrackerType getDefaultTrackerType(String type) {
        List<DetailedTrackerType> trackerTypeList = ID_TO_TYPE_MAP.get(type);
        if (type.equals(TrackerType.ALCOHOL.getTypeName())) {
            // Any stored gender other than FEMALE, including none, selects the male table.
            return PreferenceStore.getUserGender() == Gender.FEMALE ? ONE_DRINK_FEMALE : ONE_DRINK_MALE;
        } else if (type.equals(TrackerType.DIET.getTypeName())) {
            // The first diet constant is a quality level, so diet names a quantity default
            // explicitly.
            return DIET_SIZE_EXTRA_SMALL;
        }
        // The type must be mapped; a missing key makes this list null and the call throws
        // NullPointerException.
        return trackerTypeList.get(0);
    }

    /**
     * This method will return the default stress value press by tracker type
     *
     * @param type The info type
     * @return int representing the default value
     */
    public static int getDefaultStressValue(String type) {
        // Delegates to TrackerType.get, so an unknown type fails there before any list is
        // consulted.
        return TrackerType.get(type).getDefaultStressValue();
    }

    /**
     * Resolves the level of one stored entry. The method of resolution depends on the type:
     * alcohol uses the reading plus the user's gender, blood pressure and sleep derive an
     * intensity from the reading, weight, steps and medication group use the caller's value as the
     * intensity, diet uses the meal quantity, rating trackers use the rating, and everything else
     * matches the raw value.
     */
    public static DetailedTrackerType getDetailedTrackerType(TrackerData trackerData, int value) {
        DetailedTrackerType trackerType = null;
        String type = trackerData.getType();
        if (type.equals(TrackerType.ALCOHOL.getTypeName())) {
            // Gender comes from the user's stored preference, not from the entry, so the same
            // entry can resolve differently if that preference changes.
            trackerType = PreferenceStore.getUserGender() == Gender.FEMALE ? DetailedTrackerType.getByTrackerValue(type, trackerData.getValue(), Gender.FEMALE) : DetailedTrackerType.getByTrackerValue(type, trackerData.getValue(), Gender.MALE);
        } else if (type.equals(TrackerType.BLOOD_PRESSURE.getTypeName())) {
            // Assumes blood pressure entries are BloodPressureTrackerData; any other subclass
            // throws ClassCastException here.
            BloodPressureTrackerData data = (BloodPressureTrackerData) trackerData;
            trackerType = DetailedTrackerType.getByStressIntensity(type, BloodPressureUtil.getBloodPressureStressIntensity(data.getSystolic(), data.getDiastolic()));
        } else if (type.equals(TrackerType.SLEEP.getTypeName())) {
            // The sleep reading is converted by TrackerSleepUtil and truncated to int before being
            // ranked, so fractional results are cut toward zero.
            trackerType = DetailedTrackerType.getByStressIntensity(type, TrackerSleepUtil.getStressIntensity((int) TrackerSleepUtil.getSleepValue(trackerData.getValue())));
        } else if (type.equals(TrackerType.WEIGHT.getTypeName())) {
            // The entry is ignored for this type; the intensity is the value the caller passes in.
            trackerType = DetailedTrackerType.getByStressIntensity(type, value);
        } else if (type.equals(TrackerType.DIET.getTypeName())) {
		    // Assumes diet entries are DietTrackerData and resolves only the quantity family,
		    // never quality.
		    trackerType= DetailedTrackerType.getDietSizeByIntensity(((DietTrackerData)trackerData).getMealQuantity());
        } else if (type.equals(TrackerType.STEPS.getTypeName())) {
            trackerType = DetailedTrackerType.getByStressIntensity(type, value);
        } else if (type.equals(TrackerType.MEDICATION_GROUP.getTypeName())) {
            trackerType = DetailedTrackerType.getByStressIntensity(type, value);
        } else if(TrackerType.get(type).getTrackerDataType() == 2){
            trackerType = DetailedTrackerType.getByStressIntensity(type,trackerData.getRating());
        } else {
            trackerType = DetailedTrackerType.getByTrackerValue(type, trackerData.getValue());
        }
        return trackerType;
    }

    /**
     * Scans only the diet list and accepts only quantity constants. For example, quantity 3 gives
     * DIET_SIZE_MEDIUM, while null or an unknown quantity gives DIET_SIZE_EXTRA_SMALL through
     * getDefaultTrackerType.
     */
    private static DetailedTrackerType getDietSizeByIntensity(Integer quantity) {
        for (DetailedTrackerType trackerType : diet) {
            if (trackerType.mealtypeRes == R.string.diet_quantity && quantity != null && trackerType.getStressIntensity() == quantity) {
                return trackerType;
            }
        }
        return getDefaultTrackerType(TrackerType.DIET.getTypeName());
    }

    /**
     * Resolves the level for a whole day's tracker: the tracker's own value is treated as a stress
     * intensity, then it may be overridden below.
     */
    public static DetailedTrackerType getDetailedTrackerType(GreenDayTracker tracker) {
        DetailedTrackerType trackerType = DetailedTrackerType.getByStressIntensity(tracker.getType().getTypeName(), tracker.getValue());
        // For types that allow only one entry, the first stored entry decides the level, with the
        // day's value passed through for types that rank by it.
        if (tracker.getTrackers().size() > 0 && !TrackerType.get(tracker.getType().getType()).isMultipleEntries()) {
            trackerType = DetailedTrackerType.getDetailedTrackerType(tracker.getTrackers().get(0), tracker.getValue());
        } else if(tracker.getType() == TrackerType.MEDICATION_GROUP && tracker.getValue() == 1){
            trackerType = DetailedTrackerType.MEDICATION_GROUP_2;
        }
        return trackerType;
    }

    /**
     * Upper slider bound per type. 5 and 10 equal the highest progress of the blood pressure and
     * alcohol tables, and 4 equals the top progress of the other ranked groups.
     */
    public static int getMaxProgress(String type) {
        if (type.contentEquals(TrackerType.BLOOD_PRESSURE.getTypeName())) {
           return 5;
        } else if (type.contentEquals(TrackerType.WEIGHT.getTypeName())) {
            return 6;
        }else if (type.contentEquals(TrackerType.ALCOHOL.getTypeName())) {
            return 10;
        }
        return 4;
    }

    /**
     * Finds the diet constant whose localized meal category string equals mealType and whose
     * intensity equals quality. For example, the diet_quality string with 2 gives
     * DIET_QUALITY_GOOD.
     */
    public static DetailedTrackerType getMealTrackerType(Resources resource, String type, String mealType, int quality) {
        DetailedTrackerType trackerType = null;
        List<DetailedTrackerType> trackerTypes = ID_TO_TYPE_MAP.get(type);
        // Unlike the other lookups, an unmapped type is tolerated here and yields null.
        if (trackerTypes != null) {
            for (DetailedTrackerType mealTrackerType : trackerTypes) {
                // The category is compared as localized text, so mealType must come from the same
                // Resources locale.
                if (mealTrackerType.getMealtype(resource).equals(mealType) && quality == mealTrackerType.getStressIntensity()) {
                    trackerType = mealTrackerType;
                    break;
                }
            }
        }
        // Null when no constant matches both the category and the quality.
        return trackerType;
    }
}
