/*
 * Waits 1.5 s on the main looper, then starts MainActivity and finishes itself, so Back from the
 * home screen does not come back here.
 */
package com.alririx.his2f

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alririx.his2f.databinding.ActivityStartBinding

/**
 * Launcher: shows the start screen for a short moment, then opens the home screen.
 */
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityStartBinding.inflate(layoutInflater).root)
        // The work is posted rather than slept, so the main thread keeps drawing the start screen
        // in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1500)
    }
}
