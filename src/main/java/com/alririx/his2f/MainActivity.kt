/*
 * Builds the app's home screen: it starts Firebase, keeps ad unit ids in preferences and in App,
 * shows a native ad, preloads an interstitial, fills up to ten promotion slots from SQLite and
 * keeps them in step with a Firestore collection, and loads code strings into App.code from SQLite
 * or Firestore. Setup order in onCreate matters: the slot lists and App.dbFire/App.dbSql must
 * exist before the loading methods read them. Twenty-one numbered buttons share one scale
 * animation and the isBtnEnable flag, so only one press is acted on until onStart runs again. Back
 * presses go through a confirmation dialog.
 */
package com.alririx.his2f

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alririx.his2f.databinding.ActivityMainBinding
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.storage.FirebaseStorage

class MainActivity : AppCompatActivity() {
    /**
     * Reassigned on every showAdsData call and closed at its end; being lateinit, reading it
     * before the first showAdsData throws.
     */
    private lateinit var data : Cursor
    /**
     * Filled by the load callback in intAdsStart; stays null while loading or after a failed load.
     */
    var mInterAd: InterstitialAd? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var storage: FirebaseStorage
    private lateinit var binding: ActivityMainBinding
    /**
     * views, viewsTxt and viewsImg are parallel lists: index i in each belongs to the same
     * promotion slot, so they must always be filled and addressed together.
     */
    private val views: ArrayList<View> = ArrayList()
    private val viewsTxt: ArrayList<TextView> = ArrayList()
    private val viewsImg: ArrayList<ImageView> = ArrayList()
    private lateinit var dialogInfo : Dialog
    private lateinit var dlgOutGame : Dialog
    /**
     * Holds the row count of the promotion table read by the last showAdsData call.
     */
    private var countAds = 0
    /**
     * Both registrations are kept so onDestroy can detach the Firestore listeners.
     */
    private var adsListener: ListenerRegistration? = null
    private var appsListener: ListenerRegistration? = null
    /**
     * Becomes true once App.code has been filled, either from SQLite or from at least one
     * Firestore document.
     */
    var isDataOK: Boolean = false
    private var versionOnLine = ""
    private var versionOffLine = ""
    /**
     * Single-press guard for the numbered buttons: a press clears it and only onCreate and onStart
     * set it back, so further presses are ignored until the activity is started again.
     */
    private var isBtnEnable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase is initialised before any getInstance call made further down in this method.
        FirebaseApp.initializeApp(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        isBtnEnable = true
        prepareNat()
        intAdsStart()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        storage = FirebaseStorage.getInstance()

        // Slot index order here defines which layout block shows the i-th app in showAdsData and
        // insertAppData.
        views.add(0, binding.ads1)
        viewsImg.add(0, binding.ads1Img)
        viewsTxt.add(0, binding.ads1Txt)
        views.add(1, binding.ads2)
        viewsImg.add(1, binding.ads2Img)
        viewsTxt.add(1, binding.ads2Txt)
        views.add(2, binding.ads3)
        viewsImg.add(2, binding.ads3Img)
        viewsTxt.add(2, binding.ads3Txt)
        views.add(3, binding.ads4)
        viewsImg.add(3, binding.ads4Img)
        viewsTxt.add(3, binding.ads4Txt)
        views.add(4, binding.ads5)
        viewsImg.add(4, binding.ads5Img)
        viewsTxt.add(4, binding.ads5Txt)
        views.add(5, binding.ads6)
        viewsImg.add(5, binding.ads6Img)
        viewsTxt.add(5, binding.ads6Txt)
        views.add(6, binding.ads7)
        viewsImg.add(6, binding.ads7Img)
        viewsTxt.add(6, binding.ads7Txt)
        views.add(7, binding.ads8)
        viewsImg.add(7, binding.ads8Img)
        viewsTxt.add(7, binding.ads8Txt)
        views.add(8, binding.ads9)
        viewsImg.add(8, binding.ads9Img)
        viewsTxt.add(8, binding.ads9Txt)
        views.add(9, binding.ads10)
        viewsImg.add(9, binding.ads10Img)
        viewsTxt.add(9, binding.ads10Txt)

        // Both shared handles must be set before checkVersionQuiz and majAdsData, which read them.
        App.dbFire = FirebaseFirestore.getInstance()
        App.dbSql = SQLite(applicationContext)
        checkVersionQuiz()
        // Slots stay GONE until data fills them; showAdsData inside majAdsData hides them again
        // before filling.
        hideAllAds()
        majAdsData()
        for (a in views.indices) {
            views[a].setOnClickListener {
                // ATTENTION % contient la plain store
                val packname: String = if (views[a].tag.toString()[0] == '%') {
                    views[a].tag.toString().substring(1)
                } else
                {
                    "market://details?id=" + views[a].tag.toString()
                }
                val uri = Uri.parse(packname)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // ActivityNotFoundException is thrown when no installed app handles the URI; it is
                // turned into a toast instead of a crash.
                try
                {
                    startActivity(intent)
                }
                catch (e1: ActivityNotFoundException)
                {
                    val txt = "Impossible to find an application for the market"
                    Toast.makeText(this@MainActivity, txt, Toast.LENGTH_LONG).show()
                }
            }
        }
        listenerButton()
    }

    override fun onStart() {
        super.onStart()
        // Re-enables the numbered buttons each time the activity becomes visible again, closing
        // the window that a press opened.
        isBtnEnable = true
    }

    private fun listenerButton() {
        // Grows the view from 90% to full size around its centre over 300 ms; one instance serves
        // all buttons, so each click first attaches a listener carrying that button's number.
        val animation = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
        }
        // All 21 buttons below repeat this pattern with their own number, 1 to 21, handed with
        // this activity to ButtonAnimationListener.
        binding.btn01.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this,1))
            // Only a press made while the flag is true starts the animation; the flag is cleared
            // first so a quick second tap does nothing.
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn01.startAnimation(animation)
            }
        }
        binding.btn02.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this,2))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn02.startAnimation(animation)
            }
        }

        binding.btn03.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this,3))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn03.startAnimation(animation)
            }
        }

        binding.btn04.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 4))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn04.startAnimation(animation)
            }
        }

        binding.btn05.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 5))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn05.startAnimation(animation)
            }
        }

        binding.btn06.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 6))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn06.startAnimation(animation)
            }
        }

        binding.btn07.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 7))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn07.startAnimation(animation)
            }
        }

        binding.btn08.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 8))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn08.startAnimation(animation)
            }
        }

        binding.btn09.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 9))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn09.startAnimation(animation)
            }
        }

        binding.btn10.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 10))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn10.startAnimation(animation)
            }
        }

        binding.btn11.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 11))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn11.startAnimation(animation)
            }
        }
        binding.btn12.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 12))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn12.startAnimation(animation)
            }
        }

        binding.btn13.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 13))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn13.startAnimation(animation)
            }
        }

        binding.btn14.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 14))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn14.startAnimation(animation)
            }
        }

        binding.btn15.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 15))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn15.startAnimation(animation)
            }
        }

        binding.btn16.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 16))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn16.startAnimation(animation)
            }
        }

        binding.btn17.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 17))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn17.startAnimation(animation)
            }
        }

        binding.btn18.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 18))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn18.startAnimation(animation)
            }
        }

        binding.btn19.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 19))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn19.startAnimation(animation)
            }
        }
        binding.btn20.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 20))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn20.startAnimation(animation)
            }
        }
        binding.btn21.setOnClickListener {
            animation.setAnimationListener(ButtonAnimationListener(this, 21))
            if (isBtnEnable) {
                isBtnEnable = false
                binding.btn21.startAnimation(animation)
            }
        }

        // Partage l'application
        binding.shareBtn.setOnClickListener {
            val title: String = getString(R.string.title_share)
            // The shared text is the title followed by the store details URL built from this app's
            // package name.
            val shareBody: String = getString(R.string.title_share) +
                    "\n https://play.google.com/store/apps/details?id=" + this.packageName
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            sharingIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(sharingIntent, title))
        }

        // Note l'application
        binding.rateBtn.setOnClickListener {
            // Opens this app's own store page; the same toast is shown when no store app can take
            // the URI.
            val uri = Uri.parse("market://details?id=" + this.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            }
            catch (e1: ActivityNotFoundException) {
                val txt = "Impossible to find an application for the market"
                Toast.makeText(this, txt, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroy() {
        // Detaching the listeners stops Firestore callbacks that would otherwise write to the
        // views of a destroyed activity; the native ad shown in the template is released as well.
        adsListener?.remove()
        appsListener?.remove()
        binding.myTemplate.destroyNativeAd()
        super.onDestroy()
    }

    override fun onResume() {
        // The sv view is made visible every time the activity returns to the foreground.
        binding.sv.visibility = View.VISIBLE
        super.onResume()
    }

    private fun checkVersionQuiz() {
        // use closes the cursor once its count is read. With no stored rows and no connection,
        // only a message is shown, App.code is left untouched and isDataOK stays false.
        if (App.dbSql.dataGettercours.use { it.count } == 0) {
            if (isInternetAvailable(this)) {
                codeLessonData()
            } else {
                showMessage(getString(R.string.internetConfig_fr))
            }
        } else {
            // Stored rows exist, so the data counts as ready and codeLessonData reloads App.code
            // from SQLite.
            isDataOK = true
            codeLessonData()
        }
    }

    private fun intAdsStart() {
        // Fetched again because this runs from onCreate before App.dbFire is assigned there.
        App.dbFire = FirebaseFirestore.getInstance()
        // Keeps the ad ids in preferences and in App up to date whenever document "1" changes,
        // until onDestroy. Any?.toString() turns a missing field into the text "null".
        adsListener = App.dbFire.collection("_" + getString(R.string.collection) + "_data").document("1")
            .addSnapshotListener { snapshot, e ->
                if (snapshot != null) {
                    // A missing document leaves the cached ids unchanged.
                    if (snapshot.exists()) {
                        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
                        editor.putString("ads_id", snapshot["ads_id"].toString())
                        editor.putString("ads_nat", snapshot["ads_nat"].toString())
                        editor.putString("ads_int", snapshot["ads_int"].toString())
                        editor.apply()
                        App.ads_id = snapshot["ads_id"].toString()
                        App.ads_nat = snapshot["ads_nat"].toString()
                        App.ads_int = snapshot["ads_int"].toString()
                    }
                }
            }
        // The ids cached by an earlier run are used right away; the listener above and the fetch
        // below only update them when their callbacks arrive.
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        App.ads_id = preferences.getString("ads_id", "").toString()
        App.ads_nat = preferences.getString("ads_nat", "").toString()
        App.ads_int = preferences.getString("ads_int", "").toString()
        // Only when no id is cached yet, a one-time read of document "1" fills App and the
        // preferences; it completes asynchronously, after the interstitial load below has already
        // been started with the values present at that moment.
        if (App.ads_id == "") {
            App.dbFire.collection("_" + getString(R.string.collection) + "_data").document("1")
                .get().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val document = task.result
                        App.ads_id = document?.get("ads_id").toString()
                        App.ads_nat = document?.get("ads_nat").toString()
                        App.ads_int = document?.get("ads_int").toString()
                        val editor =
                            PreferenceManager.getDefaultSharedPreferences(this).edit()
                        editor.putString("ads_id", App.ads_id)
                        editor.putString("ads_nat", App.ads_nat)
                        editor.putString("ads_int", App.ads_int)
                        editor.apply()
                    }
                }
        }
        try {
            val app = packageManager.getApplicationInfo(
                this.packageName,
                PackageManager.GET_META_DATA
            )
            // Puts App.ads_id under the ad application id key in the metadata bundle obtained
            // here; a NameNotFoundException is ignored.
            val bundle: Bundle = app.metaData
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", App.ads_id)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // A new interstitial is requested only when none is held; the callbacks store the loaded
        // ad or reset the field to null.
        if (mInterAd == null) {
            InterstitialAd.load(this,
                App.ads_int,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.message)
                        mInterAd = null
                    }
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        mInterAd = interstitialAd
                    }
                })
        }
    }

    private fun hideAllAds() {
        for (a in views.indices) {
            // GONE removes the slot from the layout rather than just hiding its contents.
            views[a].visibility = View.GONE
        }
    }

    /**
     * Prepare Native Ads
     */
    private fun prepareNat() {
        val myTemplate: TemplateView = binding.myTemplate
        // The native ad is built inside the SDK initialisation callback, so App.ads_nat is read
        // when that callback runs, not when prepareNat is called.
        MobileAds.initialize(this) {
            Log.d(ContentValues.TAG, "Google SDK Initialized")
            val builder = AdLoader.Builder(this, App.ads_nat)
            builder.forNativeAd { nativeAd ->
                Log.d(ContentValues.TAG, "Native Ad Loaded")
                // If the activity was destroyed before the ad arrived, the ad is released instead
                // of being attached to a dead view.
                if (isDestroyed) {
                    nativeAd.destroy()
                    Log.d(ContentValues.TAG, "Native Ad Destroyed")
                    return@forNativeAd
                }
                val style =  NativeTemplateStyle.Builder().build()
                myTemplate.setStyles(style)
                myTemplate.visibility = View.VISIBLE
                myTemplate.setNativeAd(nativeAd)
            }
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(ContentValues.TAG, "Native Ad Failed To Load")
                    // On failure the template is hidden so no empty ad block stays on screen.
                    myTemplate.visibility = View.GONE
                }
            })
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            builder.build().loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Chargement des Ressources
     */
    private fun majAdsData() {
        // Cached rows are shown first, so the slots are filled even without a connection.
        showAdsData()
        if (isInternetAvailable(this)) {
            App.dbFire = FirebaseFirestore.getInstance()
            val first: CollectionReference = App.dbFire
                .collection("_" + getString(R.string.collection) + "_apps")

            // ajoute une écoute aux enregistrements de Firebase Firestore
            appsListener = first.addSnapshotListener(EventListener<QuerySnapshot?> { snapshot, e ->
                if (e != null) {
                    Log.w("listFirst", "Listen failed.", e)
                    return@EventListener
                }
                // The whole table is rebuilt on every change: all rows are deleted, then each
                // document is inserted with its position i in the snapshot. A missing field is
                // stored as the text "null".
                App.dbSql.deleteDataApps()
                var i = 0
                for (doc in snapshot!!) {
                        insertAppData(
                            doc.data["pack"].toString(),
                            doc.data["name"].toString(),
                            doc.data["image"].toString(),
                            doc.data["order"].toString(), i)
                    i++
                }
                // Rows are only inserted after each image download succeeds, so this call can run
                // before they exist; the download callbacks in insertAppData fill their own slots
                // directly.
                showAdsData()
            })
        }
    }

    private fun insertAppData(
        pack: String,
        name: String,
        image: String,
        order: String,
        i: Int
    ) {
        // RECHERCHE LES IMAGES
        val storageRef = storage.reference
        var imageName = image
        // An image name of "%" is replaced by the literal "sciencecours" before the path is built.
        if (imageName=="%") imageName = "sciencecours"
        val spaceRef = storageRef.child("apps/$imageName.png")
        // Downloads larger than 1024 * 1024 = 1,048,576 bytes fail, and with only a success
        // listener attached such an app is neither stored nor shown.
        val ONE_MEGABYTE: Long = 1024 * 1024
        spaceRef.getBytes(ONE_MEGABYTE).addOnSuccessListener {
            // The row is stored with the downloaded bytes before the slot is touched, so it is
            // kept even when it has no slot.
            App.dbSql.addDataApps(pack, name, imageName, it, order)
            // Only positions 0 to 9 have a slot; with 12 documents, positions 10 and 11 are stored
            // but not displayed here. Callbacks finish in download order, not in position order.
            if (i >= views.size) return@addOnSuccessListener
            viewsTxt[i].text = name
            views[i].tag = pack
            views[i].visibility = View.VISIBLE
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
            viewsImg[i].setImageBitmap(bitmap)
        }
    }

    /**
     * Affiche les Pubs Data
     */
    private fun showAdsData() {
        // Columns used: 0 is the package tag, 1 is the name, 3 is the image blob. Every slot is
        // hidden first, so only the stored rows, ten at most, end up visible.
        data = App.dbSql.dataGetterApps
        countAds = data.count
        var i = 0
        hideAllAds()
        // Stops at ten slots or at the end of the cursor; with 3 rows, slots 0 to 2 are shown and
        // 3 to 9 stay GONE. Rows fill slots in cursor order.
        while (i < views.size && data.moveToNext()) {
            viewsTxt[i].text = data.getString(1)
            views[i].tag = data.getString(0)
            val imgByte: ByteArray = data.getBlob(3)
            val bitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.size)
            viewsImg[i].setImageBitmap(bitmap)
            views[i].visibility = View.VISIBLE
            i++
        }
        data.close()
    }


    private fun codeLessonData() {
        // The cursor decides the source: empty means Firestore, otherwise SQLite.
        val cursor = App.dbSql.dataGettercours
        if (cursor.count == 0) {
            // FIRESTORE
            App.dbFire = FirebaseFirestore.getInstance()
            App.dbFire.collection("_" + getString(R.string.collection) + "_data").get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        for (document in task.result!!) {
                            // The nine code fields are joined with ';' and split again, so
                            // App.code is replaced by an array with one entry per part; nine
                            // fields without ';' inside give indices 0 to 8, and a missing field
                            // becomes "null".
                            var data: String = document.data["code01"].toString() + ";" +
                                        document.data["code02"].toString() + ";" +
                                        document.data["code03"].toString() + ";" +
                                        document.data["code04"].toString() + ";" +
                                        document.data["code05"].toString() + ";" +
                                        document.data["code06"].toString() + ";" +
                                        document.data["code07"].toString() + ";" +
                                        document.data["code08"].toString() + ";" +
                                        document.data["code09"].toString()

                            // ENREGISTRE LE CODE
                            App.code = data.split(";").toTypedArray()
                            // ON INSERT EN SQLITE
                            var i = 0
                            // Each part is stored under its array index. Every document in the
                            // result repeats this, so App.code ends up holding the last document's
                            // values, and addDatacours runs once per part for each document.
                            for (c in App.code) {
                                App.dbSql.addDatacours(i, c)
                                i++
                            }
                            isDataOK = true
                        }
                    } else {
                        showMessage("Error getting documents.")
                    }
                }
        } else { // recharger depuis SQLITE
            while (cursor.moveToNext()) {
                // Column 0 is used as the index into App.code and column 1 as its value; App.code
                // must already be long enough for the highest stored index, or the assignment
                // throws.
                App.code[cursor.getInt(0)] = cursor.getString(1)
            }
            isDataOK = true
        }
        // The cursor is closed in both branches; in the Firestore branch this happens before the
        // asynchronous callback runs, which does not use it.
        cursor.close()
    }

    private fun showMessage(msg: String) {
        // A new dialog is built for each message and replaces the previous one in dialogInfo.
        initDialogInfo(msg)
        dialogInfo.show()
    }

    /**
     * DIALOG FOR INFORMATION
     */
    private fun initDialogInfo(text: String) {
        dialogInfo = Dialog(this)
        dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogInfo.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogInfo.setContentView(R.layout.dialog_info)
        dialogInfo.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val ok: Button = dialogInfo.findViewById(R.id.btn_ok)
        val msg: TextView = dialogInfo.findViewById(R.id.message)
        msg.text = text
        ok.setOnClickListener {
            dialogInfo.dismiss()
        }
    }

    private fun toApp(pack: String) {
        // ATTENTION % contient la plain store
        val packName: String = if (pack[0] == '%')
        {
            pack.substring(1)
        }
        else
        {
            "market://details?id=$pack"
        }
        val uri = Uri.parse(packName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try
        {
            startActivity(intent)
        }
        catch (e1: ActivityNotFoundException)
        {
            val txt = "Impossible to find an application for the market"
            Toast.makeText(this@MainActivity, txt, Toast.LENGTH_LONG).show()
        }
    }

    private fun initDlgOutGame() {
        // A fresh dialog is built on every back press.
        dlgOutGame = Dialog(this)
        dlgOutGame.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlgOutGame.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dlgOutGame.setContentView(R.layout.dlg_out_game)
        dlgOutGame.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val title = dlgOutGame.findViewById<TextView>(R.id.dlgTitle)
        val btnNo = dlgOutGame.findViewById<Button>(R.id.btn_no)
        val btnYes = dlgOutGame.findViewById<Button>(R.id.btn_yes)

        title.text = getString(R.string.doYouReallyWantToCloseTheGame_fr)

        btnNo.setOnClickListener {
            dlgOutGame.dismiss()
        }

        btnYes.setOnClickListener {
            // finishAffinity closes this activity and the activities below it in the same task.
            finishAffinity()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly; the dialog's Yes button
        // does.
        initDlgOutGame()
        dlgOutGame.show()
        // The full-width layout is applied once more after show.
        dlgOutGame.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
