/*
 * Wraps Firebase Remote Config as a process-wide singleton that hands the app a set of on/off
 * toggles and one numeric interval. A caller runs init with a Listener, which configures the
 * client, registers the DEFAULTS map and starts a fetch-and-activate. When onRemoteConfigFetched
 * runs, it sets the shared completed flag and then notifies the listener. Every getter checks
 * completed first: before it is set, each returns a hard-coded fallback without touching Firebase.
 * After that, getters read the active value, which is the activated server value or else the
 * DEFAULTS entry, and any exception during the read yields false, or the cached AppConstants value
 * for the interval.
 */
package com.belvarex.alarm.donot.touchphone.ads

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.belvarex.alarm.donot.touchphone.app.AppConstants

object RemoteConfigUtils {
    /**
     * Two separate keys exist for exit natives: this one ("on_native_exit_new") backs nativeExit,
     * while ON_NATIVE_EXIT backs onNativeExit, so changing one key on the server leaves the other
     * getter unchanged.
     */
    private const val NATIVE_EXIT = "on_native_exit_new"
    /**
     * Likewise distinct from ON_NATIVE_BANNER_DETAIL despite the names: this key feeds
     * onNativeDetail, and that one feeds onBannerDetail.
     */
    private const val NATIVE_BANNER_DETAIL = "on_native_detail"
    private const val RATE_APP = "rate_app"
    private const val TIME_SHOW_INTER = "time_show_inter_home"
    private const val INTER_DETAIL_BACK = "on_inter_back"
    private const val INTER_APPLY = "on_inter_apply"
    private const val INTER_ON_BOARDING_COVER = "on_inter_on_boarding_cover"
    private const val ON_NATIVE_ON_BOARDING_FULL_SIZE = "on_native_on_boarding_full_size"
    private const val ON_GO_TO_PERMISSION_UNDER_33 = "on_go_to_permission_under_33"

    private const val ON_SHOW_DIALOG_CONSENT = "on_show_dialog_consent"
    private const val ON_SHOW_BUTTON_CONTINUE = "on_show_button_continue"

    private const val ON_INTER_CLICK = "on_inter_click"
    private const val ON_INTER_APPLY_WALLPAPER = "on_inter_apply_wallpaper"

    private const val ON_NATIVE_LANGUAGE = "on_native_language"
    private const val ON_NATIVE_HOME = "on_native_home"
    private const val ON_NATIVE_GUIDE = "on_native_guide"
    private const val ON_NATIVE_THEME = "on_native_theme"
    private const val ON_NATIVE_THEME_DETAIL = "on_native_theme_detail"
    private const val ON_NATIVE_BANNER_DETAIL = "on_banner_detail"
    private const val ON_NATIVE_BANNER_HOME = "on_banner_home"
    private const val ON_NATIVE_INTER_SPLASH = "on_native_inter_splash"
    private const val ON_NATIVE_ON_BOARDING = "on_native_on_boarding"
    private const val ON_COLLAPSED_BANNER_HOME = "on_collapsed_banner_home"
    private const val ON_BANNER_PERMISSION = "on_banner_permission"
    private const val ON_NATIVE_LOADING = "on_native_loading"
    private const val ON_NATIVE_BACK_DETAIL = "on_native_back_detail"
    private const val ON_NATIVE_EXIT = "on_native_exit"
    private const val ON_NATIVE_PERMISSION = "on_native_permission"

    /**
     * Registered through setDefaultsAsync, these are what getters see after completion for any key
     * the server does not send. TIME_SHOW_INTER captures AppConstants.SHOW_INTER as it stands when
     * this object first initializes, and later writes to SHOW_INTER by timeShowInter do not change
     * this map.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        ON_NATIVE_LANGUAGE to true,
        ON_NATIVE_HOME to true,
        ON_NATIVE_ON_BOARDING to true,
        ON_NATIVE_PERMISSION to true,
        ON_NATIVE_INTER_SPLASH to true,
        ON_NATIVE_BANNER_HOME to true,
        ON_NATIVE_BANNER_DETAIL to true,
        ON_NATIVE_GUIDE to true,
        ON_INTER_CLICK to true,
        TIME_SHOW_INTER to AppConstants.SHOW_INTER,
        RATE_APP to true,
        NATIVE_EXIT to true,
        NATIVE_BANNER_DETAIL to true,
        INTER_DETAIL_BACK to true,
        INTER_APPLY to true,
        ON_SHOW_BUTTON_CONTINUE to false,
        ON_GO_TO_PERMISSION_UNDER_33 to false,
        ON_SHOW_DIALOG_CONSENT to true,
        ON_NATIVE_LOADING to true,
        ON_NATIVE_EXIT to true,
        ON_NATIVE_BACK_DETAIL to true,
        ON_BANNER_PERMISSION to true,
        ON_INTER_APPLY_WALLPAPER to true,
        ON_NATIVE_THEME to true,
        ON_NATIVE_THEME_DETAIL to true,
        ON_NATIVE_ON_BOARDING_FULL_SIZE to true,
    )

    /**
     * Receives loadSuccess from onRemoteConfigFetched, only after completed has been set.
     */
    interface
    Listener {
        fun loadSuccess()
    }

    /**
     * Assigned by init. Reading it earlier throws UninitializedPropertyAccessException, which the
     * getters catch, so a getter used with completed forced true before init returns false, or
     * SHOW_INTER for the interval.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Must be set by init before onRemoteConfigFetched runs, or the loadSuccess call throws. A
     * second init replaces it, so only the latest listener is notified.
     */
    lateinit var listener: Listener
    /**
     * Gate for every getter. In this object only onRemoteConfigFetched sets it, and nothing here
     * clears it. Because it is a public var, outside code can change it too.
     */
    var completed = false

    /**
     * Order matters: the listener is stored before the fetch starts, so a completion that arrives
     * right afterward finds it set.
     */
    fun init(mListener: Listener) {
        listener = mListener
        remoteConfig = getFirebaseRemoteConfig()
    }

    /**
     * Assigns remoteConfig itself and also returns it, and init assigns the same instance again.
     * The settings, defaults and fetch calls are all asynchronous and return without waiting.
     */
    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig = Firebase.remoteConfig // Initialize RemoteConfig object
        val configSettings = remoteConfigSettings(RemoteConfigSettingsInitializer)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(DEFAULTS)
        // Values are only read from the remote config once the fetch has completed
        remoteConfig.fetchAndActivate().addOnCompleteListener(UpdateTaskListener())
        return remoteConfig
    }

    @JvmStatic
    fun onRemoteConfigFetched(task: Task<*>) {
        // addOnCompleteListener also fires on failure, and without an executor it runs on the
        // main thread. completed is set before loadSuccess, so getters read inside loadSuccess
        // already return the fetched and default values.
        completed = true
        listener.loadSuccess()
    }

    /**
     * Reads the interval as a Long and narrows it to Int. After completion, each read writes the
     * result back to AppConstants.SHOW_INTER, so code that reads SHOW_INTER directly sees the
     * remote number. Example: a remote value of 5 returns 5 and sets SHOW_INTER to 5. Before
     * completion, or if the read throws, the current SHOW_INTER is returned unchanged.
     */
    val timeShowInter: Int
        get() {
            try {
                return if (completed) {
                    // toInt keeps only the low 32 bits, so a remote value of 4294967301 comes back
                    // as 5, and a Long above Int.MAX_VALUE can come back negative.
                    remoteConfig.getLong(TIME_SHOW_INTER).toInt()
                        .also { AppConstants.SHOW_INTER = it }
                } else AppConstants.SHOW_INTER
            } catch (e: Exception) {
                // Errors are printed and not rethrown, so a caller cannot tell a failed read from
                // a real value.
                e.printStackTrace()
                return AppConstants.SHOW_INTER
            }
        }
    /** The home tab's interstitial threshold: the same remote value as timeShowInter. */
    val numberInterClickShow: Int
        get() = timeShowInter
    /**
     * Same pattern as most Boolean getters below: false before completion and false on any
     * exception. After completion it returns the active value, falling back to the DEFAULTS entry,
     * which is true for RATE_APP.
     */
    val stateRateApp: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(RATE_APP)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * Reads on_native_exit_new, not the key behind onNativeExit, and unlike onNativeExit it
     * returns false before completion.
     */
    val nativeExit: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(NATIVE_EXIT)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    val onInterDetailBackClick: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(INTER_DETAIL_BACK)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * INTER_ON_BOARDING_COVER has no DEFAULTS entry, so once completed this is false unless the
     * server supplies the key, because getBoolean then uses Firebase's static default, false.
     */
    val onInterOnBoardingCover: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(INTER_ON_BOARDING_COVER)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onInterApplyClick: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(INTER_APPLY)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    /**
     * DEFAULTS holds false for this key, so the result is false both before and after completion
     * unless the server sends true.
     */
    val showButtonContinue: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_SHOW_BUTTON_CONTINUE)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    val onPermissionActivityUnder33: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_GO_TO_PERMISSION_UNDER_33)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onInterClick: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_INTER_CLICK)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * One of seven getters that return true before completion, together with onShowDialogConsent,
     * onNativeLoading, onNativeExit, onNativeBackDetail, onNativeTheme and onNativeThemeDetail, so
     * callers get true while the fetch is still pending.
     */
    val onInterApplyWallpaper: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_INTER_APPLY_WALLPAPER)
                } else {
                    true
                }

            } catch (e: Exception) {
                // The catch branch still returns false, so for this getter and the other six that
                // start true, the exception result differs from the pre-completion result.
                e.printStackTrace()
                return false
            }
        }
    val onShowDialogConsent: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_SHOW_DIALOG_CONSENT)
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * DEFAULTS gives true here but the getter returns false before completion, so early reads
     * during startup differ from reads after completion even when the server sends nothing. The
     * same holds for the other false-first getters whose DEFAULTS entry is true.
     */
    val onNativeLanguage: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_LANGUAGE)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativeHome: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_HOME)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * Reads on_native_detail through NATIVE_BANNER_DETAIL, a different key from the
     * on_banner_detail key that onBannerDetail reads.
     */
    val onNativeDetail: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(NATIVE_BANNER_DETAIL)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * Reads on_banner_detail through the constant named ON_NATIVE_BANNER_DETAIL.
     */
    val onBannerDetail: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_BANNER_DETAIL)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onBannerHome: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_BANNER_HOME)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    val onBannerPermission: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_BANNER_PERMISSION)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    /**
     * ON_COLLAPSED_BANNER_HOME has no DEFAULTS entry, so after completion this is false unless the
     * server sends the key.
     */
    val onCollapseBannerHome: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_COLLAPSED_BANNER_HOME)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onInterSplash: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_INTER_SPLASH)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativeOnBoarding: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_ON_BOARDING)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativeOnBoardingFullSize: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_ON_BOARDING_FULL_SIZE)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val nativeGuide: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_GUIDE)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativePermission: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_PERMISSION)
                } else {
                    false
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativeLoading: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_LOADING)
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    /**
     * Reads on_native_exit, separate from the key behind nativeExit, and returns true before
     * completion where nativeExit returns false.
     */
    val onNativeExit: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_EXIT)
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativeBackDetail: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_BACK_DETAIL)
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    val onNativeTheme: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_THEME)
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    /**
     * Last of the true-first getters. After completion DEFAULTS also gives true, so it stays true
     * unless the server sends false or the read throws.
     */
    val onNativeThemeDetail: Boolean
        get() {
            try {
                return if (completed) {
                    remoteConfig.getBoolean(ON_NATIVE_THEME_DETAIL)
                } else {
                    true
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
}
