package com.syrira.realgreen.origami.arc.sharedpreferencies

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * One stored preference as LiveData: it holds the stored value (or the default when the key is
 * unset) while observed, and follows the changes of its key that LiveSharedPreferences publishes.
 */
class LivePreference<T>(
    private val updates: Observable<String>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T? = null
) : MutableLiveData<T>() {

    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        value = read()
        disposable = updates.filter { changedKey -> changedKey == key }
            .subscribe { postValue(read()) }
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
        disposable = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(): T? = (preferences.all[key] as T?) ?: defaultValue
}
