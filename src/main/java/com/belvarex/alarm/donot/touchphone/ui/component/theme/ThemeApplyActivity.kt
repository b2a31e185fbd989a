/*
 * Shows one background image, chosen by a drawable id from the intent, lets the user pick a
 * wallpaper mode and returns that id to the caller. initViews builds the dialogs, loads the image
 * into a bitmap through Glide and fills the native ad slot, which is refilled on each preload
 * result. Tapping apply opens the mode dialog, whose callback runs setWallpaperWithMode. That
 * method saves the mode and the background, and the lock-screen modes use the bitmap if Glide has
 * delivered it.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.theme

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import com.ads.control.admob.Admob
import com.ads.control.ads.ITGAd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.ads.PreLoadNativeListener
import com.belvarex.alarm.donot.touchphone.app.SharePrefUtils
import com.belvarex.alarm.donot.touchphone.databinding.ActivityThemeApplyBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogLoading
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogSetWallpaper
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences
import com.belvarex.alarm.donot.touchphone.utils.SystemUtil
import com.belvarex.alarm.donot.touchphone.utils.click

class ThemeApplyActivity : BaseActivity<ActivityThemeApplyBinding>() {
    /**
     * Set only by the Glide target in initViews; while it is null the lock-screen modes still save
     * the mode but set no wallpaper.
     */
    var bitmap: Bitmap? = null
    var dialogLoading: DialogLoading? = null
    var dialogSetWallpaper: DialogSetWallpaper? = null
    /**
     * Overwritten in initViews by the intent extra, or -1 when the extra is missing.
     */
    var background = R.drawable.background_1
    /**
     * Called from the mode dialog's callback. The mode is stored under key_mode_wallpaper, and
     * mode_alert stores it without touching the wallpaper. An unknown mode stores no mode but
     * still saves the background and finishes.
     */
    private fun setWallpaperWithMode(mode: String) {
        dialogSetWallpaper?.dismiss()
        dialogLoading?.show()
        when (mode) {
            "mode_alert" -> {
                EasyPreferences.set(
                    prefs,
                    "key_mode_wallpaper",
                    "mode_alert"
                )
            }

            "mode_alert_lock" -> {
                EasyPreferences.set(
                    prefs,
                    "key_mode_wallpaper",
                    "mode_alert_lock"
                )
                bitmap?.let {
                    SystemUtil.setLockScreenWallpaper(it, this@ThemeApplyActivity)
                }
            }

            "mode_lock" -> {
                bitmap?.let {
                    SystemUtil.setLockScreenWallpaper(it, this@ThemeApplyActivity)
                }
                EasyPreferences.set(
                    prefs,
                    "key_mode_wallpaper",
                    "mode_lock"
                )
            }
        }
        // Saved for every mode, so that reopening this screen with the same id shows the applied
        // text and tells the dialog it is already applied.
        EasyPreferences.set(
            prefs,
            "key_background_last_theme",
            background
        )
        // After 2000 ms the loading dialog closes and the interstitial is shown; the result
        // carrying key_background is set and the activity finished only inside its callback.
        Handler().postDelayed({
            dialogLoading?.dismiss()
            AdsConfig.showInterApplyWallpaper(this@ThemeApplyActivity) {
                setResult(RESULT_OK, Intent().putExtra("key_background", background))
                finish()
            }
        }, 2000)
    }

    /**
     * Clears the slot when offline or when no ad is cached; otherwise it shows the cached ad and
     * increments the native count. It can run several times, once here and again on each load
     * result.
     */
    private fun showNativeThemeDetail() {
        if (!this.isNetwork) {
            mBinding.frAds.removeAllViews()
            return
        }
        if (AdsConfig.nativeAdThemeDetail != null) {
            ITGAd.getInstance().populateNativeAdView(
                this@ThemeApplyActivity,
                AdsConfig.nativeAdThemeDetail,
                mBinding.frAds,
                mBinding.layoutShimmer.shimmerNativeLarge
            )
            SharePrefUtils.setCountNative(this)
        } else {
            mBinding.frAds.removeAllViews()
        }
    }

    override val layoutActivity: Int
        get() = R.layout.activity_theme_apply

    override fun initViews() {
        super.initViews()
        dialogLoading = DialogLoading(this)
        background = intent.getIntExtra("key_background", -1)
        AdsConfig.loadInterApplyWallpaper(this)
        // The flag is true when this id equals the last saved theme; a missing extra (-1) with
        // nothing stored (-1) also counts as equal.
        dialogSetWallpaper =
            DialogSetWallpaper(this,
                background == prefs.getInt(
                    "key_background_last_theme", -1
                )
            ) {
                Admob.getInstance().setOpenActivityAfterShowInterAds(true)
                setWallpaperWithMode(it)
            }.apply {
                setOnShowListener { dialogSetWallpaper?.showUiModeSelect() }
            }
        if (background == prefs.getInt("key_background_last_theme", -1)) {
            mBinding.tvApply.text = getString(R.string.txt_applied)
        }
        // The load is asynchronous, so the bitmap may still be null when the user applies.
        // onLoadCleared does nothing, and the view keeps the last bitmap.
        Glide.with(this).asBitmap().load(background)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    bitmap = resource
                    mBinding.shapeableImageView.setImageBitmap(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // Shows any ad already cached, then registers the callback before starting the load, so a
        // load that ends later still refreshes the slot.
        showNativeThemeDetail()
        AdsConfig.setPreLoadNativeCallback(object : PreLoadNativeListener {
            override fun onLoadNativeFail() {
                showNativeThemeDetail()
            }

            override fun onLoadNativeSuccess() {
                showNativeThemeDetail()
            }

        })
        AdsConfig.loadNativeThemeDetail(this)

    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvApply.click {
            DataBucketsTrackingHelper.logEventButtonClick("ThemeDetailActivity","Apply_Click")
            dialogSetWallpaper?.show()
            DataBucketsTrackingHelper.logEventPopUpShow("ThemeDetailActivity","WallpaperSetting_Popup")
        }
        // Both the system back and the back image return RESULT_OK without key_background, unlike
        // the apply path.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK)
                finish()
            }

        })
        mBinding.imageBack.click {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog if the activity ends while it is showing, for example
        // during the two-second delay.
        if (dialogLoading != null && dialogLoading!!.isShowing) {
            dialogLoading!!.dismiss()
        }
    }
}
