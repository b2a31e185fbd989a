/*
 * Reacts to a MediaPlayer finishing preparation: kind 0 hands the player to a static
 * DetailActivity method, while every other kind starts playback on the player directly.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail;

import android.media.MediaPlayer;

// Shared prepared listener; kind 0 delegates to DetailActivity, others start playback.
public final class DetailPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * No activity is held, so the DetailActivity path receives only the player.
     */
    public final int kind;

    public DetailPreparedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0:
                DetailActivity.onMediaPrepared(mp);
                break;
            case 1:
                mp.start();
                break;
            default:
                mp.start();
                break;
        }
    }
}
