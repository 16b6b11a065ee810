package com.syrira.realgreen.origami.arc.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A navigation request without a value. Observers are told once per request; shouldNavigate
 * holds no value until the first request and true from then on.
 */
class NavigationLiveData : TypedNavigationLiveData<Boolean>() {

    private val _shouldNavigate = MutableLiveData<Boolean>()
    val shouldNavigate: LiveData<Boolean>
        get() = _shouldNavigate

    fun requestNavigation() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _shouldNavigate.value = true
        } else {
            _shouldNavigate.postValue(true)
        }
        requestNavigationWith(true)
    }
}
