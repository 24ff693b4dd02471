/*
 * Shared fixture for the Robolectric tests. Each test writes its Firebase data as files in its own
 * temporary folder, then drives activities and the main looper through the helpers here.
 */
package com.alririx.his2f

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Base of the tests: a fresh App and a Firebase folder of the test's own (system property firebase.dir).
 */
abstract class AppTest {
    @get:Rule
    val tmp = TemporaryFolder()

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() {
        // App is a JVM-wide object, so without this reset the codes, ad ids and interstitial time
        // would carry over from one test into the next.
        App.code = Array(595) { "" }
        App.ads_id = ""
        App.ads_nat = ""
        App.ads_int = ""
        App.adsPressed = 0
        // Points at the rule's folder, which JUnit deletes after each test.
        System.setProperty("firebase.dir", tmp.root.path)
    }

    /** firestore.json with the given collections, each a JSON object of documents. */
    fun firestore(vararg collections: Pair<String, String>) =
        File(tmp.root, "firestore.json").writeText(
            collections.joinToString(",", "{", "}") { "\"${it.first}\": ${it.second}" })

    /** Document "1" of _his2f_data: the ad ids and 595 codes c0 … c594 spread over code01 … code09. */
    fun lessonData(): Pair<String, String> {
        // 595 codes in chunks of 67 make nine fields, eight of 67 codes and one of 59, so the name
        // "code0" plus k+1 stays within code01 to code09; each field joins its codes with ';'.
        val fields = (0 until 595).map { "c$it" }.chunked(67)
            .mapIndexed { k, part -> "\"code0${k + 1}\": \"${part.joinToString(";")}\"" }
        return "_his2f_data" to """{"1": {"ads_id": "app", "ads_nat": "nat", "ads_int": "int", ${fields.joinToString()}}}"""
    }

    fun storage(path: String, bytes: ByteArray) =
        File(tmp.root, "storage/$path").apply { parentFile!!.mkdirs() }.writeBytes(bytes)

    /**
     * idle runs only the tasks that are already due, while pass also moves the clock forward and
     * so releases delayed posts.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The home screen as the app starts it, after its downloads have landed. */
    fun home(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
