package com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GdtStackAchievementViewModelFactory : ViewModelProvider.Factory {

    /**
     * Always builds GdtStackAchievementViewModelImpl, whatever modelClass is. It needs no
     * repositories: the screen's values arrive through initWithData.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GdtStackAchievementViewModelImpl() as T
    }
}
