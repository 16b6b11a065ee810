/*
 * Holds the member's eligibility state, state code, coaches id and online enrollment flow URL.
 */
package com.brisavio.messaging

data class CoachingMemberEligibility(var State: Int, var StateCode: String, var meetTheCoachesId: String, var onlineEnrollmentFlowUrl: String)
