/*
 * Previews the alarm sounds passed in through the intent and lets the user pick one, choose an
 * alarm duration, toggle sound, flash and vibration, and set the music-stream volume, then returns
 * the chosen position as the activity result. initViews reads stored preferences and intent
 * extras, builds the sound list and registers a volume-change receiver, while onClickViews
 * attaches the listeners that change this state. positionSound and mediaPlayer are shared by
 * playRingtone, stopRingtone and the adapter's click action, so a new sound always replaces the
 * previous player. Native and interstitial ads are preloaded on entry, and the populateNative flag
 * makes sure the native ad is filled only once.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.ads.control.admob.Admob
import com.ads.control.ads.ITGAd
import com.ads.control.funtion.AdCallback
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.PreLoadNativeListener
import com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils
import com.belvarex.alarm.donot.touchphone.app.GlobalApp
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.ActivityPlaySoundBinding
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.service.ServiceDontTouch
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.goneView
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.visibleView
import com.belvarex.alarm.donot.touchphone.ui.component.detail.adapter.SoundPlayAdapter
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogBackDetail
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogLoading2
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.ITGTrackingHelper

/**
 * Also acts as the native-ad load listener, so onLoadNativeSuccess and onLoadNativeFail can fill
 * or hide frAds after the screen is already showing.
 */
class DetailActivity : BaseActivity<ActivityPlaySoundBinding>(), PreLoadNativeListener {
    /**
     * True while the play button shows the pause icon; the play/pause handler reads it before
     * flipping it, and onPause resets it to false.
     */
    internal var isPlayMusic = false
    /**
     * Working copies of the three switches; this class writes them back to preferences only in the
     * Apply handler.
     */
    private var statusSound = false
    private var statusFlash = false
    private var statusVibrator = false
    /**
     * Index into mListSound, taken from KEY_SEND_POSITION and sent back under the same key when
     * Apply finishes the screen.
     */
    internal var positionSound = 0
    private var soundAdapter: SoundPlayAdapter? = null
    private var audioManager: AudioManager? = null
    /**
     * Assigned in initViews before initAdapter runs; playRingtone and initAdapter both read it, so
     * neither may run before that assignment.
     */
    private lateinit var mListSound: ArrayList<SoundModel>
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Registered in initViews and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private var receiver: DetailActivity.ChangeVolumeReceiver? = null
    /**
     * 1 to 4 stand for the 15 s, 30 s, 1 min and 2 min buttons; the sound switch uses it to
     * restore the highlighted button.
     */
    var indexDurationFocus = 1
    private var dialogBackDetail: DialogBackDetail? = null
    /**
     * Set once a native ad has been placed in frAds, so showNative and onLoadNativeSuccess never
     * populate or count it twice.
     */
    private var populateNative: Boolean = false

    /**
     * Runs on each volume broadcast, so the seek bar follows hardware volume keys: with the stream
     * at 7 of 15, the bar gets max 15 and progress 7.
     */
    private fun controllerVolume() {
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            if (audioManager != null) {
                mBinding.seekbarVolume.max =
                    (audioManager as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Setting progress fires whichever seek bar listener is attached at this point,
                // which stores the value under key_volume_state.
                mBinding.seekbarVolume.progress =
                    (audioManager as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)
                // Setting a new listener replaces the one attached in onClickViews, so after the
                // first volume broadcast, dragging the bar changes the music stream and stores
                // key_volume_state as that listener did.
                mBinding.seekbarVolume.setOnSeekBarChangeListener(object :
                    OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Progress changes set the stream whether or not fromUser is true, and
                        // flag 0 asks for no system volume UI.
                        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                        EasyPreferences.set(prefs, "key_volume_state", progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val layoutActivity: Int
        get() = R.layout.activity_play_sound

    /**
     * The adapter is attached even for an empty list, but the animation, data, focus and scroll
     * are set up only when there is at least one sound.
     */
    private fun initAdapter() {
        soundAdapter = SoundPlayAdapter(SoundItemClickAction(this))
        mBinding.rcvSound.adapter = soundAdapter
        if (mListSound.isNotEmpty()) {
            mBinding.lottieView.setAnimation(mListSound[positionSound].lottieFileSound)
            // Shows the middle frame of the animation as a still preview until Play starts it.
            mBinding.lottieView.progress = 0.5f
            soundAdapter?.submitData(mListSound)
            soundAdapter?.setFocus(positionSound)
            mBinding.rcvSound.scrollToPosition(positionSound)
        }
    }

    private fun initAdsBanner() {
        AdsConfig.loadBanner(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            mBinding.frBanner,
            RemoteConfigUtils.onBannerDetail
        )
    }

    /**
     * A missing preference counts as on, so a fresh install shows all three switches checked.
     */
    private fun initSwitch() {
        statusSound = prefs.getBoolean("key_sound_state", true)
        mBinding.switchSound.isChecked = statusSound
        // With sound off, the volume bar is disabled and drawn with the off style.
        if (!statusSound) {
            mBinding.seekbarVolume.isEnabled = false
            mBinding.seekbarVolume.progressDrawable =
                getDrawable(R.drawable.seekbar_style_off)
            mBinding.seekbarVolume.thumb =
                getDrawable(R.drawable.custom_thumb_setting_off)
        }
        statusFlash = prefs.getBoolean("key_flash_state", true)
        mBinding.switchFlash.isChecked = statusFlash
        statusVibrator = prefs.getBoolean("key_vibration_state", true)
        mBinding.switchVibrate.isChecked = statusVibrator
    }

    /**
     * Maps the stored duration in seconds to the highlighted button and indexDurationFocus.
     */
    private fun initTime() {
        when (prefs.getInt("key_duration_state", 15)) {
            15 -> {
                resetBackgroundButton()
                mBinding.tv15s.setBackgroundResource(R.drawable.bg_duration_active)
                mBinding.tv15s.setTextColor(ContextCompat.getColor(this, R.color.white))
                indexDurationFocus = 1
            }

            30 -> {
                resetBackgroundButton()
                mBinding.tv30s.setBackgroundResource(R.drawable.bg_duration_active)
                mBinding.tv30s.setTextColor(ContextCompat.getColor(this, R.color.white))
                indexDurationFocus = 2
            }

            60 -> {
                resetBackgroundButton()
                mBinding.tv1m.setBackgroundResource(R.drawable.bg_duration_active)
                mBinding.tv1m.setTextColor(ContextCompat.getColor(this, R.color.white))
                indexDurationFocus = 3
            }

            120 -> {
                resetBackgroundButton()
                mBinding.tv2m.setBackgroundResource(R.drawable.bg_duration_active)
                mBinding.tv2m.setTextColor(ContextCompat.getColor(this, R.color.white))
                indexDurationFocus = 4
            }

            else -> {
                resetBackgroundButton()
                mBinding.tv15s.setBackgroundResource(R.drawable.bg_duration_active)
                mBinding.tv15s.setTextColor(ContextCompat.getColor(this, R.color.white))
                indexDurationFocus = 1
                EasyPreferences.set(prefs, "key_duration_state", 15)
            }
        }
    }

    /**
     * Loads the stored volume into the bar without touching the stream; a stored 0 falls back to
     * the current stream level, so stored 0 with the stream at 9 shows 9.
     */
    private fun initVolume() {
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            if (audioManager != null) {
                val maxVolume: Int =
                    (audioManager as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                mBinding.seekbarVolume.max = maxVolume
                val volume = prefs.getInt("key_volume_state", 15)
                if (volume == 0) {
                    mBinding.seekbarVolume.progress =
                        (audioManager as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)
                } else {
                    // SeekBar clamps progress to its max, so a stored 15 on a stream whose max is
                    // 10 shows 10.
                    mBinding.seekbarVolume.progress = volume
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases any current player before creating a new one for positionSound, so only one player
     * exists at a time.
     */
    private fun playRingtone() {
        try {
            if (mListSound.isNotEmpty()) {
                val sound = mListSound[positionSound]
                stopRingtone()
                // MediaPlayer.create returns null when it fails, in which case the listener calls
                // below do nothing.
                mediaPlayer = MediaPlayer.create(this, sound.sourceSound)
                mediaPlayer?.setOnPreparedListener { mp ->
                    if (mp.isPlaying) {
                        mp.stop()
                    }
                    mp.start()
                }
                // On completion, the handler builds a new player for the same positionSound, so
                // the sound repeats until stopRingtone or onPause clears it.
                mediaPlayer?.setOnCompletionListener { mp ->
                    mp.release()
                    playRingtone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every volume change on the device reaches ChangeVolumeReceiver, which calls
     * controllerVolume.
     */
    private fun registerReceiver() {
        receiver = ChangeVolumeReceiver()
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        registerReceiver(receiver, filter)
    }

    /**
     * Puts all four duration buttons in the inactive style; callers then highlight one, so only
     * one button looks active.
     */
    private fun resetBackgroundButton() {
        mBinding.tv15s.setBackgroundResource(R.drawable.bg_duration)
        mBinding.tv30s.setBackgroundResource(R.drawable.bg_duration)
        mBinding.tv1m.setBackgroundResource(R.drawable.bg_duration)
        mBinding.tv2m.setBackgroundResource(R.drawable.bg_duration)

        mBinding.tv15s.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBinding.tv30s.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBinding.tv1m.setTextColor(ContextCompat.getColor(this, R.color.black))
        mBinding.tv2m.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * initVolume runs before registerReceiver, so the first broadcast finds the bar already sized
     * to the stream maximum.
     */
    override fun initViews() {
        super.initViews()
        postTrackingScreen(
            "HomeActivity",
            "SoundDetailActivity",
            "SoundItem_Click"
        )
        initAdsBanner()
        AdsConfig.loadInterClickBack(this)
        AdsConfig.loadInterClickApply(this)
        // Turned on here and turned off again at the end of initViews, so it brackets the ad loads
        // and setup in between.
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        initVolume()
        registerReceiver()
        initSwitch()
        showNative()
        initTime()
        // Applies the stored non-zero volume to the bar once more after the switches are set up.
        if (prefs.getInt("key_volume_state", 15) != 0)
            mBinding.seekbarVolume.progress = prefs.getInt("key_volume_state", 15)
        // A missing extra gives an empty list rather than null, so later isNotEmpty checks can
        // run.
        mListSound = intent.getParcelableArrayListExtra("KEY_SEND_LIST_SOUND") ?: arrayListOf()
        positionSound = intent.getIntExtra("KEY_SEND_POSITION", 0)
        // nameSound is a string resource id, resolved here for the title.
        mBinding.tvNameAudio.text = getString(mListSound[positionSound].nameSound)
        initAdapter()

        DialogLoading2(this) {}.show()

        // The exit dialog is built once and reused by every Back press.
        dialogBackDetail = DialogBackDetail(this, ExitDetailAction(this, 1))
        // Every second dismissal drops the cached native ad and loads a fresh one
        dialogBackDetail?.setOnDismissListener {
            GlobalApp.countShowNativeAdsBack++
            if (GlobalApp.countShowNativeAdsBack % 2 == 0) {
                AdsConfig.nativeAdBackDetail = null
                AdsConfig.loadNativeBackDetail(this)
            }
        }
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
    }

    override fun onClickViews() {
        super.onClickViews()
        // Back always opens the exit dialog. Cancel dismisses it and Back leaves through
        // ExitDetailAction. imgBack goes through the same dispatcher, so it shows the dialog too.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dialogBackDetail?.show()
            }
        })


        // Apply first saves the switch states; with a ready interstitial, the result is set only
        // after the ad hands control back, otherwise it is set immediately. Both paths return
        // KEY_SEND_POSITION and key_apply = true.
        mBinding.btnApply.setOnClickListener {
            ITGTrackingHelper.logEventClick(this::class.java.simpleName, "apply", null)
            EasyPreferences.set(prefs, "key_flash_state", statusFlash)
            EasyPreferences.set(prefs, "key_sound_state", statusSound)
            EasyPreferences.set(prefs, "key_vibration_state", statusVibrator)
            val intent = Intent()
            intent.putExtra("KEY_SEND_POSITION", positionSound)
            if (AdsConfig.mInterClickApply != null && AdsConfig.mInterClickApply?.isReady() == true) {
                Log.d("SampleDev", "OK")
                ITGAd.getInstance().forceShowInterstitial(
                    this,
                    AdsConfig.mInterClickApply,
                    object : AdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            turnOnVolume()
                            // showingInter is true only between onInterstitialShow and onAdClosed
                            // or onNextAction, so code that reads it can tell an ad is on screen.
                            ServiceDontTouch.showingInter = false
                            intent.putExtra("key_apply", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            ServiceDontTouch.showingInter = false
                        }

                        // turnOffVolume runs when the ad appears, and turnOnVolume runs in
                        // onNextAction before the screen finishes.
                        override fun onInterstitialShow() {
                            super.onInterstitialShow()
                            ServiceDontTouch.showingInter = true
                            turnOffVolume()
                        }

                    },
                    true
                )
            } else {
                Log.d("SampleDev", "OK null")
                intent.putExtra("key_apply", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        mBinding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Reads isPlayMusic before flipping it, so the first tap plays the sound and the next one
        // stops it.
        mBinding.imgPlayPause.setOnClickListener {
            if (!isPlayMusic) {
                mBinding.lottieView.playAnimation()
                mBinding.imgPlayPause.setImageResource(R.drawable.ic_pause_sound)
                playRingtone()
                DataBucketsTrackingHelper.logEventButtonClick("SoundDetailActivity", "Play_Click")
            } else {
                mBinding.lottieView.pauseAnimation()
                mBinding.imgPlayPause.setImageResource(R.drawable.ic_play_sound)
                stopRingtone()
                DataBucketsTrackingHelper.logEventButtonClick("SoundDetailActivity", "Pause_Click")
            }
            isPlayMusic = !isPlayMusic
        }

        // Unlike the switches, each duration button writes its seconds to key_duration_state right
        // away, without waiting for Apply.
        mBinding.tv15s.setOnClickListener {
            resetBackgroundButton()
            mBinding.tv15s.setBackgroundResource(R.drawable.bg_duration_active)
            mBinding.tv15s.setTextColor(ContextCompat.getColor(this, R.color.white))
            indexDurationFocus = 1
            EasyPreferences.set(prefs, "key_duration_state", 15)
        }
        mBinding.tv30s.setOnClickListener {
            resetBackgroundButton()
            mBinding.tv30s.setBackgroundResource(R.drawable.bg_duration_active)
            mBinding.tv30s.setTextColor(ContextCompat.getColor(this, R.color.white))
            indexDurationFocus = 2
            EasyPreferences.set(prefs, "key_duration_state", 30)
        }
        mBinding.tv1m.setOnClickListener {
            resetBackgroundButton()
            mBinding.tv1m.setBackgroundResource(R.drawable.bg_duration_active)
            mBinding.tv1m.setTextColor(ContextCompat.getColor(this, R.color.white))
            indexDurationFocus = 3
            EasyPreferences.set(prefs, "key_duration_state", 60)
        }
        mBinding.tv2m.setOnClickListener {
            resetBackgroundButton()
            mBinding.tv2m.setBackgroundResource(R.drawable.bg_duration_active)
            mBinding.tv2m.setTextColor(ContextCompat.getColor(this, R.color.white))
            indexDurationFocus = 4
            EasyPreferences.set(prefs, "key_duration_state", 120)
        }
        // Logs a click event on every change, whether the flash is turned on or off.
        mBinding.switchFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                statusFlash = false
            } else {

                statusFlash = true
            }
            DataBucketsTrackingHelper.logEventButtonClick("SoundDetailActivity", "CustomAlert_Click")
        }
        // Turning sound on re-enables the volume bar and the duration buttons and restores the
        // highlight for indexDurationFocus; text colours are left unchanged.
        mBinding.switchSound.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                statusSound = false
                mBinding.seekbarVolume.isEnabled = false
                mBinding.seekbarVolume.progressDrawable =
                    getDrawable(R.drawable.seekbar_style_off)
                mBinding.seekbarVolume.thumb = getDrawable(R.drawable.custom_thumb_setting_off)
            } else {
                statusSound = true
                mBinding.seekbarVolume.isEnabled = true
                mBinding.seekbarVolume.progressDrawable =
                    getDrawable(R.drawable.seekbar_style)
                mBinding.seekbarVolume.thumb = getDrawable(R.drawable.custom_thumb_setting)

                //checkMode Time
                mBinding.tv15s.isEnabled = true
                mBinding.tv15s.isClickable = true
                mBinding.tv30s.isEnabled = true
                mBinding.tv30s.isClickable = true
                mBinding.tv1m.isEnabled = true
                mBinding.tv1m.isClickable = true
                mBinding.tv2m.isEnabled = true
                mBinding.tv2m.isClickable = true
                when (indexDurationFocus) {
                    1 -> mBinding.tv15s.setBackgroundResource(R.drawable.bg_duration_active)
                    2 -> mBinding.tv30s.setBackgroundResource(R.drawable.bg_duration_active)
                    3 -> mBinding.tv1m.setBackgroundResource(R.drawable.bg_duration_active)
                    4 -> mBinding.tv2m.setBackgroundResource(R.drawable.bg_duration_active)
                }
            }
        }
        // Stores the progress but does not change the stream; a null seekBar stores 0.
        mBinding.seekbarVolume.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                EasyPreferences.set(prefs, "key_volume_state", seekBar?.progress ?: 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        mBinding.switchVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                statusVibrator = false
            } else {
                statusVibrator = true
            }
        }
    }

    /**
     * An inner class, so onReceive can reach the activity's binding through controllerVolume.
     */
    inner class ChangeVolumeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                controllerVolume()
            }
        }
    }

    /**
     * Releases the player and unregisters the receiver that initViews registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRingtone()
        unregisterReceiver(receiver)
    }

    /**
     * Hides frAds when there is no network or an ad was already placed; otherwise it populates the
     * cached nativeDetail if one exists, or leaves frAds hidden until onLoadNativeSuccess.
     */
    private fun showNative() {
        if (!isNetwork(this)) {
            mBinding.frAds.goneView()
            return
        }

        if (populateNative) {
            mBinding.frAds.goneView()
            return
        }

        if (AdsConfig.nativeDetail != null && !isDestroyed()) {
            mBinding.frAds.visibleView()
            ITGAd.getInstance().populateNativeAdView(
                this, AdsConfig.nativeDetail,
                mBinding.frAds, mBinding.shimmerAds.shimmerSmall
            )
            // Counts the impression once, because populateNative blocks any second populate.
            SharePrefUtils.setCountNative(this)
            populateNative = true
        } else {
            mBinding.frAds.goneView()
        }

    }

    /**
     * Hides the container only when a cached native ad exists; with none, frAds stays as
     * showNative left it.
     */
    override fun onLoadNativeFail() {
        if (AdsConfig.nativeDetail != null) {
            mBinding.frAds.goneView()
        }
    }

    /**
     * Late success path: fills frAds only if nothing was populated yet, using the same guards as
     * showNative.
     */
    override fun onLoadNativeSuccess() {
        if (!isNetwork(this)) {
            mBinding.frAds.removeAllViews()
            return
        }

        if (!populateNative) {
            if (AdsConfig.nativeDetail != null && !isDestroyed()) {
                mBinding.frAds.visibleView()
                ITGAd.getInstance().populateNativeAdView(
                    this,
                    AdsConfig.nativeDetail,
                    mBinding.frAds,
                    mBinding.shimmerAds.shimmerSmall
                )
                populateNative = true
                SharePrefUtils.setCountNative(this)
            }
        }
    }

    /**
     * Resets the play UI and releases the player, so returning to the screen shows the play icon
     * and nothing sounds in the background.
     */
    override fun onPause() {
        super.onPause()
        mBinding.lottieView.pauseAnimation()
        isPlayMusic = false
        mBinding.imgPlayPause.setImageResource(R.drawable.ic_play_sound)
        stopRingtone()
    }

    /**
     * Releasing and then nulling makes repeated calls harmless; a second call sees null and does
     * nothing.
     */
    internal fun stopRingtone() {
        //Stop ringtone or audio remind or music
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
