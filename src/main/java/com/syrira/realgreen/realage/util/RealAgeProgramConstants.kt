/*
 * Shared string constants: dotted keys starting with "rg." and six lowercase program names.
 * Changing a value affects every place that compares or sends it.
 */
package com.syrira.realgreen.realage.util

object RealAgeProgramConstants {
    const val RG_GOAL: String = "rg.goal"
    const val SET_GOAL: String = "rg.setgoal"
    const val PROGRAMS_VIEW: String = "rg.programs_view"
    const val PROGRAM_NUTRITION: String = "nutrition"
    const val PROGRAM_ACTIVITY: String = "activity"
    const val PROGRAM_STRESS: String = "stress"
    const val PROGRAM_SLEEP: String = "sleep"
    const val PROGRAM_STEPS: String = "steps"
    const val PROGRAM_DIET: String = "diet"
    const val RG_ASSESSMENT = "rg.assessment"
    const val PAGE_NAME = "rg.pagename"
    const val PROGRAM = "rg.program"
}
