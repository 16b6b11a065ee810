/*
 * Serializable result model in which id, header, text, actionSteps and goals are required, while
 * every other section defaults to null.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class Result(
        val id: String,
        val header: String,
        val text: String,
        val image: String? = null,
        val actionText: ActionText? = null,
        val completed: TitleText? = null,
        val actionSteps: ActionSteps,
        val today: TitleText? = null,
        val goals: Goals,
        val habitsModule: Habits? = null,
        val graphDetails: GraphDetails?=null
) :Serializable
