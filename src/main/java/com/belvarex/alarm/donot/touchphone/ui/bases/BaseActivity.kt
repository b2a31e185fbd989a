/*
 * Base for data-bound activities. onCreate loads preferences, applies the saved language, inflates
 * layoutActivity into mBinding and then calls the overridable hooks in a fixed order. onResume and
 * onPause bracket a stay timer, and postTrackingScreen logs that timer with ad time before
 * restarting it. A caller-supplied fragment list backs the helpers that add, show and switch
 * fragments in R.id.frame_container. Other helpers set the volume of the shared ServiceDontTouch
 * player, count app opens and show the rate dialog.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.ActivityMainBinding
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.ui.component.clapping.DontTouchFragment
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogRateApp
import com.belvarex.alarm.donot.touchphone.ui.component.setting.SettingFragment
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.ITGTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.Routes

import java.util.ArrayList
import java.util.Locale

private const val TAG = "BaseActivity"

abstract class BaseActivity<Vm : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: Vm
    lateinit var prefs: SharedPreferences
    abstract val layoutActivity: Int
    /**
     * Start of the current stay in milliseconds; 0 means no stay is open, so a second
     * addTimeStayScreen without a new start adds nothing.
     */
    private var enterTime: Long = 0L
    private var pausedTime: Long = 0L
    /**
     * Milliseconds summed across stays since the last resetTimeStay.
     */
    var totalStayTime: Long = 0L
    /**
     * Must be set through setFragmentList before any fragment helper runs, or the lateinit access
     * throws; showFragment and addFragment append to the caller's list.
     */
    private lateinit var fragmentList: ArrayList<Fragment>

    fun setFragmentList(fragmentList: ArrayList<Fragment>) {
        this.fragmentList = fragmentList
    }

    fun addTimeStayScreen() {
        // With enterTime at 1000 and now at 4000, totalStayTime grows by 3000 and enterTime
        // returns to 0.
        if (enterTime > 0) {
            pausedTime = System.currentTimeMillis()
            totalStayTime += (pausedTime - enterTime)
            enterTime = 0L
        }
    }

    fun startEnterTime() {
        enterTime = System.currentTimeMillis()
        Log.d("DevTrace", "enterTime: ${enterTime}")
    }

    private fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Ẩn thanh điều hướng và hỗ trợ cử chỉ trên Android 11 trở lên
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Phương pháp cũ được sử dụng cho các phiên bản Android dưới 11
            hideSystemUIBeloR()
        }
    }

    private fun hideSystemUIBeloR() {
        val decorView = window.decorView
        // ORs the flags onto the current visibility so flags already set stay set;
        // IMMERSIVE_STICKY lets a swipe show the bars briefly.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun turnOffVolume() {
        // Mutes only the player held by ServiceDontTouch and does nothing when there is none.
        if (ServiceDontTouch.mediaPlayer != null) {
            ServiceDontTouch.mediaPlayer!!.setVolume(0f, 0f)
        }
    }


    fun turnOnVolume() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val volume = prefs.getInt("key_volume_state", 15)
        // Maps the saved step to a 0..1 player gain by dividing by the music stream's maximum; for
        // example, 7 of 15 gives about 0.47.
        val volumeLevel: Float = (volume * 1.0f) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (ServiceDontTouch.mediaPlayer != null) {
            ServiceDontTouch.mediaPlayer!!.setVolume(volumeLevel, volumeLevel)
        }
    }

    open fun increaseCountOpenApp(context: Context) {
        val pref = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // With no stored count the base is 1, so the first call stores 2.
        editor.putInt("counts", pref.getInt("counts", 1) + 1)
        editor.apply()
    }

    /**
     * Reads the same "data" file and key as increaseCountOpenApp, and returns 1 before any
     * increment.
     */
    open fun getCountOpenApp(context: Context): Int {
        val pre = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        return pre.getInt("counts", 1)
    }

    open fun forceRated(context: Context) {
        val pref = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("rated", true)
        editor.apply()
    }

    fun postTrackingScreen(fromScreen: String, screenName: String, button: String? = "None") {
        // Flushes the open stay before it is logged; resetTimeStay then starts a fresh stay now,
        // so each logged value covers only the time since the previous log.
        addTimeStayScreen()
        DataBucketsTrackingHelper.addTimeShowAds()
        DataBucketsTrackingHelper.logEventScreenGo(
            fromScreen, screenName, DataBucketsTrackingHelper.totalStayTimeAds,
            totalStayTime, button
        )
        resetTimeStay()
    }

    fun resetTimeStay() {
        enterTime = System.currentTimeMillis()
        totalStayTime = 0
    }


    open fun onResizeViews() {

    }

    open fun observerData() {

    }

    open fun onClickViews() {

    }

    open fun initViews() {

    }

    open fun setUpViews() {

    }

    open fun requestWindow() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before prefs is assigned, so an override must not touch prefs.
        setUpViews()
        prefs = EasyPreferences.defaultPrefs(this)
        // Needs prefs, and runs before setContentView so the layout is inflated with the chosen
        // locale; requestWindow likewise runs before the content is set.
        setLocal()
        requestWindow()
        mBinding = DataBindingUtil.setContentView(this, layoutActivity)
        Log.d(TAG, "onCreate: name Class: ${javaClass.simpleName}")
        ITGTrackingHelper.addScreenTrack(javaClass.simpleName)
        // If the starting intent carries a previous screen name, the move from it to this class is
        // recorded.
        if (intent.getStringExtra("key_tracking_screen_from") != null) {
            Routes.addTrackingMoveScreen(
                "${intent.getStringExtra("key_tracking_screen_from")}",
                javaClass.simpleName
            )
        }
        // Lets LiveData bound in the layout follow this activity's lifecycle; the hooks below run
        // only after the binding exists.
        mBinding.lifecycleOwner = this
        initViews()
        onResizeViews()
        onClickViews()
        observerData()
    }

    // A stay runs while the screen is shown.
    override fun onResume() {
        super.onResume()
        startEnterTime()
    }

    override fun onPause() {
        super.onPause()
        addTimeStayScreen()
    }

    fun setLocal() {
        // An empty or missing value keeps the device locale; any other value is used as a language
        // code, so a stored "fr" builds Locale("fr") and also becomes the process default.
        val lang = prefs.getString("KEY_LANGUAGE", "")
        val configuration = Configuration()
        when (lang) {
            "" -> {
                val locale = Locale.getDefault()
                Locale.setDefault(locale)
                configuration.locale = locale
                resources.updateConfiguration(
                    configuration, resources.displayMetrics
                )
            }

            else -> {
                if (lang.equals("", true)) {
                    return
                }
                val locale = Locale(lang)
                Locale.setDefault(locale)
                configuration.locale = locale
                resources.updateConfiguration(
                    configuration, resources.displayMetrics
                )
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideNavigationBar()
    }


    fun showFragment(fragment: Fragment) {
        // A new fragment is appended to fragmentList and added with its class name as tag and a
        // back-stack entry; an already added fragment is only shown. commitAllowingStateLoss lets
        // the commit proceed after the state is saved.
        if (!fragment.isAdded) {
            fragmentList.add(fragment)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frame_container, fragment,
                    fragment::class.java.name!!
                )
                .addToBackStack(fragment::class.java.name)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .addToBackStack(fragment::class.java.name)
                .commitAllowingStateLoss()
        }
    }

    fun addFragment(fragment: Fragment) {
        // Does nothing for an already added fragment, and unlike showFragment it puts no
        // back-stack entry on the add itself.
        if (!fragment.isAdded) {
            fragmentList.add(fragment)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frame_container,
                    fragment,
                    fragment::class.java.name!!
                )
                .commit()
            // For DontTouchFragment, a separate transaction that holds only a back-stack entry
            // named after the class is committed.
            if (fragment is DontTouchFragment) {
                supportFragmentManager.beginTransaction()
                    .addToBackStack(fragment::class.java.name)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun displayFragmentInList(fragment: Fragment) {
        // Only for the main layout: SettingFragment hides the tab layout and shows textToolbar,
        // while any other fragment shows the tabs and textToolbar1.
        if (mBinding is ActivityMainBinding) {
            val binding = mBinding as ActivityMainBinding
            binding.tabLayoutparent.visibility =
                if (fragment is SettingFragment) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (fragment is SettingFragment) {
                binding.textToolbar.visibleView()
                binding.textToolbar1.goneView()
            } else {
                binding.textToolbar.goneView()
                binding.textToolbar1.visibleView()
            }
        }

        // The index is -1 when the fragment is not in fragmentList, and then every added listed
        // fragment is hidden.
        val indexToShow = getFragmentIndex(fragment)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            if (fragment.isHidden) {
                fragmentTransaction.show(fragment)
            }
        } else {
            // The fragment is added without a tag and is not appended to fragmentList, unlike with
            // showFragment and addFragment.
            fragmentTransaction.add(R.id.frame_container, fragment)
        }
        val fragmentListSize = fragmentList.size
        for (i in 0 until fragmentListSize) {
            if (fragmentList[i].isAdded && i != indexToShow) {
                fragmentTransaction.hide(fragmentList[i])
            }
        }
        fragmentTransaction.commit()
    }

    fun getFragmentIndex(fragment: Fragment): Int {
        val fragmentListSize = fragmentList.size
        for (i in 0 until fragmentListSize) {
            // Matches by hashCode, which for a Fragment is identity-based, so only the same
            // instance matches.
            if (fragment.hashCode() == fragmentList.get(i).hashCode()) {
                return i
            }
        }
        return -1
    }

    fun showRateDialog(
        activity: Activity,
        email: String,
        subject: String,
        isFinish: Boolean,
        isSaveLocal: Boolean,
        iOnDismissDialog: IOnDismissDialog
    ) {
        // Builds the dialog with two RateChoiceAction instances from different constructors and a
        // feedback-email action using the given address and subject. Dismissing the dialog calls
        // iOnDismissDialog.
        val dialog: Dialog = DialogRateApp(
            activity,
            true,
            RateChoiceAction(this, isSaveLocal, activity),
            SendFeedbackEmailAction(this, email, subject, activity),
            RateChoiceAction(this, activity, isFinish)
        )
        dialog.setOnDismissListener { iOnDismissDialog.onDismiss() }
        // If the activity's window can no longer host a dialog, show throws BadTokenException and
        // the stack trace is printed.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

}
