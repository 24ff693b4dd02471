/*
 * Drives the path from a home-screen lesson button to ListLesson and on to LessonDetail, checking
 * each screen's intent extras and rows against the codes that lessonData puts online. Each code
 * there reads "c" plus its index, so a row's code tells which App.code entry it came from, and
 * adsPressed shows when an interstitial was displayed.
 */
package com.alririx.his2f

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonsTest : AppTest() {

    @Before
    fun lessonsOnline() = firestore(lessonData())

    private fun clickButton(home: MainActivity, n: Int): Intent? {
        // Buttons are found by name, so n = 5 gives btn_05; pass(1) lets the click's animation
        // end, since the branch opens only then.
        home.findViewById<View>(app.resources.getIdentifier("btn_%02d".format(n), "id", app.packageName)).performClick()
        pass(1)
        return nextStarted()
    }

    /** ListLesson as lesson button n of a home screen opens it. */
    private fun branch(n: Int): ListLesson =
        Robolectric.buildActivity(ListLesson::class.java, clickButton(home(), n)).setup().get().also { idle() }

    private fun row(list: ListLesson, position: Int): TextView {
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // Scrolling first makes the RecyclerView bind the row, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView as TextView
    }

    @Test
    fun lessonButtonOpensItsBranchOncePerVisit() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val home = controller.get()
        var shown = 0
        // Replaces mInterAd with an ad whose show only counts its calls.
        home.mInterAd = object : InterstitialAd() {
            override fun show(activity: Activity) { shown++ }
        }
        val intent = clickButton(home, 5)!!
        assertEquals(ListLesson::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("br", 0))
        assertEquals(1, shown)
        assertTrue(App.adsPressed > 0)
        // A second button on the same visit opens nothing; only coming back through restart makes
        // the buttons work again.
        assertNull(clickButton(home, 6))
        controller.pause().stop().restart().start().resume()
        assertEquals(6, clickButton(home, 6)!!.getIntExtra("br", 0))
    }

    @Test
    fun lessonButtonOpensNothingBeforeCodesLoad() {
        // Without the file there is neither online data nor a cache, so the codes never load.
        tmp.root.resolve("firestore.json").delete()
        val home = home()
        assertFalse(home.isDataOK)
        assertNull(clickButton(home, 1))
    }

    @Test
    fun branchShowsHeaderAndRowsInOrder() {
        val list = branch(14)
        assertEquals("Chapitre 2 : La Méditerranée antique : les empreintes grecques et romaines",
            list.findViewById<TextView>(R.id.textView).text.toString())
        // Row 6 is a heading ("$") between lessons, and row 7's code c495 is App.code[495].
        assertEquals(24, list.lessons.size)
        assertEquals("$", list.lessons[6].code)
        assertEquals("c495", list.lessons[7].code)
        assertEquals("c509", list.lessons[23].code)
        // Row 0 is a heading: title text only, no tag, not clickable.
        val heading = row(list, 0)
        assertEquals("Athènes : la mise en place d'un contexte favorable à la naissance de la démocratie", heading.text.toString())
        assertNull(heading.tag)
        assertFalse(heading.isClickable)
        val lesson = row(list, 1)
        assertEquals("Introduction", lesson.text.toString())
        assertEquals(1, lesson.tag)
    }

    @Test
    fun unknownBranchIsEmptyAndHomeGoesBack() {
        // With no "br" extra, the screen keeps its default title and lists nothing.
        val list = Robolectric.buildActivity(ListLesson::class.java).setup().get()
        assertEquals("Leçons", list.findViewById<TextView>(R.id.textView).text.toString())
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        list.findViewById<View>(R.id.home).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun lessonRowOpensDetailAndHeadingNothing() {
        val list = branch(13)
        // Clicking a heading starts nothing, because its row has no listener.
        row(list, 0).performClick()
        assertNull(nextStarted())
        row(list, 1).performClick()
        val intent = nextStarted()!!
        assertEquals(LessonDetail::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        val lesson = intent.getSerializableExtra(LessonDetail.EXTRA_LESSON) as Lesson
        assertEquals("c486", lesson.code)
        // The detail intent carries the row's position and the branch number next to the Lesson.
        assertEquals(1, intent.getIntExtra(LessonDetail.EXTRA_LESSON_INDEX, -1))
        assertEquals(13, intent.getIntExtra("br", 0))

        val detail = Robolectric.buildActivity(LessonDetail::class.java, intent).setup().get()
        assertEquals("Chapitre 1 : L'histoire et son organisation", detail.findViewById<TextView>(R.id.header).text.toString())
        assertEquals(lesson.title.substring(1).substringBefore('@'), detail.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("c486", detail.findViewById<TextView>(R.id.content).text.toString())
    }

    @Test
    fun interstitialShowsAtMostOncePer50Seconds() {
        val controller = Robolectric.buildActivity(ListLesson::class.java, clickButton(home(), 1)).setup()
        idle()
        val list = controller.get()
        val agora = row(list, 0)
        // The first lesson click shows the interstitial and stamps adsPressed; a second click
        // within 50 s leaves the stamp unchanged.
        agora.performClick()
        val first = App.adsPressed
        assertTrue(first > 0)
        agora.performClick()
        assertEquals(first, App.adsPressed)
        // Back from the detail after more than 50 s: the ad already shown is not shown again
        // while the next one loads, so the window does not restart.
        controller.pause().stop()
        // Moving 51,000 ms back puts the last display just outside the 50,000 ms window.
        App.adsPressed = first - 51_000
        controller.restart().start().resume()
        agora.performClick()
        assertEquals(first - 51_000, App.adsPressed)
        // Lets the next interstitial load, so the click after it shows that ad and stamps the
        // current time.
        idle()
        agora.performClick()
        assertTrue(App.adsPressed >= first)

        // Without an ad loaded, nothing is shown and the window does not restart.
        App.ads_int = ""
        App.adsPressed = 0
        // A fresh ListLesson with the same intent, this time with no interstitial id to load from.
        val bare = Robolectric.buildActivity(ListLesson::class.java, list.intent).setup().get()
        idle()
        row(bare, 0).performClick()
        assertEquals(0, App.adsPressed)
        assertEquals(LessonDetail::class.java.name, nextStarted()!!.component!!.className)
    }
}
