/*
 * Opens a branch only once the button's animation has finished, so the animation plays out before
 * the screen changes; MainActivity supplies the readiness flag and the loaded interstitial.
 */
package com.alririx.his2f

import android.content.Intent
import android.view.animation.Animation

/**
 * Set on a lesson button's animation: once it ends, opens the lessons of branch n, provided that
 * the lesson codes have loaded, and shows the home screen's interstitial when one is loaded.
 */
class ButtonAnimationListener(private val activity: MainActivity, private val n: Int) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        if (activity.isDataOK) {
            val intent = Intent(activity, ListLesson::class.java)
            intent.putExtra("br", n)
            activity.startActivity(intent)
            // The time is stored before show, so ListLesson's 50-second window counts from this
            // display; with no ad loaded, adsPressed keeps its value.
            activity.mInterAd?.let {
                App.adsPressed = System.currentTimeMillis()
                it.show(activity)
            }
        }
    }
}
