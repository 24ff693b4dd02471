/*
 * Covers the home screen end to end: where the lesson codes come from on first and later launches,
 * the dialogs it shows, the promoted-app slots and their cache, the share and rate buttons, and
 * how long its Firestore listeners keep reacting. Each test writes the data it needs with the
 * AppTest helpers and reads the results back from App, the default preferences and the SQLite
 * cache.
 */
package com.alririx.his2f

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.alririx.his2f.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /**
     * This toast text is expected when no activity can take a market or web intent.
     */
    private val noMarket = "Impossible to find an application for the market"

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun click(dialog: Dialog, id: Int) = dialog.findViewById<Button>(id).performClick()

    /**
     * A null active network is what isInternetAvailable reports as offline.
     */
    private fun offline() =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    @Test
    fun firstLaunchOnlineDownloadsCodesIntoAppAndCache() {
        firestore(lessonData())
        val home = home()
        assertTrue(home.isDataOK)
        assertEquals("c0", App.code[0])
        assertEquals("c594", App.code[594])
        val cache = SQLite(app).dataGettercours
        // All 595 codes are cached in index order, so cursor position 594 holds id 594.
        assertEquals(595, cache.count)
        cache.moveToPosition(594)
        assertEquals(594, cache.getInt(0))
        assertEquals("c594", cache.getString(1))
    }

    @Test
    fun laterLaunchReadsCodesFromCacheWithoutDownload() {
        val cache = SQLite(app)
        cache.addDatacours(0, "x0")
        cache.addDatacours(594, "x594")
        // There is no idle before the checks, because the cached codes are already in App right
        // after setup.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two cached rows are enough for isDataOK; the other entries of App.code stay empty.
        assertTrue(home.isDataOK)
        assertEquals("x0", App.code[0])
        assertEquals("x594", App.code[594])
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        // There are still two rows after idling, so no download added anything to the cache.
        assertEquals(2, SQLite(app).dataGettercours.count)
    }

    @Test
    fun firstLaunchOfflineAsksForInternetAndOkCloses() {
        firestore(lessonData())
        offline()
        val home = home()
        assertFalse(home.isDataOK)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.internetConfig_fr), dialogText(R.id.message))
        // OK only closes the dialog; App.code[0] staying empty shows that nothing was loaded.
        click(dialog, R.id.btn_ok)
        assertFalse(dialog.isShowing)
        assertEquals("", App.code[0])
    }

    @Test
    fun failedDownloadSaysSo() {
        // With no firestore.json at all, the download fails and its error text fills the dialog.
        val home = home()
        assertFalse(home.isDataOK)
        assertEquals("Error getting documents.", dialogText(R.id.message))
    }

    @Test
    fun adIdsGoIntoPreferencesAndApp() {
        firestore(lessonData())
        home()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals("app", preferences.getString("ads_id", ""))
        assertEquals("nat", preferences.getString("ads_nat", ""))
        assertEquals("int", preferences.getString("ads_int", ""))
        assertEquals(listOf("app", "nat", "int"), listOf(App.ads_id, App.ads_nat, App.ads_int))
    }

    @Test
    fun promotedAppsFillSlotsAndCache() {
        // Four apps: A is complete, B's image file does not exist, C's pack starts with '%' and
        // its image is '%', and D's image is one byte over 1 MiB.
        firestore("_his2f_apps" to """{
            "1": {"pack": "com.example.a", "name": "A", "image": "a", "order": 1},
            "2": {"pack": "com.example.b", "name": "B", "image": "missing", "order": 2},
            "3": {"pack": "%https://example.org/c", "name": "C", "image": "%", "order": 3},
            "4": {"pack": "com.example.d", "name": "D", "image": "big", "order": 4}}""")
        storage("apps/a.png", byteArrayOf(1))
        storage("apps/sciencecours.png", byteArrayOf(2))
        storage("apps/big.png", ByteArray(1024 * 1024 + 1))
        val home = home()
        val slots = (1..10).map { home.findViewById<View>(app.resources.getIdentifier("ads$it", "id", app.packageName)) }
        // 0 is VISIBLE and 8 is GONE. Online, each app keeps the slot of its place in the list, so
        // B's missing image leaves slot 2 hidden and D's oversized image leaves slot 4 hidden,
        // along with the unused slot 5.
        assertEquals(listOf(0, 8, 0, 8, 8), slots.take(5).map { it.visibility })
        assertEquals("A", home.findViewById<TextView>(R.id.ads1_txt).text.toString())
        // Each shown slot's tag is its app's pack, with the '%' prefix kept.
        assertEquals("com.example.a", slots[0].tag)
        assertEquals("%https://example.org/c", slots[2].tag)

        val cached = SQLite(app).dataGetterApps
        assertEquals(2, cached.count)
        cached.moveToLast()
        // Only A and C are cached; C comes back with the image name sciencecours and its order as
        // the text "3".
        assertEquals(listOf("C", "sciencecours", "3"), listOf(cached.getString(1), cached.getString(2), cached.getString(4)))

        // A later launch online rebuilds the stored rows instead of adding to them.
        home()
        assertEquals(2, SQLite(app).dataGetterApps.count)

        // The next launch, offline, shows the cached rows in the first slots; the others stay hidden.
        offline()
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Offline, the cached rows fill the slots in turn, so C moves up to slot 2.
        assertEquals("C", next.findViewById<TextView>(R.id.ads2_txt).text.toString())
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.ads2).visibility)
        assertEquals(View.GONE, next.findViewById<View>(R.id.ads3).visibility)
    }

    @Test
    fun elevenAppsAreCachedAndTheFirstTenShown() {
        firestore("_his2f_apps" to (1..11).joinToString(",", "{", "}") {
            """"$it": {"pack": "p$it", "name": "N$it", "image": "a", "order": $it}""" })
        storage("apps/a.png", byteArrayOf(1))
        // The same checks run online first, then offline from the cache: the eleventh app is
        // cached, but only ten slots exist, and the tenth is shown.
        for (launch in listOf({ home() }, { offline(); home() })) {
            assertEquals(View.VISIBLE, launch().findViewById<View>(R.id.ads10).visibility)
            assertEquals(11, SQLite(app).dataGetterApps.count)
        }
    }

    @Test
    fun slotClickOpensMarketOrAddress() {
        val cache = SQLite(app)
        cache.addDataApps("com.example.a", "A", "a", byteArrayOf(1), "1")
        cache.addDataApps("%https://example.org/c", "C", "c", byteArrayOf(2), "2")
        val home = home()
        home.findViewById<View>(R.id.ads1).performClick()
        // A plain pack opens its market page, while a '%' pack opens the rest of the string as an
        // address.
        assertEquals("market://details?id=com.example.a", nextStarted()!!.dataString)
        home.findViewById<View>(R.id.ads2).performClick()
        assertEquals("https://example.org/c", nextStarted()!!.dataString)
        // From here Robolectric throws ActivityNotFoundException for intents that no activity
        // resolves, and the home screen answers with the noMarket toast.
        shadowOf(app).checkActivities(true)
        home.findViewById<View>(R.id.ads1).performClick()
        assertEquals(noMarket, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareAndRate() {
        val home = home()
        home.findViewById<View>(R.id.share_btn).performClick()
        val chooser = nextStarted()!!
        val title = app.getString(R.string.title_share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the share title, a newline and a space, then the app's store page.
        assertEquals(title + "\n https://play.google.com/store/apps/details?id=com.alririx.his2f",
            share.getStringExtra(Intent.EXTRA_TEXT))

        home.findViewById<View>(R.id.rate_btn).performClick()
        assertEquals("market://details?id=com.alririx.his2f", nextStarted()!!.dataString)
        shadowOf(app).checkActivities(true)
        home.findViewById<View>(R.id.rate_btn).performClick()
        assertEquals(noMarket, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAsksBeforeClosing() {
        val home = home()
        // Back only opens the confirm dialog: No closes it and keeps the screen, and Yes finishes
        // it.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.doYouReallyWantToCloseTheGame_fr), dialogText(R.id.dlgTitle))
        click(dialog, R.id.btn_no)
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes)
        assertTrue(home.isFinishing)
    }

    @Test
    fun bindingNamesTheMissingView() {
        // An empty LinearLayout fails at the first required child, ads1, which the message names
        // in full.
        val error = runCatching { ActivityMainBinding.bind(LinearLayout(app)) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.alririx.his2f:id/ads1", error!!.message)
    }

    @Test
    fun adsLoadOnlyWithCachedIds() {
        firestore(lessonData())
        // With no ids cached yet, the first launch shows no native template and loads no
        // interstitial.
        val first = home()
        assertEquals(View.GONE, first.findViewById<View>(R.id.my_template).visibility)
        assertNull(first.mInterAd)
        // The first launch cached the ids, so the next one loads both ads.
        val next = home()
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.my_template).visibility)
        assertNotNull(next.mInterAd)
    }

    @Test
    fun listenersHearLaterChanges() {
        val a = """"1": {"pack": "com.example.a", "name": "A", "image": "a", "order": 1}"""
        val b = """"2": {"pack": "com.example.b", "name": "B", "image": "a", "order": 2}"""
        val c = """"3": {"pack": "com.example.c", "name": "C", "image": "a", "order": 3}"""
        firestore(lessonData(), "_his2f_apps" to "{$a, $b, $c}")
        storage("apps/a.png", byteArrayOf(1))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val home = controller.get()

        // A change elsewhere in the file calls no listener: nothing is reloaded or rebuilt.
        App.ads_int = "kept"
        // Every app uses a.png, so a rebuild now would drop all of them from the cache; a count of
        // 3 shows that nothing was rebuilt.
        File(tmp.root, "storage/apps/a.png").delete()
        firestore(lessonData(), "_his2f_apps" to "{$a, $b, $c}", "other" to """{"x": {"y": 1}}""")
        pass(3)
        assertEquals("kept", App.ads_int)
        assertEquals(3, SQLite(app).dataGetterApps.count)

        // New ad ids; A renamed and B removed.
        storage("apps/a.png", byteArrayOf(1))
        // Swaps the quoted values "app", "nat" and "int" for app2, nat2 and int2; quoted keys such
        // as "ads_int" do not match as a whole.
        val ids = lessonData().run { first to second.replace(Regex("\"(app|nat|int)\"")) { "\"${it.groupValues[1]}2\"" } }
        firestore(ids, "_his2f_apps" to "{${a.replace("\"A\"", "\"A2\"")}, $c}")
        pass(3)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val newIds = listOf("app2", "nat2", "int2")
        assertEquals(newIds, listOf(App.ads_id, App.ads_nat, App.ads_int))
        assertEquals(newIds, listOf("ads_id", "ads_nat", "ads_int").map { preferences.getString(it, "") })
        // With B gone, C moves up to slot 2, because the rebuilt slots follow the new list.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.ads1, R.id.ads2, R.id.ads3).map {
            home.findViewById<View>(it).visibility })
        assertEquals(listOf("A2", "C"), listOf(R.id.ads1_txt, R.id.ads2_txt).map { home.findViewById<TextView>(it).text.toString() })
        val cached = SQLite(app).dataGetterApps
        assertEquals(listOf("A2", "C"), generateSequence { if (cached.moveToNext()) cached.getString(1) else null }.toList())

        // Once the home screen is destroyed, neither listener hears a change.
        controller.pause().stop().destroy()
        App.ads_int = "kept"
        firestore(lessonData(), "_his2f_apps" to "{$c}")
        pass(3)
        assertEquals("kept", App.ads_int)
        // The cache keeps A2 and C, because removing A2 after destroy never reached it.
        assertEquals(2, SQLite(app).dataGetterApps.count)
    }
}
