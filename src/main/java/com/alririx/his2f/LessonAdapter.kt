/*
 * Binds each Lesson title to a recycled TextView row, so every bind must reset all the styling,
 * tag and click state that the other kind of row may have left.
 */
package com.alririx.his2f

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of ListLesson. A '%' row is a lesson: its tag is its position and a click goes to listener.
 * A '#' row is a section heading, shown as such, with no tag and no click.
 */
class LessonAdapter(
    private val lessons: List<Lesson>,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<LessonAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_lesson, parent, false) as TextView)

    override fun getItemCount(): Int = lessons.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val title = lessons[position].title
        val row = holder.text
        // Drops the one-char mark and everything from '@' on, so "%Introduction@Chapitre 1" shows
        // as "Introduction".
        row.text = title.drop(1).substringBefore('@')
        if (title.startsWith("#")) {
            row.setTypeface(null, Typeface.BOLD)
            row.setBackgroundColor(Color.parseColor("#DCE6F5"))
            // Clearing the tag and listener matters because this holder may have been a lesson row
            // before it was recycled.
            row.tag = null
            row.setOnClickListener(null)
            row.isClickable = false
        } else {
            row.setTypeface(null, Typeface.NORMAL)
            row.setBackgroundColor(Color.WHITE)
            // The tag equals the index into lessons, so the listener can read back which lesson
            // was clicked; setOnClickListener also makes the row clickable again after a heading
            // turned that off.
            row.tag = position
            row.setOnClickListener(listener)
        }
    }
}
