package com.syrira.realgreen.tool.realminteraction

import com.brisavio.components.CallAnalyzer
import com.brisavio.components.Recording
import com.syrira.realgreen.App
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.CallRecord
import com.syrira.realgreen.model.CallData
import com.syrira.realgreen.tool.FilesUtil
import io.realm.Realm
import java.io.FileNotFoundException
import java.io.IOException

fun CallRecord.delete() {
  deleteFile()
  // Removes the file first, then deletes the row in its own transaction.
  RealmTransaction.execute(Realm.Transaction { deleteFromRealm() })
}

/**
 * For callers already inside a Realm transaction.
 */
fun CallRecord.deleteInTransaction() {
  deleteFile()
  deleteFromRealm()
}

@Throws(IOException::class)
fun CallRecord.toCallData() = FilesUtil.read(App.get(), sessionId, CallData::class.java) as CallData


private fun CallRecord.deleteFile() {
  // A missing file is ignored, so the record is still deleted.
  try { FilesUtil.delete(App.get(), sessionId) } catch (ignore: FileNotFoundException) {}
}


/* Creates and saves records */


@Synchronized
fun createAndSave(recordings: List<Recording>, callAnalyzer: CallAnalyzer, time: Long): CallRecord {
  val realm = Realm.getDefaultInstance()

  realm.beginTransaction()
  val callRecord = realm.createObject(CallRecord::class.java, callAnalyzer.sessionId).apply {
    endDate = time
  }
  // Copied before commit and close, so the returned record stays readable after the realm is
  // closed.
  val callRecordUnmanaged = realm.copyFromRealm(callRecord)
  realm.commitTransaction()

  realm.close()

  // Written after commit under the same sessionId that toCallData and deleteFile use.
  FilesUtil.write(
    App.get(),
    callAnalyzer.sessionId,
    CallData()
      .setRecordings(recordings)
      .setLocations(callAnalyzer.locations)
      .setCallStartDate(callAnalyzer.callInfo.callStartDate)
      .setCallEndDate(callAnalyzer.callInfo.callEndDate)
      .setContactNumber(callAnalyzer.callInfo.contactNumber)
      .setDeviceNumber(callAnalyzer.callInfo.deviceNumber)
      .setIncoming(callAnalyzer.callInfo.isIncoming),
    CallData::class.java
  )

  return callRecordUnmanaged
}
