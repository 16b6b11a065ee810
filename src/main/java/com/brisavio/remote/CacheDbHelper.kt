/*
 * Keeps one SQLite database of raw HTTP response bodies keyed by a service ordinal and a request
 * hash, each with an absolute expiry time in milliseconds. getRecord and addRecord both reach the
 * single helper through getInstance. Lookups skip expired rows. Each write replaces its key's row
 * and purges that service's expired rows in one transaction. The connection closes after 30 idle
 * seconds: the framework does this from API 27, and on older APIs a thread started in onOpen
 * watches connectionExpiryTime, which getInstance keeps pushing forward.
 */
package com.brisavio.remote

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.BaseColumns

class CacheDbHelper private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME,
        null, DATABASE_VERSION) {

    companion object {
        private const val TAG = "CacheDbHelper"
        // If you change the database schema, you must increment the database version.
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "RawHttpCache.db"
        private const val CONNECTION_IDLE_POOL_INTERVAL = 2000L
        private const val CONNECTION_IDLE_TIMEOUT = 30000L
        /**
         * Written by getInstance on caller threads and read by the polling thread, so it is
         * volatile to make each new deadline visible there.
         */
        @Volatile
        private var connectionExpiryTime = 0L
        /**
         * onCreate runs these in order: the table first, then one index on each column the queries
         * filter by.
         */
        private val SQL_CREATE_SCHEMA = arrayOf("CREATE TABLE ${CachedItems.TABLE_NAME} (" +
            "${BaseColumns._ID} INTEGER PRIMARY KEY, " +
            "${CachedItems.COLUMN_NAME_KEY_HASH} TEXT, " +
            "${CachedItems.COLUMN_NAME_SERVICE_ORDINAL} INTEGER, " +
            "${CachedItems.COLUMN_NAME_EXPIRY_DATE} INTEGER, " +
            "${CachedItems.COLUMN_NAME_MEDIA_TYPE} TEXT, " +
            "${CachedItems.COLUMN_NAME_RAW_BODY} TEXT)",
            "CREATE INDEX ${CachedItems.INDEX_NAME_KEY_HASH} ON ${CachedItems.TABLE_NAME}(${CachedItems.COLUMN_NAME_KEY_HASH})",
            "CREATE INDEX ${CachedItems.INDEX_NAME_SERVICE_ORDINAL} ON ${CachedItems.TABLE_NAME}(${CachedItems.COLUMN_NAME_SERVICE_ORDINAL})",
            "CREATE INDEX ${CachedItems.INDEX_NAME_EXPIRY_DATE} ON ${CachedItems.TABLE_NAME}(${CachedItems.COLUMN_NAME_EXPIRY_DATE})"
        )
        private const val SQL_DELETE_SCHEMA = "DROP TABLE IF EXISTS ${CachedItems.TABLE_NAME}"

        private fun log(message: String) {
        }

        /**
         * Assigned only inside the synchronized getInstance, so concurrent first calls still build
         * one helper.
         */
        private var instance: CacheDbHelper? = null

        @Synchronized
        fun getInstance(context: Context): CacheDbHelper {
            // on older APIs every access pushes back the moment the idle connection gets closed
            if (SDK_INT < Build.VERSION_CODES.O_MR1) {
                connectionExpiryTime = System.currentTimeMillis() + CONNECTION_IDLE_TIMEOUT
            }
            if (instance == null) {
                log("Creating instance")
                instance = CacheDbHelper(context.applicationContext)
            }
            log("Using instance")
            return instance!!
        }

        /**
         * Returns the first row for the service and hash whose expiry is after now, or null. A row
         * expiring exactly now counts as expired.
         */
        fun getRecord(context: Context, cacheService: Int, cacheHash: String): CachedRecord? {
            getInstance(context).readableDatabase.query(CachedItems.TABLE_NAME,
                arrayOf(BaseColumns._ID, CachedItems.COLUMN_NAME_RAW_BODY, CachedItems.COLUMN_NAME_MEDIA_TYPE),
                "${CachedItems.COLUMN_NAME_SERVICE_ORDINAL} = ? AND ${CachedItems.COLUMN_NAME_KEY_HASH} = ? AND ${CachedItems.COLUMN_NAME_EXPIRY_DATE} > ?",
                arrayOf(cacheService.toString(), cacheHash, System.currentTimeMillis().toString()),
                null,
                null,
                null)
                    .use {
                        // Only one row is read, since addRecord deletes earlier rows for the same
                        // key before inserting.
                        if (it.moveToNext()) {
                            val rawBody = it.getString(it.getColumnIndex(CachedItems.COLUMN_NAME_RAW_BODY))
                            val mediaType = it.getString(it.getColumnIndex(CachedItems.COLUMN_NAME_MEDIA_TYPE))
                            return CachedRecord(rawBody, mediaType)
                        }
                    }
            return null
        }

        /**
         * ttl is in milliseconds: at now = 1,000,000 with ttl 60,000 the row expires at 1,060,000.
         * With a ttl of 0 the row is stored, but getRecord never returns it.
         */
        fun addRecord(context: Context, cacheService: Int, cacheHash: String, rawBody: String, mediaType: String, ttl: Long) {
            getInstance(context).writableDatabase.apply {
                // If a step fails after the delete, all three steps roll back, so the key's
                // previous record stays in place.
                beginTransactionNonExclusive()
                try {
                    val now = System.currentTimeMillis()
                    delete(CachedItems.TABLE_NAME,
                        "${CachedItems.COLUMN_NAME_SERVICE_ORDINAL} = ? AND ${CachedItems.COLUMN_NAME_KEY_HASH} = ?",
                        arrayOf(cacheService.toString(), cacheHash)
                    )
                    ContentValues().apply {
                        put(CachedItems.COLUMN_NAME_KEY_HASH, cacheHash)
                        put(CachedItems.COLUMN_NAME_SERVICE_ORDINAL, cacheService)
                        put(CachedItems.COLUMN_NAME_RAW_BODY, rawBody)
                        put(CachedItems.COLUMN_NAME_EXPIRY_DATE, now + ttl)
                        put(CachedItems.COLUMN_NAME_MEDIA_TYPE, mediaType)
                    }.also { values ->
                        replace(CachedItems.TABLE_NAME,
                            null,
                            values)
                    }
                    // Purges only this service's expired rows. The row just written survives
                    // because now + ttl is not below now for a non-negative ttl.
                    delete(CachedItems.TABLE_NAME,
                        "${CachedItems.COLUMN_NAME_SERVICE_ORDINAL} = ? AND ${CachedItems.COLUMN_NAME_EXPIRY_DATE} < ?",
                        arrayOf(cacheService.toString(), now.toString())
                    )
                    setTransactionSuccessful()
                } finally {
                    endTransaction()
                }
            }
        }
    }

    class CachedRecord(var rawBody: String, var mediaType: String)

    object CachedItems : BaseColumns {
        const val TABLE_NAME = "items"
        const val INDEX_NAME_KEY_HASH = "idx_hash"
        const val INDEX_NAME_SERVICE_ORDINAL = "idx_service"
        const val INDEX_NAME_EXPIRY_DATE = "idx_expiry"
        const val COLUMN_NAME_KEY_HASH = "hash"
        const val COLUMN_NAME_SERVICE_ORDINAL = "service"
        const val COLUMN_NAME_RAW_BODY = "body"
        const val COLUMN_NAME_EXPIRY_DATE = "expiry"
        const val COLUMN_NAME_MEDIA_TYPE = "media"
    }

    /**
     * From API 27 the framework closes the idle connection itself, so onOpen starts no polling
     * thread.
     */
    init {
        if (SDK_INT >= Build.VERSION_CODES.O_MR1) {
            log("Setting native connection timeout")
            setIdleConnectionTimeout(CONNECTION_IDLE_TIMEOUT)
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        SQL_CREATE_SCHEMA.forEach {
            db.execSQL(it)
        }
    }

    /**
     * Any version change drops the table and rebuilds it empty, discarding every cached record.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(SQL_DELETE_SCHEMA)
        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    /**
     * On older APIs each open starts one thread. After that thread closes the connection, the next
     * database access reopens it and starts another. Example: a last access at t = 0 sets the
     * deadline to 30,000 ms, and the thread, checking every 2,000 ms, closes the connection at its
     * first check at or after that time.
     */
    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        // without native idle timeout, poll until the connection has been idle long enough and close it
        if (SDK_INT < Build.VERSION_CODES.O_MR1) {
            Thread {
                log("Starting pooling ...")
                do {
                    Thread.sleep(CONNECTION_IDLE_POOL_INTERVAL)
                } while (System.currentTimeMillis() < connectionExpiryTime)
                log("Closing db connection and pooling thread")
                close()
            }.start()
        }
    }
}
