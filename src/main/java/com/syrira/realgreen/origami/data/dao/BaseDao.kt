/*
 * Holds the Monarchy handle that subclasses query; reading it before it is assigned throws
 * NullPointerException.
 */
package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

open class BaseDao {
    private var _database: Monarchy? = null

    var database: Monarchy
        get() = _database ?: throw NullPointerException("Provide Realm instance to Dao")
        set(value) {
            _database = value
        }
}
