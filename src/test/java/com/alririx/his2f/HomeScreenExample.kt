/*
 * Runs the real launch path instead of starting MainActivity directly: StartActivity's delayed
 * start is let through, and the intent it produced is fed to MainActivity. Native graphics mode
 * makes root.draw paint real pixels, and the qualifiers fix the screen at 411 by 1300 dp.
 */
package com.alririx.his2f

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start here: launches StartActivity as Android would, with the sample data in
 * stubs/firebase, passes into the home screen, prints what it shows and writes
 * target/home-screen.png. Run it with
 * mvn test -Dtest=HomeScreenExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1300dp-hdpi")
class HomeScreenExample {

    @Test
    fun start() {
        val looper = shadowOf(Looper.getMainLooper())
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // Two seconds covers StartActivity's 1500 ms delay.
        looper.idleFor(Duration.ofSeconds(2))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val home = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        // Two more seconds of looper time let the home screen's downloads land before anything is
        // printed.
        looper.idleFor(Duration.ofSeconds(2))

        println("Home screen (lessons loaded: ${home.isDataOK}, ${App.code.size} codes)")
        printTexts(home.window.decorView)

        val root = home.window.decorView
        // The bitmap takes its size from the decor view after setup has laid it out, so the image
        // covers the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/home-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Invisible and gone views are skipped together with their whole subtree; Buttons are
        // TextViews, so their labels print too.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
