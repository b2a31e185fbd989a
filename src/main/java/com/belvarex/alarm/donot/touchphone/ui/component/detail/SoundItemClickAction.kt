/*
 * Updates the detail screen when a sound is tapped in the list: it shows the sound's name and
 * animation, records its position, stops any playing ringtone and returns the play control to its
 * paused look.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail

import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper

/**
 * Selects a sound in the detail screen and resets playback to the paused state.
 */
internal class SoundItemClickAction(
    private val detailActivity: DetailActivity
) : Function2<SoundModel, Int, Unit> {
    override fun invoke(model: SoundModel, position: Int) {
        detailActivity.mBinding.tvNameAudio.setText(detailActivity.getString(model.nameSound))
        // Playback stops before the new animation is loaded, so the old sound never plays under
        // the new sound's name and animation.
        detailActivity.stopRingtone()
        detailActivity.isPlayMusic = false
        detailActivity.mBinding.lottieView.setAnimation(model.lottieFileSound)
        // positionSound keeps the list position that was passed in, for example 3 for the fourth
        // row, so the rest of the activity knows which sound is selected.
        detailActivity.positionSound = position
        // The new animation is loaded and then paused at once, so it matches isPlayMusic being
        // false and the play icon set below.
        detailActivity.mBinding.lottieView.pauseAnimation()
        detailActivity.mBinding.imgPlayPause.setImageResource(R.drawable.ic_play_sound)
        DataBucketsTrackingHelper.logEventButtonClick("SoundDetailActivity", "SoundItem_Click")
    }
}
