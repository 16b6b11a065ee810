/*
 * Keeps one playback State per item record, keyed by the record's server id in a HashMap.
 * saveStateFrom seeds a state only for records whose video data is marked enhanced, using the
 * content id as the video source. It never overwrites an existing entry. Callers read or replace
 * entries by id, and clear drops them all.
 */
package com.syrira.realgreen.core.adapter

import com.syrira.realgreen.core.model.VideoItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.video.State
import com.syrira.realgreen.tool.realminteraction.getData

class EnhancedVideoStateManager {
    private val states = HashMap<String, State>()

    fun containsForItemRecordId(itemRecordId: String): Boolean {
        return states.containsKey(itemRecordId)
    }

    /**
     * Returns the state previously stored under that id, or null if there was none, as HashMap.put
     * does.
     */
    fun addOrUpdate(itemRecordId: String, state: State): State? {
        return states.put(itemRecordId, state)
    }

    fun clear() {
        states.clear()
    }

    fun getForItemRecordId(itemRecordId: String): State? {
        return states[itemRecordId]
    }

    fun saveStateFrom(itemRecord: ItemRecord) {
        itemRecord.getData(VideoItemRecordData::class.java)?.let { data ->
            if (data.isEnhanced) {
                val itemRecordId = itemRecord.serverId
                // An existing entry is kept, so seeding the same record again does not discard
                // state already stored for it.
                if (containsForItemRecordId(itemRecordId).not()) {
                    addOrUpdate(itemRecordId, State().apply {
                        videoSource = data.sourceContentId
                    })
                }
            }
        }
    }
}
