package com.syrira.realgreen.tracker.util;

import android.content.Context;
import android.content.res.Resources;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.Configuration;
import com.brisavio.remote.responses.ConfigurationResponse;
import com.syrira.realgreen.core.tool.L;

import java.util.List;
import java.util.Locale;

public class ConditionalEntryUtil {

    private static final String TAG = ConditionalEntryUtil.class.toString();

    /**
     * Get the question to show in the dialog while entering the conditional point
     * @param context Activity/Fragment Context
     * @param tracketType Tracker type
     * @return The appropiate question to show to the user (can be empty)
     */
    public static String getConditionalQuestion(Context context, String tracketType){

        // The resource name comes from the lowercased type name, so a type "Smoke" looks up
        // smoke_conditional_question.
        String resId = tracketType.toLowerCase(Locale.ROOT) + "_conditional_question";

        int id;
        String str;
        try
        {
            // getIdentifier returns 0 when no such string exists, and getString(0) then throws
            // NotFoundException, which is turned into "" below.
            id = context.getResources().getIdentifier(resId, "string", context.getPackageName());
            str = context.getResources().getString(id);
            return str;
        }
        catch (Resources.NotFoundException e)
        {
            L.e(TAG, "Conditional question resource not found");
            return "";
        }
    }

    /**
     * Return the appropiate {@link ConfigurationResponse} object acording to the tracker type
     * @param tracketType Tracker type
     * @param o The object to set
     * @param configuration Curent configuration object
     * @return The {@link ConfigurationResponse} object
     */
    public static ConfigurationResponse getConfigurationRequest(String tracketType, Object o, Configuration configuration){

        // The given configuration is modified in place and that same instance is wrapped in the
        // response. Unmatched tracker types leave it untouched.
        try {
            // o must be a Double for weight, a Boolean for glucose, smoke and alcohol, and a List
            // for medication. A wrong type is logged and the field is left unchanged. A null
            // Boolean throws on unboxing, which is not caught.
            if(tracketType.equals(TrackerType.WEIGHT.getTypeName())){
                configuration.setHeightInMeter((Double) o);
            } else if(tracketType.equals(TrackerType.BLOOD_GLUCOSE.getTypeName())){
                configuration.setDiabetic((Boolean) o);
            } else if(tracketType.equals(TrackerType.SMOKE.getTypeName())){
                // The answer means "smokes", so it is stored inverted as the non-smoker flag. The
                // same applies to drinking below.
                configuration.setNonSmoker(!(Boolean) o);
            } else if(tracketType.equals(TrackerType.ALCOHOL.getTypeName())){
                configuration.setNonDrinker(!(Boolean) o);
            } else if(tracketType.equals(TrackerType.MEDICATION_GROUP.getTypeName())) {
                configuration.setMedicationSettingList((List) o);
            }
        } catch (ClassCastException e){
            L.e(e);
        }
        ConfigurationResponse request = new ConfigurationResponse();
        request.setConfiguration(configuration);
        return request;
    }

    /**
     * Returns the radio question answer
     * @param tracketType Tracker Type
     * @param configuration Current configuration
     * @return the radio question answer
     */
    public static Boolean getRadioQuestionAnswer(String tracketType, Configuration configuration) {
        // Any type other than blood glucose or smoke is read as the alcohol question.
        boolean isYesChecked;

        if(tracketType.equals(TrackerType.BLOOD_GLUCOSE.getTypeName())){
            isYesChecked = configuration.getDiabetic();
        } else if(tracketType.equals(TrackerType.SMOKE.getTypeName())){
            isYesChecked = !configuration.getNonSmoker();
        } else {
            isYesChecked = !configuration.getNonDrinker();
        }
        ConfigurationResponse request = new ConfigurationResponse();
        request.setConfiguration(configuration);
        return isYesChecked;
    }
}
