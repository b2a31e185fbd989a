/*
 * Shows the language picker: it builds the language list with the saved language moved to the end,
 * and the adapter reports each tapped model. On Done it stores that model's ISO code, applies the
 * locale and opens onboarding or the main screen. Native ads are loaded through AdsConfig. The
 * language ad is placed either at startup in initAdmob or later through the preload callback, and
 * a flag makes sure it is populated only once. When the screen is opened from settings, no ads are
 * requested and the Done button is shown at once.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.language

import android.content.res.Configuration
import android.view.View
import com.ads.control.ads.ITGAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.PreLoadNativeListener
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.ActivityLanguageBinding
import com.belvarex.alarm.donot.touchphone.models.LanguageModel
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.showToastById
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.ui.component.adapters.LanguageAdapter
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.Routes
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(), PreLoadNativeListener {
    @JvmField
    var adapter: LanguageAdapter? = null
    @JvmField
    var model = LanguageModel()
    /**
     * Set once the medium language ad has been populated, so showAdsMedium fills the frame at most
     * once.
     */
    var popAdsLanguageMedium = false
    var gotoLanguageFromSettings = false
    override val layoutActivity: Int
        get() = R.layout.activity_language

    /**
     * Shared by initAdmob and onLoadNativeSuccess so the language ad is put into frAds only once,
     * whichever runs first.
     */
    private var populateNativeAdView = false
    var interSplashDisplayed = false
    private var shimmerSmall: ShimmerFrameLayout?=null
    override fun initViews() {
        super.initViews()
        AdsConfig.loadNativeHome(this)

        // True when opened from settings; this skips every ad load and routes Done to the main
        // screen instead of onboarding.
        gotoLanguageFromSettings = intent.getBooleanExtra("key_goto_language_from_settings", false)
        shimmerSmall = findViewById(R.id.shimmer_native_small)
        // The adapter's callback replaces model with the tapped language, which the Done handler
        // later saves.
        adapter = LanguageAdapter(this) { model = it }
        mBinding.rclLanguage.adapter = adapter
        // Runs after the adapter is attached, because it submits the list through that adapter and
        // scrolls the recycler view.
        setLanguageDefault()
        AdsConfig.loadNativeTheme(this)
        if (!gotoLanguageFromSettings) {
            // If the language ad is not loaded yet, initAdmob hides the frame, and the callback
            // registered next can still show the ad once the preload finishes.
            initAdmob()
            AdsConfig.setPreLoadNativeCallback(this)
            AdsConfig.loadNativeOnBoardingTab1(this, prefs.getBoolean("KEY_FIRST_ON_BOARDING", true))
            AdsConfig.loadNativeOnBoardingTab4(this, prefs.getBoolean("KEY_FIRST_ON_BOARDING", true))
            AdsConfig.loadNativeOnBoardingFullSize(this, prefs.getBoolean("KEY_FIRST_ON_BOARDING", true))
        } else {
            mBinding.ivDone.visibleView()
            mBinding.frAds.goneView()
        }
    }

    private fun initAdmob() {
        if (AdsConfig.nativeAdLanguage != null && !populateNativeAdView) {
            Timber.e("initAdmob: ${AdsConfig.nativeAdLanguage}")
            populateNativeAdView = true
            ITGAd.getInstance().populateNativeAdView(this, AdsConfig.nativeAdLanguage, mBinding.frAds, shimmerSmall)
            SharePrefUtils.setCountNative(this)
        } else {
            mBinding.frAds.goneView()
        }
    }

    private fun setLanguageDefault() {
        val allLanguages = ArrayList<LanguageModel?>()
        // Falls back to "en" when no language has been saved.
        val languageSelectedKey = prefs.getString("KEY_LANGUAGE", "en")

        allLanguages.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        allLanguages.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
        allLanguages.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
        allLanguages.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        allLanguages.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
        allLanguages.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
        // If GlobalApp holds a language the list does not contain, that language replaces the last
        // entry, so the list keeps six items.
        if (GlobalApp.instance.getLanguage() != null && !allLanguages.contains(GlobalApp.instance.getLanguage())) {
            allLanguages.remove(allLanguages[allLanguages.size - 1])
            GlobalApp.instance.getLanguage()?.let { allLanguages.add(it) }
        }
        // Move the saved language to the end of the list
        var i = 0
        val size = allLanguages.size
        // Stops at the first match. With the saved key "fr", French moves from index 3 to index 5
        // and the later entries shift up one place. With no match the order stays as built.
        while (i < size) {
            if (languageSelectedKey == allLanguages[i]!!.isoLanguage) {
                val model = allLanguages[i]
                allLanguages.remove(allLanguages[i])
                allLanguages.add(model!!)
                break
            }
            i++
        }
        // Scrolls to the last position, where the saved language now sits.
        mBinding.rclLanguage.smoothScrollToPosition(allLanguages.size - 1)
        adapter?.submitData(allLanguages)
    }

    private fun setLocale() {
        val checkLocale = prefs.getString("KEY_LANGUAGE", "en")
        // An empty saved value applies the device default locale. Otherwise the saved ISO code
        // becomes the default locale and is written into the resources configuration.
        if (checkLocale == "") {
            val config = Configuration()
            val locale = Locale.getDefault()
            Locale.setDefault(locale)
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        } else {
            if (checkLocale.equals("", ignoreCase = true)) return
            val locale = Locale(checkLocale)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivDone.setOnClickListener { view: View ->
            if (model.languageName != "") {
                // Saved before setLocale is called, because setLocale reads the code back from
                // prefs.
                EasyPreferences.set(prefs, "KEY_LANGUAGE", model.isoLanguage)
                setLocale()
                if (gotoLanguageFromSettings) {
                    gotoActivity()
                } else {
                    Routes.startOnBoardingActivity(this)
                }
            } else {
                showToastById(R.string.please_select_language)
            }
        }
    }

    private fun gotoActivity() {
        Routes.startMainActivity(this)
        postTrackingScreen("LanguageActivity", "HomeActivity", "Done")
    }

    /**
     * Fills frAds with the medium language ad, but only when that ad is loaded and has not been
     * shown here yet.
     */
    fun  showAdsMedium() {
        if (AdsConfig.nativeAdLanguageMedium != null && !popAdsLanguageMedium) {
            popAdsLanguageMedium= true
            ITGAd.getInstance().populateNativeAdView(this, AdsConfig.nativeAdLanguageMedium, mBinding.frAds, shimmerSmall)
            SharePrefUtils.setCountNative(this)
        }
    }

    /**
     * Preload callback registered in initViews. Because initAdmob may have hidden the frame, this
     * makes it visible again and populates it the first time the language ad is available.
     */
    override fun onLoadNativeSuccess() {
        if (AdsConfig.nativeAdLanguage != null && !populateNativeAdView) {
            populateNativeAdView = true
            mBinding.frAds.visibleView()
            ITGAd.getInstance().populateNativeAdView(this, AdsConfig.nativeAdLanguage, mBinding.frAds, shimmerSmall)
            SharePrefUtils.setCountNative(this)
        }
    }

    /**
     * On failure, the frame stays visible only if a language ad is already loaded; otherwise it is
     * hidden.
     */
    override fun onLoadNativeFail() {
        if (AdsConfig.nativeAdLanguage != null) {
            mBinding.frAds.visibleView()
        } else {
            mBinding.frAds.goneView()
        }
    }
}
