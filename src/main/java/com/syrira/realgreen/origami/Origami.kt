/*
 * Holds process-wide singletons for this module: two private SharedPreferences files, a
 * LiveSharedPreferences wrapper over each, a GoogleFitRepository and a Monarchy database. init
 * opens the preference files and then builds the wrappers from them, so the wrappers depend on
 * that order. initRealm separately sets up Monarchy and creates the database. onLogout clears the
 * database and both preference files. Every property has a private setter, so only this object
 * assigns them.
 */
package com.syrira.realgreen.origami

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.syrira.realgreen.origami.arc.sharedpreferencies.LiveSharedPreferences
import com.syrira.realgreen.origami.data.OrigamiRealmCreator
import com.syrira.realgreen.origami.repository.GoogleFitRepository
import com.syrira.realgreen.origami.repository.GoogleFitRepositoryImpl
import com.zhuinden.monarchy.Monarchy
import kotlin.jvm.JvmStatic

/**
 * Suppresses the lint warning for the static Context in appContext, which init fills with the
 * application context.
 */
@SuppressLint("StaticFieldLeak")
object Origami {

    private var appContext: Context? = null

    @JvmStatic
    var sharedPreferences: SharedPreferences? = null
        private set
    @JvmStatic
    var sharedPreferencesForSubmission: SharedPreferences? = null
        private set
    @JvmStatic
    var liveSharedPreferences: LiveSharedPreferences? = null
        private set
    @JvmStatic
    var liveSharedPreferencesForSubmission: LiveSharedPreferences? = null
        private set

    @JvmStatic
    var googleFitRepository: GoogleFitRepository? = null
        private set

    private var database: Monarchy? = null

    private const val SHARED_PREFS_NAME = "origami_shared.prefs"
    private const val SHARED_PREFS_FOR_SUBMISSION_NAME = "origami_shared_submission.prefs"


    @JvmStatic
    fun init(context: Context) {
        // This is reassigned on every call, unlike the null-guarded fields below, and
        // getDatabaseInstance reads it later.
        appContext = context.applicationContext

        // The null guards mean repeated init calls keep the instances that already exist.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        }
        if (sharedPreferencesForSubmission == null) {
            sharedPreferencesForSubmission =
                context.getSharedPreferences(SHARED_PREFS_FOR_SUBMISSION_NAME, Context.MODE_PRIVATE)
        }


        if (liveSharedPreferences == null) {
            // This wraps the preferences assigned just above, so it must come after that step.
            liveSharedPreferences = LiveSharedPreferences(sharedPreferences!!)
        }
        if (liveSharedPreferencesForSubmission == null) {
            liveSharedPreferencesForSubmission =
                LiveSharedPreferences(sharedPreferencesForSubmission!!)
        }

        if (googleFitRepository == null) {
            // appContext was set at the top of this method, so the non-null assertion holds here.
            googleFitRepository = GoogleFitRepositoryImpl(appContext!!)
        }

    }

    @JvmStatic
    fun initRealm(context: Context) {
        // Monarchy.init runs only while database is null; if getDatabaseInstance created the
        // database first, it is skipped here.
        if (database == null) {
            Monarchy.init(context)
            database = OrigamiRealmCreator.create(context.applicationContext)
        }
    }

    @JvmStatic
    fun onLogout() {
        // Deletes every Realm object in one transaction, and does nothing if no database was
        // created.
        database?.doWithRealm { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.deleteAll()
            }
        }

        sharedPreferences?.edit()?.apply {
            clear()
            // apply clears the in-memory values at once and writes to disk in the background.
            apply()
        }
        sharedPreferencesForSubmission?.edit()?.apply {
            clear()
            apply()
        }
    }


    /**
     * Creates the database lazily from appContext, so it throws if init never ran; unlike
     * initRealm, it does not call Monarchy.init.
     */
    fun getDatabaseInstance(): Monarchy {
        if (database == null) {
            database = OrigamiRealmCreator.create(appContext!!)
        }
        return database!!
    }

    /**
     * Before init runs, this opens the same file by name each time instead of caching it.
     */
    fun getSharedPreferencesExternal(context: Context): SharedPreferences {
        return sharedPreferences
            ?: context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getSharedPreferencesSubmissionExternal(context: Context): SharedPreferences {
        return sharedPreferencesForSubmission
            ?: context.getSharedPreferences(SHARED_PREFS_FOR_SUBMISSION_NAME, Context.MODE_PRIVATE)
    }

}
