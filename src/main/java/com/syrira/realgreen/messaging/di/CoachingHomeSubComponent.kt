/*
 * Dagger subcomponent exposing the coaching-home presenter, created through
 * MessagingDiComponent.plus from a module without bindings and annotated with
 * MessagingActivityScope.
 */
package com.syrira.realgreen.messaging.di

import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomePresenter
import dagger.Subcomponent

@MessagingActivityScope
@Subcomponent(modules = arrayOf(CoachingHomeDiModule::class))
interface CoachingHomeSubComponent {
    fun getCoachingHomePresenter(): CoachingHomePresenter

}
