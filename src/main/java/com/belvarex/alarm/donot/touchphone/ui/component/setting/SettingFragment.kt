/*
 * Settings screen that loads the stored flash mode, vibration mode, sensor sensitivity and
 * light-screen flag into radio-like checkboxes, a seekbar and a switch, and writes each choice
 * back to prefs when it is clicked. Picking a flash mode also previews it on the torch: disco and
 * SOS repost a toggling runnable on their own main-looper handler, while default light turns the
 * torch on and schedules a turn-off on `handler`. The torch helpers keep `isFlashOn` in step, and
 * the runnables read it to pick the next delay. `stopFlashing` ends every preview and runs before
 * a new one starts and when the screen pauses or is hidden. The light-screen switch depends on
 * overlay permission, which is requested through a dialog and the system settings page and checked
 * again in `onActivityResult` and `onResume`.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.databinding.FragmentSettingBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseFragment
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.PermissionLightUpScreenDialog
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.PermissionLightUpScreenXiaomiDialog
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.MainActivity
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.SystemUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    /**
     * Stays null until the first disco preview; `stopFlashing` removes it from `handlerDisco` when
     * set.
     */
    private var discoRunnable: Runnable? = null
    /**
     * Enum names are what prefs store. Flash mode uses ONE (default light), TWO (disco) and THREE
     * (SOS); vibration mode uses ONE (default), TWO (strong), THREE (heartbeat) and FOUR
     * (ticktock).
     */
    enum class TypeMode {
        ONE,
        TWO,
        THREE,
        FOUR
    }

    /**
     * These three are assigned in `initViews`, so anything that uses them, including
     * `stopFlashing`, has to run after it.
     */
    private lateinit var handler: Handler
    private lateinit var cameraManager: CameraManager
    private lateinit var vibrator: Vibrator
    /**
     * Set true only after `setTorchMode` succeeds in `turnOnFlash`, and set false by
     * `turnOffFlash`; the preview runnables read it right after toggling to choose their next
     * delay.
     */
    var isFlashOn = false

    /**
     * Only indices 0 and 1 are read, and the runnable reverses the array after each step. This
     * array reads the same reversed, so both delays stay 100 ms.
     */
    private val sosPattern = arrayOf(100, 100, 100, 100, 500, 500, 100, 100, 100, 100)

    /**
     * Reversal changes this array: [100, 200, ...] becomes [200, 100, ...]. With every toggle
     * succeeding, the on step reads index 0 and the off step reads index 1 after one reversal, so
     * each delay comes out 100 ms. The order left behind carries over into the next preview, which
     * may then run at 200 ms.
     */
    private val discoPattern = arrayOf(100, 200, 100, 200, 100, 200)


    /**
     * Waveforms alternate off and on times in ms, starting with a 0 ms wait. Strong is 400 on, 200
     * off, repeated for three pulses.
     */
    private val patternStrongVibrate = longArrayOf(0, 400, 200, 400, 200, 400)
    private val patternTicktock = longArrayOf(0, 100, 100, 100, 100, 100,500)
    private val patternNormalVibrate = longArrayOf(0, 500)
    private val patternHeartbeat = longArrayOf(0, 300, 300, 300, 600, 600, 600, 1200)
    /**
     * Separate handlers let `stopFlashing` remove the disco and SOS runnables independently of the
     * default light's timer on `handler`.
     */
    val handlerSos: Handler = Handler(Looper.getMainLooper())
    val handlerDisco: Handler = Handler(Looper.getMainLooper())

    override fun getLayoutFragment() = R.layout.fragment_setting

    lateinit var sosRunnable: Runnable

    override fun initViews() {
        super.initViews()
        mBinding.tvLanguage.text = SystemUtil.getPreLanguageModel(requireContext())?.languageName

        // Any stored value other than TWO or THREE, including a missing key, checks default light.
        when (prefs.getString("key_flash_mode", TypeMode.ONE.name)) {
            TypeMode.TWO.name -> mBinding.checkboxDiscoMode.isChecked = true
            TypeMode.THREE.name -> mBinding.checkboxSOSMode.isChecked = true
            else -> mBinding.checkboxDefaultLight.isChecked = true
        }

        when (prefs.getString("key_vibration_mode", TypeMode.ONE.name)) {
            TypeMode.TWO.name -> mBinding.checkboxStrongVibration.isChecked = true
            TypeMode.THREE.name -> mBinding.checkboxHeartbeat.isChecked = true
            TypeMode.FOUR.name -> mBinding.checkboxTicktock.isChecked = true
            else -> mBinding.checkboxDefault.isChecked = true
        }

        val sensitive = prefs.getInt("key_sensor_value", AppConstants.DEFAULT_SENSITIVE)
        // Stored value maps to progress as (1000 - value) / 100 with integer division, e.g. 500
        // gives 5 and 250 gives 7.
        mBinding.seekbarSensitive.progress = (1000 - sensitive) / 100

        // Switch starts from the pref alone; `checkOverlays` in `onResume` then also requires
        // overlay permission.
        val statusLightScreen = prefs.getBoolean("action_light_screen", false)
        mBinding.switchLight.isChecked = statusLightScreen
        handler = Handler(Looper.getMainLooper())
        cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Only informs the user; `turnOnFlash` and `turnOffFlash` check flash support again on
        // every call.
        if (!isFlashAvailable()) {
            Toast.makeText(
                activity,
                getString(R.string.txt_the_device_does_not_support_flash),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        checkOverlays()
    }

    /**
     * Switch is on only when the pref is true and overlay permission is granted. Turning it off
     * here also fires the checked-change listener, which stores false, so a permission revoked in
     * system settings clears the saved flag.
     */
    private fun checkOverlays() {
        if (prefs.getBoolean("action_light_screen", false) && Settings.canDrawOverlays(
                activity
            )
        ) {
            mBinding.switchLight.isChecked = true
        } else {
            mBinding.switchLight.isChecked = false
        }
    }

    /**
     * Stops any running preview first so only one runnable toggles the torch; `post` runs the
     * first toggle at once.
     */
    private fun startDiscoFlashing() {
        stopFlashing()

        discoRunnable = object : Runnable {
            override fun run() {
                // Toggles first, then picks the delay from the new state.
                if (isFlashOn) {
                    turnOffFlash()
                } else {
                    turnOnFlash()
                }

                if (isFlashOn) {
                    handlerDisco.postDelayed(this, discoPattern[0].toLong())

                } else {
                    handlerDisco.postDelayed(this, discoPattern[1].toLong())
                }
                discoPattern.reverse()
            }
        }

        handlerDisco.post(discoRunnable!!)
    }

    /**
     * Same toggle-then-delay scheme as disco, using `sosPattern` and `handlerSos`.
     */
    private fun startSOSFlashing() {
        stopFlashing()

        sosRunnable = object : Runnable {
            override fun run() {
                if (isFlashOn) {
                    turnOffFlash()
                } else {
                    turnOnFlash()
                }
                if (isFlashOn) {
                    handlerSos.postDelayed(this, sosPattern[0].toLong())

                } else {
                    handlerSos.postDelayed(this, sosPattern[1].toLong())
                }
                sosPattern.reverse()
            }
        }
        handlerSos.post(sosRunnable)
    }

    /**
     * Callbacks are removed before the torch is turned off, so a pending runnable cannot switch it
     * back on afterwards.
     */
    fun stopFlashing() {
        discoRunnable?.let { runnable ->
            handlerDisco.removeCallbacks(runnable)
        }
        if (::sosRunnable.isInitialized) {
            handlerSos.removeCallbacks(sosRunnable)

        }
        if (isFlashOn) {
            turnOffFlash()
        }
        // Clears default light's pending turn-off as well.
        handler.removeCallbacksAndMessages(null)
    }

    private fun isFlashAvailable(): Boolean {
        return activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true
    }

    /**
     * Uses the first camera whose characteristics report a flash. If the list is empty it returns
     * early, and if no such camera exists nothing changes. Any exception is printed, and
     * `isFlashOn` keeps its old value.
     */
    @SuppressLint("MissingPermission")
    private fun turnOnFlash() {
        try {
            if (isFlashAvailable()) {
                val cameraId =
                    if (cameraManager.cameraIdList.isNotEmpty()) {
                        cameraManager.cameraIdList.firstOrNull {
                            cameraManager.getCameraCharacteristics(it)[CameraCharacteristics.FLASH_INFO_AVAILABLE] == true
                        }
                    } else {
                        return
                    }
                if (cameraId != null) {
                    cameraManager.setTorchMode(cameraId, true)
                    isFlashOn = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * `isFlashOn` becomes false even when no flash camera id is found, but not when the id list is
     * empty, flash is unsupported or an exception is thrown.
     */
    private fun turnOffFlash() {
        try {
            if (cameraManager.cameraIdList.isNotEmpty() && isFlashAvailable()) {
                val cameraId = cameraManager.cameraIdList.firstOrNull {
                    cameraManager.getCameraCharacteristics(it)[CameraCharacteristics.FLASH_INFO_AVAILABLE] == true
                }
                if (cameraId != null) {
                    cameraManager.setTorchMode(cameraId, false)
                }
                isFlashOn = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Repeat index -1 plays the waveform once. API 26 and later use `VibrationEffect`; older
     * versions use the deprecated long-array overload.
     */
    private fun vibrateWithPattern(pattern: LongArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            vibrator.vibrate(pattern, -1)
        }
    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.lnLanguage.setOnClickListener {
            startActivity(
                Intent(activity, LanguageActivity::class.java).apply {
                    // Extra tells `LanguageActivity` it was opened from settings.
                    putExtra("key_goto_language_from_settings", true)
                }
            )
        }

        // The three flash checkboxes act as a radio group by hand: store the mode, set all three
        // states, then start the preview.
        mBinding.checkboxSOSMode.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "FlashMode_Click")

            EasyPreferences.set(prefs, "key_flash_mode", TypeMode.THREE.name)
            mBinding.checkboxDefaultLight.isChecked = false
            mBinding.checkboxDiscoMode.isChecked = false
            mBinding.checkboxSOSMode.isChecked = true
            startSOSFlashing()
        }

        mBinding.checkboxDiscoMode.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "FlashMode_Click")
            EasyPreferences.set(prefs, "key_flash_mode", TypeMode.TWO.name)
            mBinding.checkboxDefaultLight.isChecked = false
            mBinding.checkboxDiscoMode.isChecked = true
            mBinding.checkboxSOSMode.isChecked = false
            startDiscoFlashing()
        }

        mBinding.checkboxDefaultLight.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "FlashMode_Click")
            EasyPreferences.set(prefs, "key_flash_mode", TypeMode.ONE.name)
            mBinding.checkboxDefaultLight.isChecked = true
            mBinding.checkboxDiscoMode.isChecked = false
            mBinding.checkboxSOSMode.isChecked = false
            // Stopping first keeps a running disco or SOS runnable from toggling the torch off
            // during the five seconds.
            if (isFlashAvailable()) {
                stopFlashing()
                turnOnFlash()
                // Default light mode keeps the flash on for five seconds only
                handler.postDelayed({ turnOffFlash() }, 5_000)
            }
        }

        // The click itself still toggles the switch, so the checked-change listener stores the new
        // state; the dialog only appears when overlay permission is missing.
        mBinding.switchLight.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "Extention_Click")
            val activity = activity ?: return@setOnClickListener
            if (!Settings.canDrawOverlays(activity)) {
                // Request code MANAGE_OVERLAY_PERMISSION is matched in onActivityResult to re-check
                // overlay permission after the settings screen.
                PermissionLightUpScreenDialog(
                    context = activity,
                    goToPermissions = { startActivityForResult(onClickSetting(), AppConstants.MANAGE_OVERLAY_PERMISSION) },
                    dismissPermission = {}
                ).apply {
                    show()
                }
            }
        }

        // Also runs on programmatic changes from `checkOverlays` and `onActivityResult`, so the
        // pref follows every switch change.
        mBinding.switchLight.setOnCheckedChangeListener { _, newValue ->
            EasyPreferences.set(prefs, "action_light_screen", newValue)
        }

        // Each vibration checkbox stores its mode, plays its waveform once as a preview and
        // unchecks the other three.
        mBinding.checkboxStrongVibration.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "VibrationMode_Click")
            EasyPreferences.set(prefs, "key_vibration_mode", TypeMode.TWO.name)
            vibrateWithPattern(patternStrongVibrate)
            mBinding.checkboxStrongVibration.isChecked = true
            mBinding.checkboxHeartbeat.isChecked = false
            mBinding.checkboxDefault.isChecked = false
            mBinding.checkboxTicktock.isChecked = false
        }

        mBinding.checkboxTicktock.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "VibrationMode_Click")
            EasyPreferences.set(prefs, "key_vibration_mode", TypeMode.FOUR.name)
            vibrateWithPattern(patternTicktock)
            mBinding.checkboxStrongVibration.isChecked = false
            mBinding.checkboxHeartbeat.isChecked = false
            mBinding.checkboxDefault.isChecked = false
            mBinding.checkboxTicktock.isChecked = true
        }

        mBinding.checkboxHeartbeat.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "VibrationMode_Click")
            EasyPreferences.set(prefs, "key_vibration_mode", TypeMode.THREE.name)
            vibrateWithPattern(patternHeartbeat)
            mBinding.checkboxStrongVibration.isChecked = false
            mBinding.checkboxHeartbeat.isChecked = true
            mBinding.checkboxDefault.isChecked = false
            mBinding.checkboxTicktock.isChecked = false
        }

        mBinding.checkboxDefault.setOnClickListener {
            DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "VibrationMode_Click")
            EasyPreferences.set(prefs, "key_vibration_mode", TypeMode.ONE.name)
            vibrateWithPattern(patternNormalVibrate)
            mBinding.checkboxStrongVibration.isChecked = false
            mBinding.checkboxHeartbeat.isChecked = false
            mBinding.checkboxDefault.isChecked = true
            mBinding.checkboxTicktock.isChecked = false
        }

        mBinding.seekbarSensitive.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Saving only when the touch ends writes one value per drag, not one per progress
            // step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                DataBucketsTrackingHelper.logEventButtonClick("SettingActivity", "Sensitivity_Click")
                // The inverse of the mapping in initViews, e.g. progress 8 stores 200.
                val value = 1000 - (seekBar?.progress ?: 0) * 100
                EasyPreferences.set(prefs, "key_sensor_value", value)
            }
        })
    }

    /**
     * Opens the overlay permission page for this app's own package.
     */
    private fun onClickSetting() =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${requireContext().packageName}"))

    /**
     * Ends any preview so the torch is not left toggling or lit while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        stopFlashing()
    }

    // MainActivity leaves settings by hiding it, which does not pause it.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) stopFlashing()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the overlay request are handled. If permission was granted, the switch
        // and pref turn on only when hosted by `MainActivity`; if it was denied, both turn off.
        if (requestCode == AppConstants.MANAGE_OVERLAY_PERMISSION) {
            if (Settings.canDrawOverlays(activity)) {
                val activity = activity ?: return

                if (activity is MainActivity) {
                    val context = context ?: return
                    // Exact string match on the manufacturer; these devices also get a follow-up
                    // dialog before the switch is set.
                    if (Build.MANUFACTURER == "Xiaomi") {
                        PermissionLightUpScreenXiaomiDialog(
                            context = context,
                            dismissPermission = {},
                            goToPermissions = {
                                startActivity(Intent(context, MainActivity::class.java))
                            }
                        ).apply {
                            show()
                        }
                    }
                    mBinding.switchLight.isChecked = true
                    // The checked-change listener has already stored true when the switch changed;
                    // this call writes it again directly.
                    EasyPreferences.set(prefs, "action_light_screen", true)
                }
            } else {
                mBinding.switchLight.isChecked = false
                EasyPreferences.set(prefs, "action_light_screen", false)
            }
        }
    }
}
