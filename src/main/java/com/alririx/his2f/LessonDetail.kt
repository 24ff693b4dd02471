/*
 * Reads one serialized Lesson from its intent in onCreate and splits its title into header and
 * name; the content view gets the code unchanged.
 */
package com.alririx.his2f

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one lesson handed over by ListLesson: its branch header, its name and its content.
 */
class LessonDetail : AppCompatActivity() {

    companion object {
        const val EXTRA_LESSON = "lesson"
        const val EXTRA_LESSON_INDEX = "lesson_index"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_detail)
        // Starting this screen without a Lesson under EXTRA_LESSON makes the cast below throw.
        @Suppress("DEPRECATION")
        val lesson = intent.getSerializableExtra(EXTRA_LESSON) as Lesson
        findViewById<TextView>(R.id.header).text = lesson.title.substringAfter('@')
        // The same cut as the list row: "%Introduction@Chapitre 1" gives the name "Introduction"
        // and the header "Chapitre 1".
        findViewById<TextView>(R.id.name).text = lesson.title.drop(1).substringBefore('@')
        findViewById<TextView>(R.id.content).text = lesson.code
    }
}
