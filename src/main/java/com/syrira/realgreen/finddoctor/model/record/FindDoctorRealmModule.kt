/*
 * Declares a Realm library module that includes all of this library's Realm model classes.
 */
package com.syrira.realgreen.finddoctor.model.record

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class FindDoctorRealmModule
