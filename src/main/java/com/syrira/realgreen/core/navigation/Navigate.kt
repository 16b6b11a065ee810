package com.syrira.realgreen.core.navigation

import androidx.fragment.app.Fragment
import java.io.Serializable

class Navigate internal constructor(val navigationController: NavigationController) {

    var destination: Fragment? = null
    /**
     * Values are never cleared, so calling go again on the same builder reapplies them.
     */
    var data: MutableList<Serializable> = ArrayList()

    fun to(destination: Fragment): Navigate {
        this.destination = destination
        return this
    }

    /**
     * Queues a value to be put into the destination's arguments when [go] is called.
     * Null values are ignored.
     */
    fun with(data: Serializable?) : Navigate {
        if(data != null) {
            this.data.add(data)
        }
        return this
    }

    /**
     * Throws if to was never called. Queued values are put into the arguments in the order they
     * were added, before navigation starts.
     */
    fun go() {
        val to = destination
            ?: throw RuntimeException("Define a destination by calling to")
        data.forEach {
            to.putArgument(it)
        }

        navigationController.goToNextFragment(to)
    }
}
