/*
 * Checks the start screen's timed hand-off: nothing finishes at once, and after 1500 ms of looper
 * time MainActivity has been started and the start screen is finishing.
 */
package com.alririx.his2f

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest : AppTest() {

    @Test
    fun startScreenLeadsToHomeScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The screen is not finishing yet, because the delayed task has not run.
        assertFalse(start.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(start.isFinishing)
    }
}
