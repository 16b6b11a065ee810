package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.messaging.R
import org.joda.time.LocalDate

/**
 * Draws the date above the first message of each day in the list of a [TypeIndicationAdapter].
 */
class MessagesDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var adapterModel: MessagesAdapterModel? = null
    private val headerHeight = context.resources.getDimensionPixelSize(R.dimen.messaging_date_header_height)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.type_secondary)
        textSize = context.resources.getDimension(R.dimen.messaging_date_header_text)
        textAlign = Paint.Align.CENTER
    }

    fun setAdapterModel(model: MessagesAdapterModel) {
        adapterModel = model
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (isFirstOfDay(position)) headerHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isFirstOfDay(position)) {
                val date = DateLocalizer.formatDate(messageAt(position)!!.sentDt, DateStyle.SHORT)
                c.drawText(date, parent.width / 2f, child.top - headerHeight / 2f + paint.textSize / 2f, paint)
            }
        }
    }

    /**
     * The list is newest first, so the message at the next position is the one shown above.
     */
    private fun isFirstOfDay(position: Int): Boolean {
        val message = messageAt(position) ?: return false
        if (message.sentDt == 0L) return false
        val older = messageAt(position + 1) ?: return true
        return LocalDate(older.sentDt) != LocalDate(message.sentDt)
    }

    private fun messageAt(position: Int) = adapterModel?.let {
        val index = position - 1 - TypeIndicationAdapter.INDICATOR_POSITION
        if (index in 0 until it.count) it.getMessage(index) else null
    }
}
