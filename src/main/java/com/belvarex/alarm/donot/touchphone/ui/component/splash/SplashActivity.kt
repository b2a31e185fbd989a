/*
 * Waits on SplashViewModel for where to go, then leaves the splash. initViews starts the view
 * model's timer with the preferences. observerData reacts to openMain, preloading language-screen
 * ads on a first run, then routes through showInterSplash so navigation happens only after any
 * interstitial is done.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.splash

import androidx.lifecycle.ViewModelProvider
import com.ads.control.ads.ITGAd
import com.ads.control.funtion.AdCallback
import com.belvarex.alarm.donot.touchphone.BuildConfig
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.databinding.ActivitySplashBinding
import com.belvarex.alarm.donot.touchphone.utils.Routes
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher screen. After SplashViewModel's delay, and the splash interstitial when the remote
 * flag asks for one, it opens the main screen for a returning user and the language screen
 * otherwise.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    override val layoutActivity = R.layout.activity_splash
    private lateinit var viewModel: SplashViewModel

    override fun initViews() {
        // Scoped to this activity, so the view model and its pending timer outlive a configuration
        // change.
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        viewModel.start(prefs)
    }

    override fun observerData() {
        viewModel.openMain.observe(this) { openMain ->
            // A first run goes on to the language screen, whose native ads are preloaded here.
            if (!openMain) {
                // Read with default true, so an install that never finished onboarding gets true.
                val isNewIdAds = prefs.getBoolean(AppConstants.KEY_FIRST_ON_BOARDING, true)
                AdsConfig.loadNativeLanguage(this, isNewIdAds)
                AdsConfig.loadNativeLanguageMedium(this, isNewIdAds)
            }
            showInterSplash {
                if (openMain) Routes.startMainActivity(this) else Routes.startLanguageActivity(this)
            }
        }
    }

    // next runs after the interstitial, or at once when none is shown.
    private fun showInterSplash(next: () -> Unit) {
        // With the remote flag off, next runs at once and no ad is requested.
        if (!RemoteConfigUtils.onInterSplash) return next()
        // Requests the splash interstitial with an empty callback; showing it is left to
        // forceShowInterstitial.
        val inter = ITGAd.getInstance().getInterstitialAds(this, BuildConfig.inter_splash_0104, AdCallback())
        ITGAd.getInstance().forceShowInterstitial(this, inter, object : AdCallback() {
            override fun onNextAction() {
                // super runs first, then the navigation.
                super.onNextAction()
                next()
            }
        }, false)
    }
}
