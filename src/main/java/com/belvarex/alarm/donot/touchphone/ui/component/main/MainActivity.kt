/*
 * Runs the main screen as one activity that swaps four fragments in a shared container. The three
 * tab views and the settings icon decide which fragment is shown. currentFragmentName records the
 * shown one and is read by the back handler, the settings and how-to-use clicks and the tracking
 * calls, while lastTab remembers where settings was opened from. Back on settings returns to that
 * tab; anywhere else it goes to the exit-dialog callback.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.databinding.ActivityMainBinding
import com.belvarex.alarm.donot.touchphone.ui.component.clapping.DontTouchFragment
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ChangingFragment
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ThemeFragment
import com.belvarex.alarm.donot.touchphone.ui.component.setting.SettingFragment
import com.belvarex.alarm.donot.touchphone.ui.component.use.UseActivity
import com.belvarex.alarm.donot.touchphone.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the home, theme and charging tabs and the settings page in frame_container.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    override val layoutActivity = R.layout.activity_main
    /**
     * Made once per activity instance and handed to setFragmentList; later switches pass these
     * same instances.
     */
    val dontTouchFragment = DontTouchFragment()
    val themeFragment = ThemeFragment()
    val changingFragment = ChangingFragment()
    val settingFragment = SettingFragment()
    var currentFragmentName: String = DontTouchFragment::class.java.name
    lateinit var dialogExit: BottomSheetDialog
    var populateNativeExitAdView = false
    // The tab that settings returns to.
    private var lastTab = 0

    override fun initViews() {
        super.initViews()
        setFragmentList(arrayListOf<Fragment>(dontTouchFragment, themeFragment, changingFragment, settingFragment))
        // Highlights the home tab and shows its fragment, matching the start value of
        // currentFragmentName.
        onTextViewClick(mBinding.home)
        displayFragmentInList(dontTouchFragment)
        // Built here once, so dialogExit is set from initViews on; the native exit, guide and
        // detail ads are requested right after.
        dialogExit = DialogUtils.getDialogNativeExit(this, ExitAction(this, 0), ExitAction(this, 1))
        AdsConfig.loadNativeExit(this)
        AdsConfig.loadNativeGuide(this)
        AdsConfig.loadNativeDetail(this)
        // The callback is enabled from the start, so system back never falls through to the
        // default finish; the branches below decide what happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentFragmentName == SettingFragment::class.java.name) {
                    // Same path as the back arrow: restores the icons and returns to lastTab.
                    onBackClick(this@MainActivity, mBinding.root)
                } else {
                    ExitDialogBackCallback(this@MainActivity).invoke(this)
                }
            }
        })
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.home.setOnClickListener(MainTabSwitchAction(this, 0))
        mBinding.theme.setOnClickListener(MainTabSwitchAction(this, 1))
        mBinding.charging.setOnClickListener(MainTabSwitchAction(this, 2))
        mBinding.btnHowToUse.setOnClickListener(MainClickListener(this, 0))
        mBinding.imageSetting.setOnClickListener(MainClickListener(this, 1))
        mBinding.imageBack.setOnClickListener(MainClickListener(this, 2))
    }

    fun onTextViewClick(view: View) {
        // Passing a view outside these three leaves all of them unselected, with no background.
        for (tab in listOf(mBinding.home, mBinding.theme, mBinding.charging)) {
            tab.isSelected = tab == view
            tab.setBackgroundResource(if (tab == view) R.drawable.selected_tab_background else 0)
            tab.setTextColor(getColor(if (tab == view) R.color.white else R.color.color_main_unselect))
        }
    }

    /**
     * Logs a move from the screen behind fromFragment to the home screen; the theme and charging
     * versions below differ only in target and event name.
     */
    fun trackingHomeFragment(fromFragment: String) =
        postTrackingScreen(screenName(fromFragment), "HomeActivity", "Home_Click")

    fun trackingThemeFragment(fromFragment: String) =
        postTrackingScreen(screenName(fromFragment), "ThemeActivity", "Theme_Click")

    fun trackingChargingFragment(fromFragment: String) =
        postTrackingScreen(screenName(fromFragment), "ChargingActivity", "Charging_Click")

    companion object {
        // Maps a fragment class name to a screen label; any other name, DontTouchFragment's
        // included, becomes "HomeActivity". For example, ChangingFragment gives
        // "ChargingActivity".
        private fun screenName(fragmentName: String) = when (fragmentName) {
            ThemeFragment::class.java.name -> "ThemeActivity"
            ChangingFragment::class.java.name -> "ChargingActivity"
            SettingFragment::class.java.name -> "SettingActivity"
            else -> "HomeActivity"
        }

        @JvmStatic
        fun onHowToUseClick(activity: MainActivity, view: View) {
            // Sends the current screen label and this activity's simple name as extras, so the
            // opened screen receives where it was opened from.
            activity.startActivity(
                Intent(activity, UseActivity::class.java)
                    .putExtra("screenName", screenName(activity.currentFragmentName))
                    .putExtra("key_tracking_screen_from", MainActivity::class.java.simpleName)
            )
        }

        @JvmStatic
        fun onSettingClick(activity: MainActivity, view: View) {
            // Returning early keeps lastTab intact: while settings is shown, the when below would
            // fall to else and overwrite it with 0.
            if (activity.currentFragmentName == SettingFragment::class.java.name) return
            // Indices match the tab listeners in onClickViews: home 0, theme 1, charging 2. From
            // the theme tab lastTab becomes 1, so back later reopens theme.
            activity.lastTab = when (activity.currentFragmentName) {
                ThemeFragment::class.java.name -> 1
                ChangingFragment::class.java.name -> 2
                else -> 0
            }
            activity.postTrackingScreen(screenName(activity.currentFragmentName), "SettingActivity", "Setting_Click")
            activity.currentFragmentName = SettingFragment::class.java.name
            // The back arrow replaces the settings icon while settings is shown; onBackClick swaps
            // them back.
            activity.mBinding.imageBack.visibility = View.VISIBLE
            activity.mBinding.imageSetting.visibility = View.GONE
            activity.displayFragmentInList(activity.settingFragment)
        }

        @JvmStatic
        fun onBackClick(activity: MainActivity, view: View) {
            activity.mBinding.imageBack.visibility = View.GONE
            activity.mBinding.imageSetting.visibility = View.VISIBLE
            // Replays the tap on the remembered tab, using the same action that tab's view has as
            // its listener.
            MainTabSwitchAction(activity, activity.lastTab).invoke(view)
        }
    }
}
