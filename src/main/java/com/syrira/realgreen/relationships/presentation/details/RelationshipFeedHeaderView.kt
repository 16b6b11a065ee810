package com.syrira.realgreen.relationships.presentation.details

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.TextView
import com.syrira.realgreen.R
import com.syrira.realgreen.feed.feedheader.FeedHeaderView
import com.syrira.realgreen.model.Contact
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.ContactsUtil

/**
 * Header of one contact's relationship feed: the stress of the calls with that contact, the talk
 * time and the number of calls. A tap on it runs [onClick]; N/A is shown while no record exists.
 */
class RelationshipFeedHeaderView(
    context: Context?,
    private val contact: Contact,
    private val onClick: Runnable
) : FeedHeaderView(context) {

    init {
        addView(makeView())
        setOnClickListener { onClick.run() }
    }

    private fun makeView() =
        LayoutInflater.from(context).inflate(R.layout.view_voice_feed_header, this, false).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val stress = findViewById<TextView>(R.id.stress_status)
            val talkTime = findViewById<TextView>(R.id.talk_time)
            val calls = findViewById<TextView>(R.id.num_calls)
            val record = ContactsUtil.getRelationshipRecord(contact)
            if (record != null && record.numOfCalls != 0) {
                stress.text = ViewUtil.getStressIntensityDescription(context, record.intensity)
                talkTime.text = ViewUtil.getDurationText(context, record.durationSeconds, false)
                calls.text = record.numOfCalls.toString()
            } else {
                val naText = context.getString(R.string.na)
                stress.text = naText
                talkTime.text = naText
                calls.text = naText
            }
        }

    override fun update(handler: Handler) {
        handler.post {
            removeAllViews()
            addView(makeView())
        }
    }
}
