/*
 * Listens to a Google Play Services Task<Boolean> for both completion and failure: on completion
 * it forwards the whole task to RemoteConfigUtils.onRemoteConfigFetched, and on failure it passes
 * the exception to ITGUpdateManager.e.
 */
package com.belvarex.alarm.donot.touchphone.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.itg.iaumodule.ITGUpdateManager;

public final class UpdateTaskListener implements OnCompleteListener<Boolean>, OnFailureListener {
    @Override
    public void onComplete(Task<Boolean> task) {
        com.belvarex.alarm.donot.touchphone.ads.RemoteConfigUtils.onRemoteConfigFetched(task);
    }

    @Override
    public void onFailure(Exception e) {
        ITGUpdateManager.e(e);
    }
}
