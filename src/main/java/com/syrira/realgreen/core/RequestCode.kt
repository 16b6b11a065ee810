/*
 * Holds integer constants named as request and result codes for activity results and permission
 * requests. A screen compares an incoming code with one of these to know which call it is
 * answering. Every value is distinct, and all fit in the lower 16 bits that fragment-based request
 * codes are limited to; new entries should keep both properties.
 */
package com.syrira.realgreen.core

object RequestCode {
    const val GREEN_DAY_TRACKER_REQUEST_CODE = 200
    const val GREEN_DAY_CONFIGURATION_REQUEST_CODE = 300
    const val GREEN_DAY_STACK_REQUEST_CODE = 301
    const val GREEN_DAY_LOG_ENTRIES_REQUEST_CODE = 400
    const val RECORD_DATA_CHANGED_REQUEST_CODE = 150
    const val MARKET_CHANGE_REQUEST_CODE = 500
    const val GHOST_MATCH = 501
    const val TRACKER_SETTINGS_REQUEST_CODE = 600
    const val ACCOUNT_UPDATE_REQUEST_CODE = 900
    const val PHR_REQUEST_CODE = 700
    const val TRACKER_ERROR_ACTIVITY_RESULT_CODE = 653
    const val TRACKER_SETTING_DATA_SOURCE_DETAIL_REQUEST_CODE = 654
    const val TRACKER_SETTING_TRACKER_WIZARD_REQUEST_CODE = 655
    const val MEDICATION_SEARCH_REQUEST_CODE = 4285
    const val MEDICATION_EMPTY_SCREEN_REQUEST_CODE = 194
    const val COUNTRY_REQUEST_CODE = 123
    /**
     * The three permission codes are consecutive, from 800 to 802.
     */
    const val PERMISSIONS_MAIN_REQUEST_CODE = 800
    const val PERMISSIONS_ADDITIONAL_REQUEST_CODE = 801
    const val PERMISSIONS_WRITE_REQUEST_CODE = 802

    const val REAL_AGE_PROGRAM_TODAYS_ENTRY = 9859
    const val PICK_IMAGE = 753
    const val TAKE_PHOTO = 754

}
