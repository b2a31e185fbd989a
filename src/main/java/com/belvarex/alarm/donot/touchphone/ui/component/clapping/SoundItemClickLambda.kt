/*
 * Handles a tap on a sound in the list by either showing a click interstitial or launching
 * DetailActivity with the full sound list and a start position. A click counter on the fragment,
 * countShowInter, gates the ad. The counter must have reached AppConstants.SHOW_INTER, and it
 * grows by one on every tap whichever path runs. The ad paths hand the fragment and the raw
 * position to a callback object, while the direct paths build the intent here.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping

import android.content.Intent
import com.ads.control.admob.Admob
import com.ads.control.ads.ITGAd
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.app.AppConstants
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.ui.bases.ext.isNetwork
import com.belvarex.alarm.donot.touchphone.ui.component.detail.DetailActivity

// kind 0 opens the tapped sound directly; any other kind also needs network for the ad
// and offsets the position by the fragment's countNextItem.
class SoundItemClickLambda(
    private val fragment: DontTouchFragment,
    private val kind: Int
) : Function2<SoundModel, Int, Unit> {

    /**
     * Both branches call handleSoundClick; the real split on kind happens inside it.
     */
    override fun invoke(sound: SoundModel, position: Int) {
        when (kind) {
            0 -> handleSoundClick(sound, position)
            else -> handleSoundClick(sound, position)
        }
    }

    private fun handleSoundClick(sound: SoundModel, position: Int) {
        if (kind == 0) {
            // The ad runs only if the shared interstitial is loaded and ready, the counter has
            // reached the threshold and the fragment's iShowInter flag is set. Otherwise the
            // detail screen opens at once.
            if (
                AdsConfig.mInterClick != null
                && AdsConfig.mInterClick?.isReady == true
                && fragment.countShowInter >= AppConstants.SHOW_INTER
                && fragment.iShowInter
            ) {
                fragment.activity?.let { activity ->
                    Admob.getInstance().setOpenActivityAfterShowInterAds(false)
                    ITGAd.getInstance().forceShowInterstitial(
                        activity,
                        AdsConfig.mInterClick,
                        DetailInterCallback(fragment, position),
                        true
                    )
                }
                fragment.countShowInter++
            } else {
                // The intent goes through the fragment's result launcher, so whatever
                // DetailActivity returns comes back to the fragment. The extras carry the whole
                // list, the tapped index and a flag set to true.
                val intent = Intent(fragment.activity, DetailActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "KEY_SEND_LIST_SOUND",
                    fragment.mListSound
                )
                intent.putExtra("KEY_SEND_POSITION", position)
                intent.putExtra("key_send_back_show_ads", true)
                fragment.startActivityForResult.launch(intent)
                fragment.countShowInter++
            }
        } else {
            // This is the same gate as above with a network check first, so taps made while
            // offline skip the ad.
            if (
                fragment.activity?.isNetwork() == true
                && AdsConfig.mInterClick != null
                && AdsConfig.mInterClick?.isReady == true
                && fragment.countShowInter >= AppConstants.SHOW_INTER
                && fragment.iShowInter
            ) {
                Admob.getInstance().setOpenActivityAfterShowInterAds(false)
                fragment.activity?.let { activity ->
                    ITGAd.getInstance().forceShowInterstitial(
                        activity,
                        AdsConfig.mInterClick,
                        DetailInterOffsetCallback(fragment, position),
                        true
                    )
                }
                fragment.countShowInter++
            } else {
                val intent = Intent(fragment.context, DetailActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "KEY_SEND_LIST_SOUND",
                    fragment.mListSound
                )
                // The index is shifted by countNextItem. For example, position 2 with
                // countNextItem 4 sends 6 as the start position.
                intent.putExtra(
                    "KEY_SEND_POSITION",
                    position + fragment.countNextItem
                )
                intent.putExtra("key_send_back_show_ads", true)
                fragment.startActivityForResult.launch(intent)
                fragment.countShowInter++
            }
        }
    }
}
