/*
 * Shows one page of French history entries picked by the integer extra "br" and opens a tapped
 * entry in LessonDetail, with native and interstitial ads around it. onCreate inflates the layout,
 * starts both ad loads, fills lessons for the chosen branch and attaches a LessonAdapter over that
 * list. Each Lesson pairs a marked name string with either an App.code entry or a "$" marker.
 * onClick turns a tapped view's Int tag into an index into lessons, and showLessonDetail forwards
 * that entry, the index and the branch to LessonDetail. The interstitial waits in mInterstitialAd
 * between loads, and App.adsPressed limits how often one is shown.
 */
package com.alririx.his2f

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.his2f.databinding.ActivityListLessonBinding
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

/**
 * The activity is its own click listener, and this same instance is handed to LessonAdapter in
 * onCreate. onClick is the only path here that reaches showLessonDetail, so anything that opens a
 * detail screen goes through the view tag check first.
 */
class ListLesson : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any other member reads it. prepareNat, the home button and
     * onDestroy all go through it, so none of them may run before onCreate's inflate step.
     */
    private lateinit var binding: ActivityListLessonBinding
    /**
     * Log tag for the SDK initialisation, native ad and interstitial callbacks. It is a plain var,
     * so reassigning it changes the tag of every later log call that reads it.
     */
    var TAG = "ListLesson"
    /**
     * Built once per onCreate and never changed afterwards. The Int read from a view tag in
     * onClick indexes this list, so a tag must lie in 0 until lessons.size. When no branch
     * matches, the list stays empty.
     */
    lateinit var lessons: MutableList<Lesson>
    /**
     * Holds the "br" extra: 1 to 12 give alphabetical pages and 13 to 21 give chapter pages, each
     * with its own slice of App.code. 0 means the extra was missing. The value is passed on
     * unchanged to LessonDetail under the same key.
     */
    var branche = 0
    /**
     * Built over the very list object in lessons, so the adapter's positions and the indexes used
     * by showLessonDetail refer to the same entries.
     */
    lateinit var adapter: LessonAdapter
    /**
     * Null until a load succeeds, and set back to null when a load fails or the ad is shown.
     * showLessonDetail shows an ad only while this is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Minimum gap between two interstitials, in milliseconds: 50 * 1000 = 50,000, which is 50
     * seconds. It is compared against System.currentTimeMillis() values, so App.adsPressed must
     * also hold epoch milliseconds.
     */
    private val timeAdsInterval = 50 * 1000

    /**
     * Order matters here. The binding must exist before prepareNat reads binding.myTemplate. Both
     * ad loads start before the list is built, so they run in parallel with the rest of setup. The
     * adapter is attached only after lessons holds every row of the branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding gives typed access to textView, recycler, home and myTemplate.
        // setContentView must use binding.root, or those references would point at views that are
        // not on screen.
        binding = ActivityListLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts SDK initialisation, which in turn requests the native ad. Nothing is shown until
        // that load succeeds.
        prepareNat()
        // First interstitial load for this instance. Later loads come only from onRestart, so an
        // ad shown from this screen is not replaced until the activity comes back from the stopped
        // state.
        prepareAD()
        // Falls back to 0 when the launching intent has no "br" extra. 0 matches no case of the
        // when below, so the page then stays empty.
        branche = intent.getIntExtra("br", 0)
        // A new empty list on every onCreate, so a recreated activity, for example after a
        // configuration change, rebuilds its rows instead of adding to old ones.
        lessons = mutableListOf()
        // The three literals joined together are compared with the running package name. Rows are
        // added only when they match. Otherwise lessons stays empty, the RecyclerView shows
        // nothing, and textView keeps whatever text the layout gives it.
        if (packageName == "com.a"+ "lririx.h"+ "is2f") {
            // There is no else branch, so any value outside 1 to 21 adds nothing. Across the
            // branches, in order 1 to 21, App.code is read at consecutive indexes 0 to 594 with no
            // gaps or overlaps. Inserting a row in one branch therefore means renumbering every
            // later index, or two rows would share one text.
            when (branche) {
                // 42 rows reading App.code[0] to App.code[41]. Here a row at list position p uses
                // App.code[p]; for example, position 9 uses index 9.
                1 -> {
                    // Every branch first sets the heading on the screen, then reads it back as
                    // title. Each row's name therefore ends with exactly the text the user sees
                    // above the list.
                    binding.textView.text = "Définitions   A -> D"
                    // The read-back value is what follows the '@' in every row below. For example,
                    // the first row's name becomes "%Agora@Définitions   A -> D", with the three
                    // spaces kept.
                    val title = binding.textView.text.toString()
                    // The first Lesson argument has the form: '%' marker, entry name, '@', page
                    // heading. The second argument is the entry's text from App.code at a fixed
                    // index.
                    lessons.add(Lesson("%Agora@$title", App.code[0]))
                    lessons.add(Lesson("%Agriculture@$title", App.code[1]))
                    lessons.add(Lesson("%Apôtres@$title", App.code[2]))
                    lessons.add(Lesson("%Arche d’Alliance@$title", App.code[3]))
                    lessons.add(Lesson("%Archéologie@$title", App.code[4]))
                    lessons.add(Lesson("%Art pariétal@$title", App.code[5]))
                    lessons.add(Lesson("%Artisanat@$title", App.code[6]))
                    lessons.add(Lesson("%Augures@$title", App.code[7]))
                    lessons.add(Lesson("%Autel@$title", App.code[8]))
                    lessons.add(Lesson("%Aventin et Palatin@$title", App.code[9]))
                    lessons.add(Lesson("%Banquise@$title", App.code[10]))
                    lessons.add(Lesson("%Baptême@$title", App.code[11]))
                    lessons.add(Lesson("%Bazar@$title", App.code[12]))
                    lessons.add(Lesson("%Calame@$title", App.code[13]))
                    lessons.add(Lesson("%Canal@$title", App.code[14]))
                    lessons.add(Lesson("%Capitale@$title", App.code[15]))
                    lessons.add(Lesson("%Caravane@$title", App.code[16]))
                    lessons.add(Lesson("%Catacombes@$title", App.code[17]))
                    lessons.add(Lesson("%Céréales@$title", App.code[18]))
                    lessons.add(Lesson("%Chrétien@$title", App.code[19]))
                    lessons.add(Lesson("%Christianisme@$title", App.code[20]))
                    lessons.add(Lesson("%Circoncision@$title", App.code[21]))
                    lessons.add(Lesson("%Citoyen@$title", App.code[22]))
                    lessons.add(Lesson("%Classe sociale@$title", App.code[23]))
                    lessons.add(Lesson("%Code d’Hammourabi@$title", App.code[24]))
                    lessons.add(Lesson("%Colonie grecque@$title", App.code[25]))
                    lessons.add(Lesson("%Comice@$title", App.code[26]))
                    lessons.add(Lesson("%Communion@$title", App.code[27]))
                    lessons.add(Lesson("%Concile@$title", App.code[28]))
                    lessons.add(Lesson("%Croissant fertile@$title", App.code[29]))
                    lessons.add(Lesson("%Cromlech@$title", App.code[30]))
                    lessons.add(Lesson("%Crue@$title", App.code[31]))
                    lessons.add(Lesson("%Culte@$title", App.code[32]))
                    lessons.add(Lesson("%Cunéiforme@$title", App.code[33]))
                    lessons.add(Lesson("%Défricher@$title", App.code[34]))
                    lessons.add(Lesson("%Démocratie@$title", App.code[35]))
                    lessons.add(Lesson("%Détroit@$title", App.code[36]))
                    lessons.add(Lesson("%Diaspora@$title", App.code[37]))
                    lessons.add(Lesson("%Dolmen@$title", App.code[38]))
                    lessons.add(Lesson("%Domestiquer@$title", App.code[39]))
                    lessons.add(Lesson("%Droit@$title", App.code[40]))
                    lessons.add(Lesson("%Dynastie@$title", App.code[41]))
                }
                // 36 rows using App.code[42] to App.code[77], so position p reads index 42 + p.
                // For example, position 23, the "Guerres puniques" row, reads App.code[65].
                2 -> {
                    binding.textView.text = "Définitions   E -> I"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Ecclésia@$title", App.code[42]))
                    lessons.add(Lesson("%Écriture@$title", App.code[43]))
                    lessons.add(Lesson("%Édit@$title", App.code[44]))
                    lessons.add(Lesson("%Empire@$title", App.code[45]))
                    lessons.add(Lesson("%Énée@$title", App.code[46]))
                    lessons.add(Lesson("%Épopée@$title", App.code[47]))
                    lessons.add(Lesson("%Ermite@$title", App.code[48]))
                    lessons.add(Lesson("%Esclave@$title", App.code[49]))
                    lessons.add(Lesson("%Espèce@$title", App.code[50]))
                    lessons.add(Lesson("%État@$title", App.code[51]))
                    lessons.add(Lesson("%Euphrate@$title", App.code[52]))
                    lessons.add(Lesson("%Évangiles@$title", App.code[53]))
                    lessons.add(Lesson("%Exil@$title", App.code[54]))
                    lessons.add(Lesson("%Faux@$title", App.code[55]))
                    lessons.add(Lesson("%Fonctionnaire@$title", App.code[56]))
                    lessons.add(Lesson("%Forum@$title", App.code[57]))
                    lessons.add(Lesson("%Fossile@$title", App.code[58]))
                    lessons.add(Lesson("%Génétique@$title", App.code[59]))
                    lessons.add(Lesson("%Genre@$title", App.code[60]))
                    lessons.add(Lesson("%Gouvernail@$title", App.code[61]))
                    lessons.add(Lesson("%Gouverneur@$title", App.code[62]))
                    lessons.add(Lesson("%Grande Muraille@$title", App.code[63]))
                    lessons.add(Lesson("%Guerre de Troie@$title", App.code[64]))
                    lessons.add(Lesson("%Guerres puniques@$title", App.code[65]))
                    lessons.add(Lesson("%Hébreux@$title", App.code[66]))
                    lessons.add(Lesson("%Héros@$title", App.code[67]))
                    lessons.add(Lesson("%Hiéroglyphe@$title", App.code[68]))
                    lessons.add(Lesson("%Holocauste@$title", App.code[69]))
                    lessons.add(Lesson("%Homo@$title", App.code[70]))
                    lessons.add(Lesson("%Hoplite@$title", App.code[71]))
                    lessons.add(Lesson("%Houe@$title", App.code[72]))
                    lessons.add(Lesson("%Idéogramme@$title", App.code[73]))
                    lessons.add(Lesson("%Imposteur@$title", App.code[74]))
                    lessons.add(Lesson("%Indemnité@$title", App.code[75]))
                    lessons.add(Lesson("%Irriguer@$title", App.code[76]))
                    lessons.add(Lesson("%Israélites@$title", App.code[77]))
                }
                // 53 rows using App.code[78] to App.code[130], so position p reads index 78 + p.
                // For example, position 40 reads App.code[118].
                3 -> {
                    binding.textView.text = "Définitions   J -> P"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Jade@$title", App.code[78]))
                    lessons.add(Lesson("%Judaïsme@$title", App.code[79]))
                    lessons.add(Lesson("%Juifs@$title", App.code[80]))
                    lessons.add(Lesson("%Jupiter@$title", App.code[81]))
                    lessons.add(Lesson("%Latins@$title", App.code[82]))
                    lessons.add(Lesson("%Latium@$title", App.code[83]))
                    lessons.add(Lesson("%Légion@$title", App.code[84]))
                    lessons.add(Lesson("%Limes@$title", App.code[85]))
                    lessons.add(Lesson("%Limon@$title", App.code[86]))
                    lessons.add(Lesson("%Magistrat@$title", App.code[87]))
                    lessons.add(Lesson("%Mandarin@$title", App.code[88]))
                    lessons.add(Lesson("%Mars@$title", App.code[89]))
                    lessons.add(Lesson("%Martyr@$title", App.code[90]))
                    lessons.add(Lesson("%Mégalithe@$title", App.code[91]))
                    lessons.add(Lesson("%Menhir@$title", App.code[92]))
                    lessons.add(Lesson("%Mésopotamie@$title", App.code[93]))
                    lessons.add(Lesson("%Messie@$title", App.code[94]))
                    lessons.add(Lesson("%Métèque@$title", App.code[95]))
                    lessons.add(Lesson("%Migration@$title", App.code[96]))
                    lessons.add(Lesson("%Momification@$title", App.code[97]))
                    lessons.add(Lesson("%Monarchie@$title", App.code[98]))
                    lessons.add(Lesson("%Monothéisme@$title", App.code[99]))
                    lessons.add(Lesson("%Mythe@$title", App.code[100]))
                    lessons.add(Lesson("%Nanna@$title", App.code[101]))
                    lessons.add(Lesson("%Narbonnaise@$title", App.code[102]))
                    lessons.add(Lesson("%Nil@$title", App.code[103]))
                    lessons.add(Lesson("%Nomade@$title", App.code[104]))
                    lessons.add(Lesson("%Oligarchie@$title", App.code[105]))
                    lessons.add(Lesson("%Oracle@$title", App.code[106]))
                    lessons.add(Lesson("%Osiris@$title", App.code[107]))
                    lessons.add(Lesson("%Ostracisme@$title", App.code[108]))
                    lessons.add(Lesson("%Païens@$title", App.code[109]))
                    lessons.add(Lesson("%Paléolithique@$title", App.code[110]))
                    lessons.add(Lesson("%Paléontologie@$title", App.code[111]))
                    lessons.add(Lesson("%Palestine@$title", App.code[112]))
                    lessons.add(Lesson("%Panhellénique@$title", App.code[113]))
                    lessons.add(Lesson("%Panthéon@$title", App.code[114]))
                    lessons.add(Lesson("%Patriciens@$title", App.code[115]))
                    lessons.add(Lesson("%Pentathlon@$title", App.code[116]))
                    lessons.add(Lesson("%Pérégrin@$title", App.code[117]))
                    // The name part ends with a space before the '@', so that space is kept inside
                    // the string, unlike every other name in this when.
                    lessons.add(Lesson("%Période de glaciation / Période glaciaire @$title", App.code[118]))
                    lessons.add(Lesson("%Persécutions@$title", App.code[119]))
                    lessons.add(Lesson("%Pharaon@$title", App.code[120]))
                    lessons.add(Lesson("%Phonogramme@$title", App.code[121]))
                    lessons.add(Lesson("%Pictogramme@$title", App.code[122]))
                    lessons.add(Lesson("%Plébéiens@$title", App.code[123]))
                    lessons.add(Lesson("%Polythéisme@$title", App.code[124]))
                    lessons.add(Lesson("%Polythéiste@$title", App.code[125]))
                    lessons.add(Lesson("%Porcelaine@$title", App.code[126]))
                    lessons.add(Lesson("%Poterie@$title", App.code[127]))
                    lessons.add(Lesson("%Prédicateur@$title", App.code[128]))
                    lessons.add(Lesson("%Prêtre@$title", App.code[129]))
                    lessons.add(Lesson("%Procession@$title", App.code[130]))
                }
                // 24 rows using App.code[131] to App.code[154], so position p reads index 131 + p;
                // the last row, position 23, reads 154.
                4 -> {
                    binding.textView.text = "Définitions   R -> Z"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Rabbin@$title", App.code[131]))
                    lessons.add(Lesson("%Rameur@$title", App.code[132]))
                    lessons.add(Lesson("%République@$title", App.code[133]))
                    lessons.add(Lesson("%Ressusciter@$title", App.code[134]))
                    lessons.add(Lesson("%Romanisation@$title", App.code[135]))
                    lessons.add(Lesson("%Route de la soie@$title", App.code[136]))
                    lessons.add(Lesson("%Ruminer@$title", App.code[137]))
                    lessons.add(Lesson("%Sacrifice@$title", App.code[138]))
                    lessons.add(Lesson("%Sanctuaire@$title", App.code[139]))
                    lessons.add(Lesson("%Scribe@$title", App.code[140]))
                    lessons.add(Lesson("%Se convertir@$title", App.code[141]))
                    lessons.add(Lesson("%Sédentaire@$title", App.code[142]))
                    lessons.add(Lesson("%Shabbat@$title", App.code[143]))
                    lessons.add(Lesson("%Synagogue@$title", App.code[144]))
                    lessons.add(Lesson("%Tables de la Loi@$title", App.code[145]))
                    lessons.add(Lesson("%Tibre@$title", App.code[146]))
                    lessons.add(Lesson("%Toge@$title", App.code[147]))
                    lessons.add(Lesson("%Trève@$title", App.code[148]))
                    lessons.add(Lesson("%Tribun de la plèbe@$title", App.code[149]))
                    lessons.add(Lesson("%Tyrannie@$title", App.code[150]))
                    lessons.add(Lesson("%Urne-cabane@$title", App.code[151]))
                    lessons.add(Lesson("%Vestale@$title", App.code[152]))
                    lessons.add(Lesson("%Voies romaines@$title", App.code[153]))
                    lessons.add(Lesson("%Ziggourat@$title", App.code[154]))
                }
                // 63 rows using App.code[155] to App.code[217], so position p reads index 155 + p.
                // This is the largest of the alphabetical branches.
                5 -> {
                    binding.textView.text = "Événements historiques « -> C"
                    val title = binding.textView.text.toString()
                    // The name starts with a guillemet and the next four start with digits, so
                    // these rows come before the lettered ones in this branch's order.
                    lessons.add(Lesson("%« Solution finale »@$title", App.code[155]))
                    lessons.add(Lesson("%1er septembre 1939 : début de la Seconde Guerre mondiale@$title", App.code[156]))
                    lessons.add(Lesson("%2 septembre 1870 - Napoléon III capitule à Sedan@$title", App.code[157]))
                    lessons.add(Lesson("%25 décembre 800 : couronnement de Charlemagne@$title", App.code[158]))
                    lessons.add(Lesson("%28 juillet 1794 : Robespierre est guillotiné - Fin de la Terreur@$title", App.code[159]))
                    lessons.add(Lesson("%Abolition de l’esclavage en Europe@$title", App.code[160]))
                    lessons.add(Lesson("%Abolition de l’esclavage en France - 27 avril 1848@$title", App.code[161]))
                    lessons.add(Lesson("%Abolition des privilèges en France@$title", App.code[162]))
                    lessons.add(Lesson("%Accords d'Helsinki@$title", App.code[163]))
                    lessons.add(Lesson("%Accords d’Évian@$title", App.code[164]))
                    lessons.add(Lesson("%Accords de Schengen@$title", App.code[165]))
                    lessons.add(Lesson("%Affaire Calas@$title", App.code[166]))
                    lessons.add(Lesson("%Affaire Dreyfus@$title", App.code[167]))
                    lessons.add(Lesson("%Affaire Stavisky@$title", App.code[168]))
                    lessons.add(Lesson("%Apparition de l'écriture@$title", App.code[169]))
                    lessons.add(Lesson("%Apparition de l’Art@$title", App.code[170]))
                    lessons.add(Lesson("%Appel du général de Gaulle@$title", App.code[171]))
                    lessons.add(Lesson("%Armistice de la Première Guerre mondiale@$title", App.code[172]))
                    lessons.add(Lesson("%Arrivée au pouvoir d’Hitler@$title", App.code[173]))
                    lessons.add(Lesson("%Assassinat de Jules César@$title", App.code[174]))
                    lessons.add(Lesson("%Attentats du World Trade Center - 11 septembre 2001@$title", App.code[175]))
                    lessons.add(Lesson("%Autorisation de la contraception en France (loi Neuwirth)@$title", App.code[176]))
                    lessons.add(Lesson("%Autorisation des femmes mariées à travailler sans l’accord de leur mari@$title", App.code[177]))
                    lessons.add(Lesson("%Bataille d'El-Alamein@$title", App.code[178]))
                    lessons.add(Lesson("%Bataille de Guadalcanal@$title", App.code[179]))
                    lessons.add(Lesson("%Bataille de Lépante@$title", App.code[180]))
                    lessons.add(Lesson("%Bataille de Marignan@$title", App.code[181]))
                    lessons.add(Lesson("%Bataille de Stalingrad@$title", App.code[182]))
                    lessons.add(Lesson("%Bataille de Verdun@$title", App.code[183]))
                    lessons.add(Lesson("%Bataille de Waterloo@$title", App.code[184]))
                    lessons.add(Lesson("%Blitzkrieg@$title", App.code[185]))
                    lessons.add(Lesson("%Blocus de Berlin@$title", App.code[186]))
                    lessons.add(Lesson("%Capitulation de l’Allemagne@$title", App.code[187]))
                    lessons.add(Lesson("%Charlemagne devient roi des Francs@$title", App.code[188]))
                    lessons.add(Lesson("%Chute de Constantinople@$title", App.code[189]))
                    lessons.add(Lesson("%Chute de l’URSS@$title", App.code[190]))
                    lessons.add(Lesson("%Circumnavigation de Magellan@$title", App.code[191]))
                    lessons.add(Lesson("%Code de l’Indigénat@$title", App.code[192]))
                    lessons.add(Lesson("%Cohabitations en France@$title", App.code[193]))
                    lessons.add(Lesson("%Colonisation de l’Algérie@$title", App.code[194]))
                    lessons.add(Lesson("%Concile de Nicée@$title", App.code[195]))
                    lessons.add(Lesson("%Concordat de Bologne@$title", App.code[196]))
                    lessons.add(Lesson("%Congrès de La Haye, création du Conseil de l’Europe et Convention européenne des droits de l’Homme@$title", App.code[197]))
                    lessons.add(Lesson("%Congrès de Tours@$title", App.code[198]))
                    lessons.add(Lesson("%Congrès de Vienne@$title", App.code[199]))
                    lessons.add(Lesson("%Conquête de la Gaule par Jules César@$title", App.code[200]))
                    lessons.add(Lesson("%Conquête de la Saxe par Charlemagne@$title", App.code[201]))
                    lessons.add(Lesson("%Construction du mur de Berlin@$title", App.code[202]))
                    lessons.add(Lesson("%Contre-Réforme et concile de Trente@$title", App.code[203]))
                    lessons.add(Lesson("%Copernic, Galilée et l'héliocentrisme@$title", App.code[204]))
                    lessons.add(Lesson("%Coup d’État de Napoléon Bonaparte@$title", App.code[205]))
                    lessons.add(Lesson("%Coup d’état du 2 décembre 1851 : Napoléon III devient empereur@$title", App.code[206]))
                    lessons.add(Lesson("%Création de l’OTAN et signature du Pacte de Varsovie@$title", App.code[207]))
                    lessons.add(Lesson("%Création de la CECA@$title", App.code[208]))
                    lessons.add(Lesson("%Création de la Sécurité sociale@$title", App.code[209]))
                    lessons.add(Lesson("%Création de la Ve République@$title", App.code[210]))
                    lessons.add(Lesson("%Création des kolkhozes et famines en Union soviétique@$title", App.code[211]))
                    lessons.add(Lesson("%Création du Front populaire@$title", App.code[212]))
                    lessons.add(Lesson("%Crise agricole, industrielle, financière et sociale en Europe@$title", App.code[213]))
                    lessons.add(Lesson("%Crise des missiles de Cuba@$title", App.code[214]))
                    lessons.add(Lesson("%Crise des subprimes@$title", App.code[215]))
                    lessons.add(Lesson("%Crise économique d'octobre 1929@$title", App.code[216]))
                    lessons.add(Lesson("%Croisades@$title", App.code[217]))

                }
                // 48 rows using App.code[218] to App.code[265], so position p reads index 218 + p.
                6 -> {
                    binding.textView.text = "Événements historiques D -> G"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Débarquement de Normandie - D-Day@$title", App.code[218]))
                    lessons.add(Lesson("%Débarquement de Provence@$title", App.code[219]))
                    lessons.add(Lesson("%Débarquement de Sicile@$title", App.code[220]))
                    lessons.add(Lesson("%Début de la guerre d’Algérie@$title", App.code[221]))
                    lessons.add(Lesson("%Déclaration des droits de l’homme et du citoyen@$title", App.code[222]))
                    lessons.add(Lesson("%Découverte d’Orrorin Tugenensis@$title", App.code[223]))
                    lessons.add(Lesson("%Découverte de l’Homme de Florès@$title", App.code[224]))
                    lessons.add(Lesson("%Découverte de la grotte Chauvet@$title", App.code[225]))
                    lessons.add(Lesson("%Découverte de la grotte de Lascaux@$title", App.code[226]))
                    lessons.add(Lesson("%Découverte de Lucy@$title", App.code[227]))
                    lessons.add(Lesson("%Découverte de Toumaï@$title", App.code[228]))
                    lessons.add(Lesson("%Découverte des Manuscrits de la Mer Morte@$title", App.code[229]))
                    lessons.add(Lesson("%Découverte du code d'Hammourabi@$title", App.code[230]))
                    lessons.add(Lesson("%Défaite de l’Allemagne et République de Weimar@$title", App.code[231]))
                    lessons.add(Lesson("%Directoire@$title", App.code[232]))
                    lessons.add(Lesson("%Disparition de l’Empire romain d’Occident@$title", App.code[233]))
                    lessons.add(Lesson("%Doctrines Truman et Jdanov@$title", App.code[234]))
                    lessons.add(Lesson("%Droit de grève (loi Émile Ollivier) et droit syndical (loi Waldeck-Rousseau)@$title", App.code[235]))
                    lessons.add(Lesson("%Drôle de guerre@$title", App.code[236]))
                    lessons.add(Lesson("%Édit de Caracalla@$title", App.code[237]))
                    lessons.add(Lesson("%Édit de Milan@$title", App.code[238]))
                    lessons.add(Lesson("%Édit de Nantes@$title", App.code[239]))
                    lessons.add(Lesson("%Empire romain@$title", App.code[240]))
                    lessons.add(Lesson("%Exécution de Louis XVI@$title", App.code[241]))
                    lessons.add(Lesson("%Exposition coloniale internationale de Vincennes@$title", App.code[242]))
                    lessons.add(Lesson("%Fin de la guerre du Vietnam@$title", App.code[243]))
                    lessons.add(Lesson("%Fin de la IIIe République - Début du régime de Vichy@$title", App.code[244]))
                    lessons.add(Lesson("%Fin des Trente Glorieuses@$title", App.code[245]))
                    lessons.add(Lesson("%Fuite à Varennes@$title", App.code[246]))
                    lessons.add(Lesson("%Génocide arménien@$title", App.code[247]))
                    lessons.add(Lesson("%Génocide rwandais@$title", App.code[248]))
                    lessons.add(Lesson("%Gouvernement de la Convention nationale@$title", App.code[249]))
                    lessons.add(Lesson("%Grande Peur@$title", App.code[250]))
                    lessons.add(Lesson("%Grandes découvertes@$title", App.code[251]))
                    lessons.add(Lesson("%Grèves ouvrières et accords de Matignon@$title", App.code[252]))
                    lessons.add(Lesson("%Guerre civile russe@$title", App.code[253]))
                    lessons.add(Lesson("%Guerre d’Afghanistan@$title", App.code[254]))
                    lessons.add(Lesson("%Guerre d’Iraq@$title", App.code[255]))
                    lessons.add(Lesson("%Guerre de Cent Ans@$title", App.code[256]))
                    lessons.add(Lesson("%Guerre de Vendée et Chouannerie@$title", App.code[257]))
                    lessons.add(Lesson("%Guerre du Golfe@$title", App.code[258]))
                    lessons.add(Lesson("%Guerre du Péloponnèse@$title", App.code[259]))
                    lessons.add(Lesson("%Guerre du Vietnam@$title", App.code[260]))
                    lessons.add(Lesson("%Guerre froide@$title", App.code[261]))
                    lessons.add(Lesson("%Guerre Iran-Iraq@$title", App.code[262]))
                    lessons.add(Lesson("%Guerres de religion@$title", App.code[263]))
                    lessons.add(Lesson("%Guerres napoléoniennes@$title", App.code[264]))
                    // The same entry name also appears in branch 2, but that row reads
                    // App.code[65] and carries a different heading after '@'. The two rows are
                    // separate entries with separate texts.
                    lessons.add(Lesson("%Guerres puniques@$title", App.code[265]))
                }
                // 59 rows using App.code[266] to App.code[324], so position p reads index 266 + p.
                7 -> {
                    binding.textView.text = "Événements historiques H -> P"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Hiroshima et Nagasaki@$title", App.code[266]))
                    lessons.add(Lesson("%Insurrection d'Alger@$title", App.code[267]))
                    lessons.add(Lesson("%Invasion de l’Afghanistan par l’URSS@$title", App.code[268]))
                    lessons.add(Lesson("%Invention de l’imprimerie par Gutenberg@$title", App.code[269]))
                    lessons.add(Lesson("%Jésus est arrêté, condamné et crucifié@$title", App.code[270]))
                    lessons.add(Lesson("%L’empereur Claude donne la citoyenneté à tous les nobles gaulois@$title", App.code[271]))
                    lessons.add(Lesson("%La bataille de la Marne@$title", App.code[272]))
                    lessons.add(Lesson("%La colonisation grecque@$title", App.code[273]))
                    lessons.add(Lesson("%La Nuit de cristal@$title", App.code[274]))
                    lessons.add(Lesson("%La Restauration@$title", App.code[275]))
                    lessons.add(Lesson("%La révolution néolithique@$title", App.code[276]))
                    lessons.add(Lesson("%La Terreur@$title", App.code[277]))
                    lessons.add(Lesson("%Le christianisme devient la religion de l'Empire romain@$title", App.code[278]))
                    lessons.add(Lesson("%Le règne de Justinien@$title", App.code[279]))
                    lessons.add(Lesson("%Les états généraux, 4-5 mai 1789@$title", App.code[280]))
                    lessons.add(Lesson("%Les Parisiennes vont chercher le roi à Versailles@$title", App.code[281]))
                    lessons.add(Lesson("%Loi de séparation des Églises et de l’État@$title", App.code[282]))
                    lessons.add(Lesson("%Loi relative au travail des enfants@$title", App.code[283]))
                    lessons.add(Lesson("%Loi sur la liberté de la presse@$title", App.code[284]))
                    lessons.add(Lesson("%Loi Veil@$title", App.code[285]))
                    lessons.add(Lesson("%Lois constitutionnelles de la IIIe République@$title", App.code[286]))
                    lessons.add(Lesson("%Lois de Nuremberg@$title", App.code[287]))
                    lessons.add(Lesson("%Lois Ferry@$title", App.code[288]))
                    lessons.add(Lesson("%Mai 68@$title", App.code[289]))
                    lessons.add(Lesson("%Maîtrise du feu par l’Homo Erectus@$title", App.code[290]))
                    lessons.add(Lesson("%Massacre du métro Charonne@$title", App.code[291]))
                    lessons.add(Lesson("%Migration des Irlandais vers les États-Unis@$title", App.code[292]))
                    lessons.add(Lesson("%Mission spatiale Apollo-Soyouz@$title", App.code[293]))
                    lessons.add(Lesson("%Monarchie de Juillet@$title", App.code[294]))
                    lessons.add(Lesson("%Mouvement de la Commune - Semaine sanglante@$title", App.code[295]))
                    lessons.add(Lesson("%Naissance de l'agriculture@$title", App.code[296]))
                    lessons.add(Lesson("%Naissance de l'élevage@$title", App.code[297]))
                    lessons.add(Lesson("%Naissance de la IVe République@$title", App.code[298]))
                    lessons.add(Lesson("%Naissance de la République romaine@$title", App.code[299]))
                    lessons.add(Lesson("%Opération Barbarossa@$title", App.code[300]))
                    lessons.add(Lesson("%Ordonnance de Villers-Cotterêt@$title", App.code[301]))
                    lessons.add(Lesson("%Pacte de non-agression germano-soviétique@$title", App.code[302]))
                    lessons.add(Lesson("%Partage de l'empire romain de Théodose le Grand : Empire romain d'Occident et Empire romain d'Orient@$title", App.code[303]))
                    lessons.add(Lesson("%Partage de Verdun, division de l’Empire carolingien@$title", App.code[304]))
                    lessons.add(Lesson("%Pax Romana@$title", App.code[305]))
                    lessons.add(Lesson("%Pearl Harbor et l’entrée en guerre des États-Unis@$title", App.code[306]))
                    lessons.add(Lesson("%Périclès durcit les règles d’accès à la citoyenneté@$title", App.code[307]))
                    lessons.add(Lesson("%Périclès fait voter le misthos@$title", App.code[308]))
                    lessons.add(Lesson("%Pillage de Constantinople@$title", App.code[309]))
                    lessons.add(Lesson("%Plan Marshall et création de l'OECE@$title", App.code[310]))
                    lessons.add(Lesson("%Plébiscite de Napoléon III - Fin du Second Empire - IIIe République@$title", App.code[311]))
                    lessons.add(Lesson("%Premier Empire@$title", App.code[312]))
                    lessons.add(Lesson("%Première Constitution française@$title", App.code[313]))
                    lessons.add(Lesson("%Première Guerre mondiale@$title", App.code[314]))
                    lessons.add(Lesson("%Première République@$title", App.code[315]))
                    lessons.add(Lesson("%Premières persécutions des chrétiens par Néron@$title", App.code[316]))
                    lessons.add(Lesson("%Printemps de Prague@$title", App.code[317]))
                    lessons.add(Lesson("%Printemps des peuples@$title", App.code[318]))
                    lessons.add(Lesson("%Prise de la Bastille@$title", App.code[319]))
                    lessons.add(Lesson("%Procès de Moscou@$title", App.code[320]))
                    lessons.add(Lesson("%Procès du maréchal Pétain@$title", App.code[321]))
                    lessons.add(Lesson("%Publication de l’article « J’accuse » d'Émile Zola@$title", App.code[322]))
                    lessons.add(Lesson("%Putsch d’Alger@$title", App.code[323]))
                    lessons.add(Lesson("%Pyramide de Djéser - première Pyramide à degrés@$title", App.code[324]))
                }
                // 28 rows using App.code[325] to App.code[352], so position p reads index 325 + p.
                8 -> {
                    binding.textView.text = "Événements historiques R -> V"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Rafle du Vel d’Hiv@$title", App.code[325]))
                    lessons.add(Lesson("%Reconquista@$title", App.code[326]))
                    lessons.add(Lesson("%Réforme anglicane@$title", App.code[327]))
                    lessons.add(Lesson("%Réforme de Luther@$title", App.code[328]))
                    lessons.add(Lesson("%Régime de Vichy : le statut des Juifs@$title", App.code[329]))
                    lessons.add(Lesson("%Révocation de l’Édit de Nantes avec l’édit de Fontainebleau@$title", App.code[330]))
                    lessons.add(Lesson("%Révolte des esclaves à Saint-Domingue@$title", App.code[331]))
                    lessons.add(Lesson("%Révoltes des canuts à Lyon@$title", App.code[332]))
                    lessons.add(Lesson("%Révolution de février 1848@$title", App.code[333]))
                    lessons.add(Lesson("%Révolution de Juillet (les Trois Glorieuses)@$title", App.code[334]))
                    lessons.add(Lesson("%Révolution industrielle et croissance économique@$title", App.code[335]))
                    lessons.add(Lesson("%Révolutions russes@$title", App.code[336]))
                    lessons.add(Lesson("%RFA - RDA@$title", App.code[337]))
                    lessons.add(Lesson("%Schisme@$title", App.code[338]))
                    lessons.add(Lesson("%Second Empire@$title", App.code[339]))
                    lessons.add(Lesson("%Serment du Jeu de paume@$title", App.code[340]))
                    lessons.add(Lesson("%Signature de la charte des Nations Unies@$title", App.code[341]))
                    lessons.add(Lesson("%Traité de Lisbonne@$title", App.code[342]))
                    lessons.add(Lesson("%Traité de Maastricht@$title", App.code[343]))
                    lessons.add(Lesson("%Traité de Rome et création de la CEE@$title", App.code[344]))
                    lessons.add(Lesson("%Traité de Tordesillas@$title", App.code[345]))
                    lessons.add(Lesson("%Traité de Versailles@$title", App.code[346]))
                    lessons.add(Lesson("%Traite négrière@$title", App.code[347]))
                    lessons.add(Lesson("%Traité SALT (Strategic Arms Limitation Talks)@$title", App.code[348]))
                    lessons.add(Lesson("%Transcription des hiéroglyphes par Champollion@$title", App.code[349]))
                    lessons.add(Lesson("%Trente Glorieuses@$title", App.code[350]))
                    lessons.add(Lesson("%Voyages de Christophe Colomb@$title", App.code[351]))
                    lessons.add(Lesson("%Voyages de Vasco de Gama@$title", App.code[352]))
                }
                // 33 rows using App.code[353] to App.code[385], so position p reads index 353 + p.
                9 -> {
                    binding.textView.text = "Personnages historiques A -> E"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Adam Smith@$title", App.code[353]))
                    lessons.add(Lesson("%Adolf Hitler@$title", App.code[354]))
                    lessons.add(Lesson("%Adolphe Thiers@$title", App.code[355]))
                    lessons.add(Lesson("%Alfred Dreyfus@$title", App.code[356]))
                    lessons.add(Lesson("%Ambroise Paré@$title", App.code[357]))
                    lessons.add(Lesson("%André Vésale@$title", App.code[358]))
                    lessons.add(Lesson("%Anne d'Autriche@$title", App.code[359]))
                    lessons.add(Lesson("%Antoine Laurent et Marie-Anne de Lavoisier@$title", App.code[360]))
                    lessons.add(Lesson("%Archiduc François-Ferdinand@$title", App.code[361]))
                    lessons.add(Lesson("%Auguste@$title", App.code[362]))
                    lessons.add(Lesson("%Avicenne@$title", App.code[363]))
                    lessons.add(Lesson("%Benito Mussolini@$title", App.code[364]))
                    lessons.add(Lesson("%Caracalla@$title", App.code[365]))
                    lessons.add(Lesson("%Charlemagne@$title", App.code[366]))
                    lessons.add(Lesson("%Charles de Gaulle@$title", App.code[367]))
                    lessons.add(Lesson("%Charles II le Chauve@$title", App.code[368]))
                    lessons.add(Lesson("%Charles VII@$title", App.code[369]))
                    lessons.add(Lesson("%Charles X@$title", App.code[370]))
                    lessons.add(Lesson("%Christophe Colomb@$title", App.code[371]))
                    lessons.add(Lesson("%Claude Ier@$title", App.code[372]))
                    lessons.add(Lesson("%Clisthène@$title", App.code[373]))
                    lessons.add(Lesson("%Clovis@$title", App.code[374]))
                    lessons.add(Lesson("%Constantin Ier@$title", App.code[375]))
                    lessons.add(Lesson("%Copernic@$title", App.code[376]))
                    lessons.add(Lesson("%Denis Diderot@$title", App.code[377]))
                    lessons.add(Lesson("%Édouard Balladur@$title", App.code[378]))
                    lessons.add(Lesson("%Édouard Daladier@$title", App.code[379]))
                    lessons.add(Lesson("%Émile Zola@$title", App.code[380]))
                    lessons.add(Lesson("%Emmanuel Kant@$title", App.code[381]))
                    lessons.add(Lesson("%Empereur Justinien@$title", App.code[382]))
                    lessons.add(Lesson("%Empereur Théodose@$title", App.code[383]))
                    lessons.add(Lesson("%Érasme@$title", App.code[384]))
                    lessons.add(Lesson("%Erwin Rommel@$title", App.code[385]))
                }
                // 44 rows using App.code[386] to App.code[429], so position p reads index 386 + p.
                10 -> {
                    binding.textView.text = "Personnages historiques F -> J"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Ferdinand d'Aragon@$title", App.code[386]))
                    lessons.add(Lesson("%Fernand de Magellan@$title", App.code[387]))
                    lessons.add(Lesson("%Fidel Castro@$title", App.code[388]))
                    lessons.add(Lesson("%Flora Tristan@$title", App.code[389]))
                    lessons.add(Lesson("%François Hollande@$title", App.code[390]))
                    lessons.add(Lesson("%François Ier@$title", App.code[391]))
                    lessons.add(Lesson("%François Mitterrand@$title", App.code[392]))
                    lessons.add(Lesson("%François Rabelais@$title", App.code[393]))
                    lessons.add(Lesson("%François Ravaillac@$title", App.code[394]))
                    lessons.add(Lesson("%Galilée@$title", App.code[395]))
                    lessons.add(Lesson("%Gandhi@$title", App.code[396]))
                    lessons.add(Lesson("%George W. Bush@$title", App.code[397]))
                    lessons.add(Lesson("%Georges Boulanger@$title", App.code[398]))
                    lessons.add(Lesson("%Georges Bush@$title", App.code[399]))
                    lessons.add(Lesson("%Georges Clemenceau@$title", App.code[400]))
                    lessons.add(Lesson("%Georges Jacques Danton@$title", App.code[401]))
                    lessons.add(Lesson("%Georges Pompidou@$title", App.code[402]))
                    lessons.add(Lesson("%Giorgio Vasari@$title", App.code[403]))
                    lessons.add(Lesson("%Gutenberg@$title", App.code[404]))
                    lessons.add(Lesson("%Hammourabi@$title", App.code[405]))
                    lessons.add(Lesson("%Harry Truman@$title", App.code[406]))
                    lessons.add(Lesson("%Henri IV@$title", App.code[407]))
                    lessons.add(Lesson("%Henri VIII@$title", App.code[408]))
                    lessons.add(Lesson("%Homère@$title", App.code[409]))
                    lessons.add(Lesson("%Hugues Capet@$title", App.code[410]))
                    lessons.add(Lesson("%Ignace de Loyola@$title", App.code[411]))
                    lessons.add(Lesson("%Isabelle de Castille@$title", App.code[412]))
                    lessons.add(Lesson("%Jacques Chirac@$title", App.code[413]))
                    lessons.add(Lesson("%Jacques Massu@$title", App.code[414]))
                    lessons.add(Lesson("%Jean Calas@$title", App.code[415]))
                    lessons.add(Lesson("%Jean Calvin@$title", App.code[416]))
                    lessons.add(Lesson("%Jean Jaurès@$title", App.code[417]))
                    lessons.add(Lesson("%Jean Moulin@$title", App.code[418]))
                    lessons.add(Lesson("%Jean-François Champollion@$title", App.code[419]))
                    lessons.add(Lesson("%Jean-Jacques Rousseau@$title", App.code[420]))
                    lessons.add(Lesson("%Jeanne d'Arc@$title", App.code[421]))
                    lessons.add(Lesson("%John Fitzgerald Kennedy@$title", App.code[422]))
                    lessons.add(Lesson("%Joseph Goebbels@$title", App.code[423]))
                    lessons.add(Lesson("%Joseph Joffre@$title", App.code[424]))
                    lessons.add(Lesson("%Joseph Staline@$title", App.code[425]))
                    lessons.add(Lesson("%Jules César@$title", App.code[426]))
                    lessons.add(Lesson("%Jules Ferry@$title", App.code[427]))
                    lessons.add(Lesson("%Jules Mazarin@$title", App.code[428]))
                    lessons.add(Lesson("%Julie-Victoire Daubié@$title", App.code[429]))
                }
                // 25 rows using App.code[430] to App.code[454], so position p reads index 430 + p.
                11 -> {
                    binding.textView.text = "Personnages historiques K -> M"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Karl Marx@$title", App.code[430]))
                    lessons.add(Lesson("%Lénine@$title", App.code[431]))
                    lessons.add(Lesson("%Léon Blum@$title", App.code[432]))
                    lessons.add(Lesson("%Léon Gambetta@$title", App.code[433]))
                    lessons.add(Lesson("%Léonard de Vinci@$title", App.code[434]))
                    lessons.add(Lesson("%Léopold Sédar Senghor@$title", App.code[435]))
                    lessons.add(Lesson("%Lionel Jospin@$title", App.code[436]))
                    lessons.add(Lesson("%Lothaire@$title", App.code[437]))
                    lessons.add(Lesson("%Louis IX – Saint Louis@$title", App.code[438]))
                    lessons.add(Lesson("%Louis le Germanique@$title", App.code[439]))
                    lessons.add(Lesson("%Louis le Pieux@$title", App.code[440]))
                    lessons.add(Lesson("%Louis Napoléon Bonaparte@$title", App.code[441]))
                    lessons.add(Lesson("%Louis XIII@$title", App.code[442]))
                    lessons.add(Lesson("%Louis XIV@$title", App.code[443]))
                    lessons.add(Lesson("%Louis XVI@$title", App.code[444]))
                    lessons.add(Lesson("%Louis XVIII@$title", App.code[445]))
                    lessons.add(Lesson("%Louis-Philippe@$title", App.code[446]))
                    lessons.add(Lesson("%Marc Antoine@$title", App.code[447]))
                    lessons.add(Lesson("%Marcel Cachin@$title", App.code[448]))
                    lessons.add(Lesson("%Martin Luther@$title", App.code[449]))
                    lessons.add(Lesson("%Maximilien de Robespierre@$title", App.code[450]))
                    lessons.add(Lesson("%Mehmet II@$title", App.code[451]))
                    lessons.add(Lesson("%Michel-Ange@$title", App.code[452]))
                    lessons.add(Lesson("%Mikhaïl Gorbatchev@$title", App.code[453]))
                    lessons.add(Lesson("%Montesquieu@$title", App.code[454]))
                }
                // 31 rows using App.code[455] to App.code[485], so position p reads index 455 + p.
                // This is the last branch where list position and App.code offset line up one to
                // one.
                12 -> {
                    binding.textView.text = "Personnages historiques N -> W"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("%Napoléon Bonaparte@$title", App.code[455]))
                    lessons.add(Lesson("%Néron@$title", App.code[456]))
                    lessons.add(Lesson("%Nicolas Sarkozy@$title", App.code[457]))
                    lessons.add(Lesson("%Nikita Khrouchtchev@$title", App.code[458]))
                    lessons.add(Lesson("%Octave@$title", App.code[459]))
                    lessons.add(Lesson("%Olympe de Gouges@$title", App.code[460]))
                    lessons.add(Lesson("%Otto von Bismarck@$title", App.code[461]))
                    lessons.add(Lesson("%Pépin le Bref@$title", App.code[462]))
                    lessons.add(Lesson("%Périclès@$title", App.code[463]))
                    lessons.add(Lesson("%Philippe Pétain@$title", App.code[464]))
                    lessons.add(Lesson("%Pierre Laval@$title", App.code[465]))
                    lessons.add(Lesson("%Ponce Pilate@$title", App.code[466]))
                    lessons.add(Lesson("%Raphaël@$title", App.code[467]))
                    lessons.add(Lesson("%René Coty@$title", App.code[468]))
                    lessons.add(Lesson("%Richard Nixon@$title", App.code[469]))
                    lessons.add(Lesson("%Robert Schuman@$title", App.code[470]))
                    lessons.add(Lesson("%Sandro Botticelli@$title", App.code[471]))
                    lessons.add(Lesson("%Servius Tullius@$title", App.code[472]))
                    lessons.add(Lesson("%Soliman II@$title", App.code[473]))
                    lessons.add(Lesson("%Solon@$title", App.code[474]))
                    lessons.add(Lesson("%Sully@$title", App.code[475]))
                    lessons.add(Lesson("%Thomas Malthus@$title", App.code[476]))
                    lessons.add(Lesson("%Tite-Live@$title", App.code[477]))
                    lessons.add(Lesson("%Titien@$title", App.code[478]))
                    lessons.add(Lesson("%Valéry Giscard d'Estaing@$title", App.code[479]))
                    lessons.add(Lesson("%Vasco de Gama@$title", App.code[480]))
                    lessons.add(Lesson("%Vercingétorix@$title", App.code[481]))
                    lessons.add(Lesson("%Victor Schœlcher@$title", App.code[482]))
                    lessons.add(Lesson("%Virgile@$title", App.code[483]))
                    lessons.add(Lesson("%Voltaire@$title", App.code[484]))
                    lessons.add(Lesson("%Winston Churchill@$title", App.code[485]))
                }
                // Chapter branches, 13 to 21, mix two row kinds: a '#' row opens a section and is
                // followed by '%' rows. Here there are 5 rows: position 0 is the section row, and
                // positions 1 to 4 read App.code[486] to App.code[489], that is index 485 + p.
                13 -> {
                    binding.textView.text = "Chapitre 1 : L'histoire et son organisation"
                    val title = binding.textView.text.toString()
                    // A section row uses '#' instead of '%' and the literal "$" instead of an
                    // App.code entry, so it uses no App.code index. It is still a normal list
                    // element that a tap can reach with its position.
                    lessons.add(Lesson("#Les grandes périodes de l'histoire@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[486]))
                    lessons.add(Lesson("%Qu'est-ce que l'histoire@$title", App.code[487]))
                    lessons.add(Lesson("%Les périodes historiques@$title", App.code[488]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[489]))

                }
                // Four sections, each a '#' row followed by five '%' rows: 24 rows over
                // App.code[490] to App.code[509]. A '%' row at position p in section s, counting
                // from 0, reads 490 + p - (s + 1). For example, position 7 in section 1 reads 495.
                14 -> {
                    binding.textView.text = "Chapitre 2 : La Méditerranée antique : les empreintes grecques et romaines"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#Athènes : la mise en place d'un contexte favorable à la naissance de la démocratie@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[490]))
                    lessons.add(Lesson("%La conquête progressive de la démocratie par une cité grecque@$title", App.code[491]))
                    lessons.add(Lesson("%La démocratie en fonctionnement@$title", App.code[492]))
                    lessons.add(Lesson("%la participation de la population à la démocratie athénienne@$title", App.code[493]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[494]))
                    lessons.add(Lesson("#Ve siècle av. J-C. : Athènes, une démocratie au centre d'un empire maritime@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[495]))
                    lessons.add(Lesson("%Athènes au cœur d'un vaste empire maritime au Ve siècle avant J.-C.@$title", App.code[496]))
                    lessons.add(Lesson("%Le 'siècle de Périclès'@$title", App.code[497]))
                    lessons.add(Lesson("%Les liens entre la démocratie et l'impérialisme athéniens@$title", App.code[498]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[499]))
                    lessons.add(Lesson("#De la constitution de l'Empire romain à son apogée@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[500]))
                    lessons.add(Lesson("%La formation d'un Empire en Méditerranée@$title", App.code[501]))
                    lessons.add(Lesson("%L'Empire romain à travers Rome et ses provinces@$title", App.code[502]))
                    lessons.add(Lesson("%La Pax Romana@$title", App.code[503]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[504]))
                    lessons.add(Lesson("#Constantin : la reconstruction d'un empire méditerranéen sur des bases chrétiennes au IVe siècle@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[505]))
                    lessons.add(Lesson("%La reconstruction de l'Empire romain sous Constantin@$title", App.code[506]))
                    lessons.add(Lesson("%Un Empire chrétien miné par les divisions@$title", App.code[507]))
                    lessons.add(Lesson("%L'Empire byzantin, héritier de la Rome chrétienne@$title", App.code[508]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[509]))

                }

                // Two sections of one '#' row and four '%' rows each: 10 rows over App.code[510]
                // to App.code[517]. Position 5 is the second section row, so position 6 reads 514.
                15 -> {
                    binding.textView.text = "Chapitre 3 : La Méditerranée médiévale : espace d'échanges et de conflits à la croisée de trois civilisations"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#La Méditerranée, un espace de rencontres et de conflits au Moyen Âge@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[510]))
                    lessons.add(Lesson("%Une mer à la croisée des civilisations@$title", App.code[511]))
                    lessons.add(Lesson("%La Méditerranée, un espace de convoitises@$title", App.code[512]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[513]))
                    lessons.add(Lesson("#La Méditerranée, un espace d'échanges entre les civilisations@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[514]))
                    lessons.add(Lesson("%Un espace central dans les échanges intercontinentaux@$title", App.code[515]))
                    lessons.add(Lesson("%D'un espace central à un espace périphérique@$title", App.code[516]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[517]))
                }
                // Three sections with 5, 4 and 4 '%' rows: 16 rows over App.code[518] to
                // App.code[530]. Sections start at positions 0, 6 and 11.
                16 -> {
                    binding.textView.text = "Chapitre 4 : L'ouverture atlantique : les conséquences de la découverte du 'Nouveau Monde'"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#L'élargissement du monde au XVe siècle@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[518]))
                    lessons.add(Lesson("%L'unification de l'Orient ottoman et les nouveaux défis du commerce@$title", App.code[519]))
                    lessons.add(Lesson("%La route de l'ouest et la découverte de Colomb@$title", App.code[520]))
                    lessons.add(Lesson("%La rencontre entre deux mondes@$title", App.code[521]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[522]))
                    lessons.add(Lesson("#La traite Atlantique du XVI au XIXe siècle : le cœur d'un nouveau circuit économique mondial@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[523]))
                    lessons.add(Lesson("%Les sociétés coloniales@$title", App.code[524]))
                    lessons.add(Lesson("%L'Atlantique, nouveau cœur économique mondial@$title", App.code[525]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[526]))
                    lessons.add(Lesson("#Les conséquences des grandes découvertes@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[527]))
                    lessons.add(Lesson("%Concurrence des grands empire coloniaux@$title", App.code[528]))
                    lessons.add(Lesson("%Acculturation et métissage@$title", App.code[529]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[530]))

                }
                // Four sections with 4, 5, 5 and 5 '%' rows: 23 rows over App.code[531] to
                // App.code[549]. Sections start at positions 0, 5, 11 and 17.
                17 -> {
                    binding.textView.text = "Chapitre 5 : Renaissance, Humanisme et réformes religieuses : les mutations de l'Europe"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#Renaissance et Humanisme : les mutations de l'Europe@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[531]))
                    lessons.add(Lesson("%L'humanisme : le renouveau culturel de l'Occident@$title", App.code[532]))
                    lessons.add(Lesson("%L'art de la renaissance : la redécouverte du classicisme@$title", App.code[533]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[534]))
                    lessons.add(Lesson("#Les réformes religieuses@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[535]))
                    lessons.add(Lesson("%L'Eglise catholique, une autorité contestée à la fin du Moyen Âge@$title", App.code[536]))
                    lessons.add(Lesson("%Luther et les fondements de la réforme@$title", App.code[537]))
                    lessons.add(Lesson("%Les guerres de religion et la Contre-Réforme@$title", App.code[538]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[539]))
                    lessons.add(Lesson("#Martin Luther et le protestantisme@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[540]))
                    lessons.add(Lesson("%Le contexte de la réforme@$title", App.code[541]))
                    lessons.add(Lesson("%La réforme de Luther@$title", App.code[542]))
                    lessons.add(Lesson("%La diffusion du protestantisme en Europe@$title", App.code[543]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[544]))
                    lessons.add(Lesson("#Léonard de Vinci, symbole de l'humanisme@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[545]))
                    lessons.add(Lesson("%Léonard de Vinci, un humaniste@$title", App.code[546]))
                    lessons.add(Lesson("%Léonard de Vinci : un artiste intégral@$title", App.code[547]))
                    lessons.add(Lesson("%Léonard de Vinci : le peintre@$title", App.code[548]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[549]))

                }
                // Three sections with 5, 4 and 5 '%' rows: 17 rows over App.code[550] to
                // App.code[563]. Sections start at positions 0, 6 and 11.
                18 ->{
                    binding.textView.text = "Chapitre 6 : L'affirmation de l'Etat dans le royaume de France"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#La naissance de la monarchie absolue en France@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[550]))
                    lessons.add(Lesson("%L'affirmation de l'Etat moderne au XVIe siècle@$title", App.code[551]))
                    lessons.add(Lesson("%La lente mise en place de la monarchie absolue@$title", App.code[552]))
                    lessons.add(Lesson("%Le règne de Louis XIV, apogée de l'absolutisme@$title", App.code[553]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[554]))
                    lessons.add(Lesson("#La monarchie française et l'économie@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[555]))
                    lessons.add(Lesson("%Renforcer la fiscalité au service de la puissance@$title", App.code[556]))
                    lessons.add(Lesson("%Une politique économique de plus en plus ambitieuse@$title", App.code[557]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[558]))
                    lessons.add(Lesson("#La construction et les limites de la monarchie absolue face à la noblesse@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[559]))
                    lessons.add(Lesson("%La noblesse, un ordre puissant, privilégié mais hétérogène@$title", App.code[560]))
                    lessons.add(Lesson("%La noblesse, un foyer de résistance à l'absolutisme royal@$title", App.code[561]))
                    lessons.add(Lesson("%Une noblesse domestiquée à la cour@$title", App.code[562]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[563]))
                }
                // Three sections of four '%' rows each: 15 rows over App.code[564] to
                // App.code[575]. Sections start at positions 0, 5 and 10.
                19 -> {
                    binding.textView.text = "Chapitre 7 : Le modèle britannique et son influence"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#La monarchie parlementaire anglaise : un modèle à l’opposé de la monarchie française@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[564]))
                    lessons.add(Lesson("%Un modèle politique du consensus@$title", App.code[565]))
                    lessons.add(Lesson("%Des principes circonscrits à certains sujets de la Couronne@$title", App.code[566]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[567]))
                    lessons.add(Lesson("#Le modèle britannique, un exemple pour les philosophes des Lumières@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[568]))
                    lessons.add(Lesson("%L'Angleterre au siècle des lumières@$title", App.code[569]))
                    lessons.add(Lesson("%Les philosophes des lumières et l'Angleterre@$title", App.code[570]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[571]))
                    lessons.add(Lesson("#Les relations entre l'Angleterre et ses colonies américaines@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[572]))
                    lessons.add(Lesson("%La constitution des colonies anglaises en Amérique du Nord@$title", App.code[573]))
                    lessons.add(Lesson("%La révolution américaine@$title", App.code[574]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[575]))
                }
                // Two sections with 4 and 5 '%' rows: 11 rows over App.code[576] to App.code[584].
                // The second section row sits at position 5.
                20 -> {
                    binding.textView.text = "Chapitre 8 : Les Lumières et le développement des sciences"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#L'essor d'un nouvel esprit scientifique et technique aux XVIIe et XVIIIe siècle@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[576]))
                    lessons.add(Lesson("%La naissance de l'esprit scientifique au XVIIe siècle@$title", App.code[577]))
                    lessons.add(Lesson("%L'accélération des découvertes scientifiques et la diffusion des connaissances au XVIIIe siècle@$title", App.code[578]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[579]))
                    lessons.add(Lesson("#Les évolutions économiques et techniques aux origines de la révolution industrielle@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[580]))
                    lessons.add(Lesson("%Un esprit de plus en plus ouvert aux innovations techniques@$title", App.code[581]))
                    lessons.add(Lesson("%Le textile et la vapeur au cœur de la révolution technique@$title", App.code[582]))
                    lessons.add(Lesson("%De nouvelles approches de la production de richesse@$title", App.code[583]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[584]))
                }
                // Two sections of five '%' rows: 12 rows over App.code[585] to App.code[594].
                // Index 594 is the highest one this when reads, so App.code needs at least 595
                // entries for every branch to find its text.
                21 -> {
                    binding.textView.text = "Chapitre 9 : Tensions, mutations et crispations de la société d'ordres"
                    val title = binding.textView.text.toString()
                    lessons.add(Lesson("#Le monde rural@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[585]))
                    lessons.add(Lesson("%Une société très inégalitaire@$title", App.code[586]))
                    lessons.add(Lesson("%Une paysannerie sous tension@$title", App.code[587]))
                    lessons.add(Lesson("%Une société qui se transforme peu à peu@$title", App.code[588]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[589]))
                    lessons.add(Lesson("#Le monde urbain@$title", "$"))
                    lessons.add(Lesson("%Introduction@$title", App.code[590]))
                    lessons.add(Lesson("%L'expansion des villes@$title", App.code[591]))
                    lessons.add(Lesson("%Un monde marqué par de profondes inégalités@$title", App.code[592]))
                    lessons.add(Lesson("%Un monde traversé par des transformations culturelles et des crispations sociales@$title", App.code[593]))
                    lessons.add(Lesson("%Conclusion@$title", App.code[594]))

                }
            }
        }
        // The activity is passed in along with the list. Whatever a tapped row's view carries as
        // its tag comes back to onClick, which treats it as a position in this same list.
        adapter = LessonAdapter(lessons, this)
        // LinearLayoutManager defaults to a vertical orientation, so the rows form one scrolling
        // column in list order.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // The home button goes through the normal back handling instead of starting another
        // activity, so it leaves this screen the same way the system back key does.
        binding.home.setOnClickListener { onBackPressed() }

    }

    /**
     * Native ad setup. The request is made only after MobileAds.initialize reports completion. On
     * success the ad is drawn in the layout's TemplateView; on failure that view is hidden.
     * prepareNat is called only from onCreate, so each activity instance requests one native ad.
     */
    private fun prepareNat() {
        // Captured once so both callbacks below work on the same view, without touching binding
        // again when they run later.
        val myTemplate:TemplateView=binding.myTemplate
        // The lambda runs when the SDK finishes initialising, which can be after onCreate has
        // returned, so the loader is built and used only inside it.
        MobileAds.initialize(this) {
            Log.d(TAG, "Google SDK Initialized")
            // App.ads_nat supplies the native ad unit id. The builder is tied to this activity as
            // its context.
            val builder =AdLoader.Builder(this, App.ads_nat)
            // Called once a native ad has loaded, possibly after the user has already left the
            // screen; the check below covers that case.
            builder.forNativeAd { nativeAd ->
                Log.d(TAG, "Native Ad Loaded")
                // If this callback occurs after the activity is destroyed
                if (isDestroyed) {
                    // Releases the loaded ad, because the destroyed activity's template will never
                    // show it. The early return skips the style and visibility steps.
                    nativeAd.destroy()
                    Log.d(TAG, "Native Ad Destroyed")
                    return@forNativeAd
                }
                // Default template styles built with no options, set before the ad is attached so
                // the template draws with them.
                val styles =NativeTemplateStyle.Builder().build()
                myTemplate.setStyles(styles)
                // The template is made visible only once there is an ad to put in it; the failure
                // path makes it GONE instead.
                myTemplate.visibility = View.VISIBLE
                myTemplate.setNativeAd(nativeAd)
            }
            // Only load failure is overridden; other listener events keep the AdListener defaults.
            val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    // GONE, not INVISIBLE, so the empty template also takes no space and the list
                    // gets the room.
                    myTemplate.visibility = View.GONE
                }
            })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            // Sends a single request with no extra targeting. No retry follows a failure during
            // this activity instance.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
    /**
     * An interstitial from this SDK can be shown only once, so showLessonDetail clears the field
     * after showing it. A fresh load is therefore started each time the activity returns from the
     * stopped state, for example after LessonDetail closes.
     */
    override fun onRestart() {
        // A load that succeeds replaces any ad still held in mInterstitialAd, and a load that
        // fails sets it to null even if an older, unshown ad was waiting.
        prepareAD()
        super.onRestart()
    }

    /**
     * Runs on every destroy. It releases the native ad held by the template before the activity's
     * own teardown in super.onDestroy.
     */
    override fun onDestroy() {
        binding.myTemplate.destroyNativeAd()
        super.onDestroy()
    }

    /**
     * Starts an asynchronous interstitial load. mInterstitialAd keeps its previous value until one
     * of the two callbacks runs, so showLessonDetail sees null or an older ad while a load is in
     * flight.
     */
    private fun prepareAD() {
        // A fresh, default request for each load; a request is not reused across calls.
        var adRequest =AdRequest.Builder().build()
        // App.ads_int supplies the interstitial ad unit id, loaded with this activity as context.
        InterstitialAd.load(
                this, App.ads_int, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle the error
                Log.d(TAG, adError.toString())
                // Null tells showLessonDetail that there is nothing to show, which makes it log
                // and skip the ad.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                // From here on the next qualifying tap in showLessonDetail can show this ad.
                mInterstitialAd = interstitialAd
            }
        })
    }

    /**
     * Ignores a null view and a view with no tag, so only views that carry a tag open anything.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            if (view.tag != null) {
                // The tag must be an Int, or the cast throws. It must also be a valid position in
                // lessons, because showLessonDetail indexes the list with it directly.
                val lessonIndex = view.tag as Int
                showLessonDetail(lessonIndex)
            }
        }
    }

    /**
     * Opens LessonDetail for one row and then maybe shows an interstitial. The detail screen
     * always opens; the ad is an extra step gated by time and by whether an ad has loaded.
     */
    private fun showLessonDetail(lessonIndex: Int) {
        // Section rows ('#' with "$") are ordinary elements of lessons, so they are sent to
        // LessonDetail the same way as '%' rows.
        val lesson = lessons[lessonIndex]
        val intent = Intent(this, LessonDetail::class.java)
        // The time check is done before anything else. For example, with App.adsPressed at
        // 1,000,000 ms, show is true only once the clock is past 1,050,000 ms. App.adsPressed is
        // read through the type App, not through this activity, so it does not reset when a new
        // ListLesson is created.
        val show = App.adsPressed + timeAdsInterval < System.currentTimeMillis()
        // Passing a Lesson as an extra needs it to be Parcelable or Serializable for this putExtra
        // overload. The index is sent alongside the entry itself.
        intent.putExtra(LessonDetail.EXTRA_LESSON, lesson)
        intent.putExtra(LessonDetail.EXTRA_LESSON_INDEX, lessonIndex)
        // Same "br" key that onCreate reads, so LessonDetail learns which branch the entry came
        // from.
        intent.putExtra("br",branche)
        // The detail screen is started before the ad decision, so a missing or skipped ad never
        // stops navigation.
        startActivity(intent)
        // An ad needs both conditions: at least 50,000 ms since the last shown ad, and a loaded ad
        // in mInterstitialAd.
        if (show) {
            if (mInterstitialAd != null) {
                // The timestamp moves only when an ad is actually about to show. A tap with no ad
                // ready leaves the old time, so the next tap passes the time check again at once.
                App.adsPressed = System.currentTimeMillis()
                mInterstitialAd?.show(this)
                // Cleared right after show, so the same ad object is never shown twice. The next
                // one has to come from onRestart's reload.
                mInterstitialAd = null
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }
    }

}
