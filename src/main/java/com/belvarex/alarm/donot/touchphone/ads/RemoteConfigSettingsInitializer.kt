/*
 * Sets a one-hour (3600 second) minimum fetch interval on a Firebase Remote Config settings
 * builder, and can be passed as a builder lambda.
 */
package com.belvarex.alarm.donot.touchphone.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600)
    }
}
