/*
 * Feature toggles, each built from a short key that is turned into the lookup string mapKey. Most
 * constants append the Enabled suffix; SECONDARY_PROFILES opts out, so its key is used unchanged.
 */
package com.syrira.realgreen.core.configuration.feature

/**
 * key and addSubFix are plain constructor parameters, not properties, so only mapKey keeps
 * anything of them after construction.
 */
enum class FeatureToggleType(key: String, addSubFix: Boolean = true) {
    ASK_MD("askmd"),
    FIND_A_DOCTOR("fad"),
    WALLET("wallet"),
    HEALTH_PROFILE("phr"),
    INCENTIVES("incentives"),
    CHALLENGES("challenges"),
    NOTIFICATION_SETTINGS("notificationSettings"),
    CONTENT_SETTINGS("contentSettings"),
    DAILY_STRENGTH("dailyStrength"),
    RELAX("relax"),
    NOTIFICATION_CENTER("notificationCenter"),
    FINANCIAL_HEALTH("financialHealth"),
    PROGRAMS("programs"),
    FITNESS_CENTER("findAFitnessCenter"),
    WINDOW_CHANNEL("windowChannelNetwork"),
    MED_PRICES_CVS("medPricesCVS"),
    COMMUNITYWBI("communitywbi"),
    COVID("covidCareCenter"),
    REALAGE_PROGRAM("realAgeProgram"),
    BENEFITS_HUB("benefitsHub"),
    AUTHORIZATIONS_SETTINGS("authorizations"),
    FRIENDS_AND_FAMILY("faf"),
    REALAGE_PDF("realAgePdf"),
    HR_ALLERGIES("phrAllergies"),
    HR_BIOMETRICS("phrBiometrics"),
    HR_CARE_TEAMS("phrCareTeams"),
    HR_CONDITIONS("phrConditions"),
    HR_IMMUNIZATIONS("phrImmunizations"),
    HR_LAB_TESTS("phrLabTests"),
    HR_MEDICATIONS("phrMedications"),
    HR_PROCEDURES("phrProcedures"),
    COACHING("coaching"),
    DOCWAY("docway"),
    YOUR_PATH("yourPath"),
    COMBATING_COVID_19("combatingCovid19"),
    NURSE_TRIAGE("nurseTriage"),
    NPS_SURVEY("npsSurvey"),
    HEALTH_TOPICS("healthTopics"),
    DELETE_ACCOUNT("deleteAccount"),
    DATA_DOWNLOAD("downloadData"),
    INSURANCE_CARDS_ENABLED("insuranceCards"),
    CONVERSATIONAL_SYSTEMS("conversationalSystems"),
    ACCOUNT_COUNTRY_EDITING("accountCountryEditing"),
    ACCOUNT_DOB_EDITING("accountDateOfBirthEditing"),
    ACCOUNT_EMAIL_EDITING("accountEmailEditing"),
    ACCOUNT_FIRST_NAME_EDITING("accountFirstNameEditing"),
    ACCOUNT_GENDER_EDITING("accountGenderEditing"),
    ACCOUNT_LAST_NAME_EDITING("accountLastNameEditing"),
    ACCOUNT_PHONE_NUMBER_EDITING("accountPhoneNumberEditing"),
    ACCOUNT_POSTAL_CODE_EDITING("accountPostalCodeEditing"),
    /**
     * addSubFix = false keeps this key bare, so mapKey is "secondaryProfiles" rather than
     * "secondaryProfilesEnabled".
     */
    SECONDARY_PROFILES("secondaryProfiles", addSubFix = false),
    ADVOCACY("advocacy");

    /**
     * Computed once per constant at construction. For example, ASK_MD with key "askmd" gets
     * "askmdEnabled", and FIND_A_DOCTOR gets "fadEnabled".
     */
    val mapKey = if(addSubFix) "$key$ENABLED" else key
}

/**
 * File-private compile-time constant, so the enum's initializer can use it while other files
 * cannot see it.
 */
private const val ENABLED = "Enabled"
