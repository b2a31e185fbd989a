// Stand-in for Firebase's Kotlin entry object, the receiver of the analytics and remoteConfig stand-ins.
package com.google.firebase.ktx

object Firebase
