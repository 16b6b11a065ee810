/*
 * Marker view contract for the reminder screen that adds nothing to MvpView.
 */
package com.syrira.realgreen.tracker.presentation.reminder.ui

import com.syrira.realgreen.core.mvp.MvpView

interface ReminderMvpView : MvpView
