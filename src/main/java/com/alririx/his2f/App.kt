/*
 * Single object, so its values are shared by every screen and outlive any one of them; tests reset
 * them before each run.
 */
package com.alririx.his2f

import com.google.firebase.firestore.FirebaseFirestore

/**
 * State shared by the screens: the databases, the ad ids and the lesson codes.
 */
object App {
    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbFire: FirebaseFirestore
    lateinit var dbSql: SQLite
    var ads_id = ""
    var ads_nat = ""
    var ads_int = ""
    /**
     * Lesson contents, indexed as ListLesson reads them (0 to 594). Sized before anything is
     * loaded so that the cache can put each row back at its own index.
     */
    var code: Array<String> = Array(595) { "" }
    /**
     * Time in milliseconds at which the last interstitial was shown.
     */
    var adsPressed: Long = 0
}
