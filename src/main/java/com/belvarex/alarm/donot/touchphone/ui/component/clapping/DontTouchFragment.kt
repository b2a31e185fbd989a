/*
 * Drives the home screen where the user starts or stops ServiceDontTouch and picks an alarm sound.
 * The sound list is split into two adapters at countNextItem, and a tap on either one opens
 * DetailActivity, either directly or after an interstitial whose callback does the navigation. The
 * pick comes back through startActivityForResult, which saves it to prefs and rebuilds both lists.
 * The on/off state lives in isActiveSound, and the status text and lottie animation are kept in
 * step by hand. A local broadcast from the service also resets them to inactive.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.PreLoadNativeListener
import com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.FragmentClappingBinding
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.ui.bases.IOnDismissDialog
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.ui.component.clapping.adapter.SoundAdapter
import com.belvarex.alarm.donot.touchphone.ui.component.detail.DetailActivity
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.TapToActiveDialog
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.ITGTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.ResourceConstants
import com.belvarex.alarm.donot.touchphone.utils.Routes
import com.belvarex.alarm.donot.touchphone.utils.click
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class DontTouchFragment : Hilt_DontTouchFragment<FragmentClappingBinding>(), PreLoadNativeListener {
    /**
     * Becomes true once the home native ad has been placed in frAds. It is never reset in this
     * class, so each fragment instance populates that ad at most once.
     */
    private var populateNative = false
    /**
     * Whether the user has switched the service on. checkStateActive flips it, and the receiver,
     * checkPermission and initViews set it directly.
     */
    private var isActiveSound = false
    /**
     * Internal so both interstitial callbacks can put the full list into their intents.
     */
    internal var mListSound = ArrayList<SoundModel>()
    private var mListSoundAdapter1 = ArrayList<SoundModel>()
    private var mListSoundAdapter2 = ArrayList<SoundModel>()
    private lateinit var soundAdapter: SoundAdapter
    private lateinit var soundAdapter2: SoundAdapter
    private var positionSound = 0
    /**
     * Split point between the two adapters. A position from soundAdapter2 is offset by this value
     * to index mListSound.
     */
    internal var countNextItem = 3
    /**
     * Receives the local "action_disable_service" broadcast and resets the UI to inactive.
     * The service sends it once stopped, so isActiveSound ends false and the next tap starts it.
     */
    private val resultReceiverCheckService = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "action_disable_service") {
                if (isServiceRunning(ServiceDontTouch::class.java)) {
                    Log.d("TAG", "deactivate 1")
                    disableServiceSound()
                    isActiveSound = !isActiveSound
                }
                isActiveSound = false
                mBinding.animationSound.apply {
                    pauseAnimation()
                    progress = 0.5f
                }
                mBinding.textStatus.text = getString(R.string.txt_tap_to_active)
                context?.apply {
                    mBinding.textStatus.setTextColor(getColor(R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * Stops the service and resets the UI to inactive. It also advances a stop counter kept in
     * prefs: with a stored 0 it writes 1, and on the next stop it reads 1, calls showRate and
     * writes 2. Every caller, restartService included, goes through this counter.
     */
    private fun disableServiceSound() {
        val countShowRate = prefs.getInt("key_count_show_rate", 0)
        if (countShowRate == 1) {
            showRate()
            EasyPreferences.set(
                prefs,
                "key_count_show_rate",
                -100
            )
        }

        EasyPreferences.set(
            prefs,
            "key_count_show_rate",
            countShowRate + 1
        )
        mBinding.animationSound.apply {
            pauseAnimation()
            progress = 0.5f
        }
        mBinding.textStatus.text = getString(R.string.txt_tap_to_active)
        context?.apply {
            mBinding.textStatus.setTextColor(getColor(R.color.colorPrimary))
        }
        // The service is stopped last, after the UI is reset, and only when the fragment still has
        // a context.
        context?.stopService(Intent(context, ServiceDontTouch::class.java))
    }

    /**
     * Starts ServiceDontTouch only if it is not already running, so repeat calls do not send
     * another start. The status text switches to its active form either way.
     */
    private fun enableServiceSound() {
        if (!isServiceRunning(ServiceDontTouch::class.java)) {
            val intent = Intent(activity, ServiceDontTouch::class.java)
            activity?.let {
                // startForegroundService needs the service to call startForeground promptly once
                // it has been started.
                ContextCompat.startForegroundService(it, intent)
            }
        }

        mBinding.textStatus.text = getString(R.string.txt_tap_to_deactive)
        context?.apply {
            mBinding.textStatus.setTextColor(getColor(R.color.colorGray))
        }
    }

    /**
     * Needs mListSound to hold at least countNextItem items; with 3 and a shorter list,
     * mListSound[i] throws. Both lists are cleared first so repeated calls from the result
     * callback do not duplicate entries.
     */
    private fun initAdapter() {
        mListSoundAdapter1.clear()
        mListSoundAdapter2.clear()
        // The first countNextItem sounds go to the first list, the rest to the second
        for (i in 0 until countNextItem) {
            mListSoundAdapter1.add(mListSound[i])
        }
        for (i in countNextItem until mListSound.size) {
            mListSoundAdapter2.add(mListSound[i])
        }
        soundAdapter.submitData(mListSoundAdapter1)
        soundAdapter2.submitData(mListSoundAdapter2)
    }

    private fun initDataPrefs() {
        // The saved index must be valid for mListSound; with no saved value it is 0.
        positionSound = prefs.getInt("position_ringtone", 0)
        mBinding.imageDisabled.imageAlpha = 0
        mBinding.animationSound.apply {
            // The animation plays only while the service runs, otherwise it is paused. Either way
            // it is placed at the midpoint frame.
            setAnimation(mListSound[positionSound].lottieFileSound)
            if (isServiceRunning(ServiceDontTouch::class.java)) {
                playAnimation()
            } else {
                pauseAnimation()
            }
            progress = 0.5f
        }
    }

    /**
     * Finds the service by matching its class name against the running services reported by
     * ActivityManager. The cast needs an attached fragment, because a null context fails the cast.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = this.context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Loads the shared sound list and marks as chosen each entry whose sourceSound matches the
     * saved "key_sounds_source", which defaults to R.raw.sound_police.
     */
    private fun setListSound() {
        mListSound.clear()
        val keySoundSource = prefs.getInt("key_sounds_source", R.raw.sound_police)
        mListSound = ResourceConstants.listResourceSound
        for (i in mListSound.indices) {
            if (keySoundSource == mListSound[i].sourceSound) {
                mListSound[i].isChoose = true
            }
        }
    }

    /**
     * Checks three cases in order. With no network, frAds is cleared. On the first call with a
     * loaded ad and an attached activity, the ad is populated, counted and flagged. Every other
     * case clears frAds, including any call made after the ad was already placed.
     */
    private fun showNativeHome() {
        if (activity?.isNetwork() == false) {
            mBinding.frAds.removeAllViews()
            return
        }
        if (!populateNative) {
            if (AdsConfig.nativeAdHome == null || activity == null) {
                mBinding.frAds.removeAllViews()
            } else {
                ITGAd.getInstance().populateNativeAdView(
                    activity,
                    AdsConfig.nativeAdHome,
                    mBinding.frAds,
                    mBinding.shimmerAds.shimmerSmall
                )
                SharePrefUtils.setCountNative(context)
                populateNative = true
            }
        } else {
            mBinding.frAds.removeAllViews()
        }
    }

    /**
     * Shows the rate dialog only when the remote flag allows it, the user has not dismissed it
     * before, and the host is a MainActivity. Once dismissed, "key_show_rate" is stored as true,
     * which keeps it from showing again.
     */
    private fun showRate() {
        val stateRateApp = RemoteConfigUtils.stateRateApp
        val statePopupRate = prefs.getBoolean("key_show_rate", false)
        if (stateRateApp && !statePopupRate) {
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.showRateDialog(
                    mainActivity,
                    "feedback@mail.example",
                    "",
                    false,
                    true,
                    object : IOnDismissDialog {
                        override fun onDismiss() {
                            EasyPreferences.set(prefs, "key_show_rate", true)
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stops and then starts the service without changing isActiveSound. Because it goes through
     * disableServiceSound, it also advances the stop counter that triggers the rate dialog.
     */
    fun restartService() {
        Log.d("TAG", "deactivate 6")
        disableServiceSound()
        enableServiceSound()
    }

    override fun initViews() {
        super.initViews()
        // Must run before initAdapter and initDataPrefs, which both index into mListSound.
        setListSound()
        getActivity()?.let {
            // The receiver is registered on the local broadcast manager with the activity.
            // onDestroy unregisters it.
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    resultReceiverCheckService,
                    IntentFilter("action_disable_service")
                )
        }
        // A service left running when the view is built is stopped here, so the screen starts out
        // inactive.
        if (isServiceRunning(ServiceDontTouch::class.java)) {
            disableServiceSound()
        }
        // Opening from the notification, or with "key_disable_service", puts the status text and
        // animation back into the inactive state.
        if (getActivity()?.intent?.action == AppConstants.ACTION_NOTIFICATION_CLICKED) {
            if (isServiceRunning(ServiceDontTouch::class.java)) {
                Log.d("TAG", "deactivate 2")
                disableServiceSound()
                isActiveSound = !isActiveSound
            }
            mBinding.animationSound.apply {
                pauseAnimation()
                progress = 0.5f
            }
            mBinding.textStatus.text = getString(R.string.txt_tap_to_active)
            context?.apply {
                mBinding.textStatus.setTextColor(getColor(R.color.colorPrimary))
            }
        }
        if (getActivity()?.intent?.hasExtra("key_disable_service") == true) {
            if (isServiceRunning(ServiceDontTouch::class.java)) {
                disableServiceSound()
                Log.d("TAG", "deactivate 3")
                isActiveSound = !isActiveSound
            }
            mBinding.animationSound.apply {
                pauseAnimation()
                progress = 0.5f
            }
            mBinding.textStatus.text = getString(R.string.txt_tap_to_active)
            context?.apply {
                mBinding.textStatus.setTextColor(getColor(R.color.colorPrimary))
            }
        }

        getActivity()?.let {
            AdsConfig.loadInterClick(it)
        }
        // The first-run dialog keeps appearing until checkPermission stores KEY_SHOW_CASE, which
        // happens only after the notification permission check passes.
        if (!prefs.getBoolean(AppConstants.KEY_SHOW_CASE, false)) {
            getActivity()?.let {
                TapToActiveDialog(it) {
                    checkPermission()
                }.show()
                DataBucketsTrackingHelper.logEventPopUpShow(
                    "HomeActivity",
                    "Active_Popup"
                )
            }
        }
        // Tap handler for the first list; it is the adapter position, which is already an index
        // into mListSound.
        soundAdapter = SoundAdapter { _, it ->
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", mListSound)
            intent.putExtra("KEY_SEND_POSITION", it)
            intent.putExtra("key_send_back_show_ads", true)
            Log.d("DEBUG_TAG", "CLICK it1")
            // Set when an interstitial is shown. DetailInterCallback.onNextAction then opens
            // DetailActivity, and the check below skips the direct launch so the screen does not
            // open twice.
            var needShowInter = false
            if (AdsConfig.interHome != null) {
                val countIntFB = SharePrefUtils.getCountInter(context)
                // Compares the count from getCountInter with the remote threshold. For example,
                // with a threshold of 2, a count of 2 shows the ad and a count of 1 only bumps the
                // click-item counter.
                if (countIntFB >= RemoteConfigUtils.numberInterClickShow) {
                    needShowInter = true
                    SharePrefUtils.setCountClickItem(context, 0)
                    // Before the ad, volume is turned on only when the service is not running.
                    if (!isServiceRunning(ServiceDontTouch::class.java)) {
                        activity?.let {
                            (it as MainActivity).turnOnVolume()
                        }
                    }
                    ITGAd.getInstance().forceShowInterstitialAds(
                        activity, AdsConfig.interHome, DetailInterCallback(this, it),
                        true, false
                    )
                } else {
                    SharePrefUtils.setCountClickItem(
                        context,
                        SharePrefUtils.getCountClickItem(context) + 1
                    )
                }
            } else {
                if (!isServiceRunning(ServiceDontTouch::class.java)) {
                    activity?.let {
                        (it as MainActivity).turnOnVolume()
                    }
                }
                // With no interstitial loaded, one is requested for a later tap and DetailActivity
                // opens straight away.
                activity?.let { AdsConfig.loadInterClick(it) }
            }
            if (!needShowInter) {
                startActivityForResult.launch(intent)
            }
        }
        // Same flow as soundAdapter for the second list. The position is shifted by countNextItem,
        // and DetailInterOffsetCallback applies the same shift.
        soundAdapter2 = SoundAdapter { _, it ->
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putParcelableArrayListExtra("KEY_SEND_LIST_SOUND", mListSound)
            intent.putExtra("KEY_SEND_POSITION", countNextItem + it)
            intent.putExtra("key_send_back_show_ads", true)
            Log.d("DEBUG_TAG", "CLICK it2")
            var needShowInter = false
            if (AdsConfig.interHome != null) {
                val countIntFB = SharePrefUtils.getCountInter(context)
                if (countIntFB >= RemoteConfigUtils.numberInterClickShow) {
                    needShowInter = true
                    SharePrefUtils.setCountClickItem(context, 0)
                    if (!isServiceRunning(ServiceDontTouch::class.java)) { activity?.let {
                            (it as MainActivity).turnOnVolume()
                        } }
                    ITGAd.getInstance().forceShowInterstitialAds(
                        activity, AdsConfig.interHome, DetailInterOffsetCallback(this, it),
                        true, false
                    )
                } else {
                    SharePrefUtils.setCountClickItem(
                        context,
                        SharePrefUtils.getCountClickItem(context) + 1
                    )
                }
            } else {
                if (!isServiceRunning(ServiceDontTouch::class.java)) { activity?.let {
                        (it as MainActivity).turnOnVolume()
                    }}
                activity?.let { AdsConfig.loadInterClick(it) }
            }
            if (!needShowInter) {
                startActivityForResult.launch(intent)
            }
        }
        // Adapters are filled before they are attached to the RecyclerViews, and the animation is
        // set up from prefs after that.
        initAdapter()
        mBinding.recycleSound.adapter = soundAdapter
        mBinding.recycleSound2.adapter = soundAdapter2
        initDataPrefs()
        // Registers this fragment for the native preload callbacks before showNativeHome, so a
        // later load reaches onLoadNativeSuccess.
        AdsConfig.preLoadNativeListener = this
        showNativeHome()
    }

    internal var countShowInter = 1

    /**
     * After each RESULT_OK it becomes false when DetailActivity returns "key_apply" and true
     * otherwise.
     */
    var iShowInter = true
    internal val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    if (data.hasExtra("KEY_SEND_POSITION")) {
                        val position = data.getIntExtra("KEY_SEND_POSITION", 0)
                        // The returned position indexes mListSound. Its source, animation and
                        // index are saved so that setListSound and initDataPrefs pick the same
                        // sound later.
                        positionSound = position
                        EasyPreferences.apply {
                            set(
                                prefs,
                                "key_sounds_source",
                                mListSound[positionSound].sourceSound
                            )
                            set(
                                prefs,
                                "key_resource_anim",
                                mListSound[positionSound].lottieFileSound
                            )
                            set(prefs, "position_ringtone", positionSound)
                        }
                        mBinding.animationSound.apply {
                            setAnimation(mListSound[positionSound].lottieFileSound)
                            mBinding.imageDisabled.imageAlpha = 0
                            if (isServiceRunning(ServiceDontTouch::class.java)) {
                                playAnimation()
                            } else {
                                pauseAnimation()
                            }
                            progress = 0.5f
                        }
                    }
                }
                iShowInter = it.data?.hasExtra("key_apply") != true
            }
            // This runs for any result code: missing native ads are requested again, then the list
            // and adapters are rebuilt so the isChoose marks follow the newly saved
            // "key_sounds_source".
            if (AdsConfig.nativeAdBackDetail == null) {
                activity?.let {
                    AdsConfig.loadNativeBackDetail(it)
                }
            }
            if (AdsConfig.nativeAdLoading == null) {
                activity?.let {
                    AdsConfig.loadNativeLoading(it)
                }
            }
            setListSound()
            initAdapter()
        }

    override fun onClickViews() {
        super.onClickViews()
        // Tapping the image and tapping the status text both toggle the service.
        mBinding.imageDisabled.click {
            checkStateActive()
        }
        mBinding.textStatus.click {
            checkStateActive()
        }
    }

    /**
     * On Android 13 and up, if notifications are denied, it opens the permission screen and
     * returns without starting the service or storing KEY_SHOW_CASE. On lower versions, or once
     * the permission is granted, it starts the service and marks it active.
     */
    fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                if (ContextCompat.checkSelfPermission(
                        it,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    activity?.let {
                        Routes.startPermissionActivity(it)
                    }
                    return
                }
            }
        }
        ITGTrackingHelper.logEventClick(
            "DontTouchFragment",
            "TapToActiveDialog",
            null
        )
        enableServiceSound()
        isActiveSound = true
        EasyPreferences.set(prefs, AppConstants.KEY_SHOW_CASE, true)
    }

    /**
     * Stops or starts the service based on the current isActiveSound, then flips it and saves the
     * new value as "KEY_ACTIVE_SOUND".
     */
    internal fun checkStateActive() {
        if (isActiveSound) {
            disableServiceSound()
            Log.d("TAG", "deactivate 4")
        } else {
            enableServiceSound()
        }
        isActiveSound = !isActiveSound
        EasyPreferences.set(prefs, "KEY_ACTIVE_SOUND", isActiveSound)
    }

    /**
     * Starts or stops the service to match isActiveSound, without flipping it.
     */
    private fun checkStateService() {
        if (isActiveSound) {
            enableServiceSound()
        } else {
            Log.d("TAG", "deactivate 4")
            disableServiceSound()
        }
    }

    override fun onDestroy() {
        // The receiver is removed before super.onDestroy, using the same activity it was
        // registered with.
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(resultReceiverCheckService)
        }
        super.onDestroy()
    }

    /**
     * Shows frAds if a home native ad is already held and hides it otherwise.
     */
    override fun onLoadNativeFail() {
        if (AdsConfig.nativeAdHome != null) {
            mBinding.frAds.visibleView()
        } else {
            mBinding.frAds.goneView()
        }
    }

    /**
     * Called after AdsConfig preloads a native ad. It follows showNativeHome's first-time path,
     * but when the ad was already placed it leaves frAds alone instead of clearing it.
     */
    override fun onLoadNativeSuccess() {
        if (activity?.isNetwork() == false) {
            mBinding.frAds.removeAllViews()
            return
        }
        if (!populateNative) {
            if (AdsConfig.nativeAdHome != null) {
                if (activity != null) {
                    ITGAd.getInstance().populateNativeAdView(
                        activity,
                        AdsConfig.nativeAdHome,
                        mBinding.frAds,
                        mBinding.shimmerAds.shimmerSmall
                    )
                    SharePrefUtils.setCountNative(activity)
                    populateNative = true
                }
            }
        }
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_clapping
    }

}
