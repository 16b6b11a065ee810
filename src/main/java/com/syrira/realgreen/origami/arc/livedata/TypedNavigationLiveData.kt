package com.syrira.realgreen.origami.arc.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A navigation request that carries a value. Each request reaches the observers once: an
 * observer that subscribes again later (a recreated view) does not navigate a second time.
 */
open class TypedNavigationLiveData<T> : LiveData<T>() {

    private val pending = AtomicBoolean(false)

    fun requestNavigationWith(value: T) {
        pending.set(true)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }
}
