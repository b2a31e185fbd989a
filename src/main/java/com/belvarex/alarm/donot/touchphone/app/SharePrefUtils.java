/*
 * Stores ad and engagement counters, plus two flags, in two separate preference stores. Counters
 * live in the private "data" file, opened from the Context passed to each call. Every counter
 * setter except setCountClickItem reads the stored value and writes it back increased. The flags
 * use the default preferences cached in mSharePref, so init must run before the four flag methods,
 * which otherwise throw NullPointerException. Counter writes use apply, while flag writes use
 * commit.
 */
package com.belvarex.alarm.donot.touchphone.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {

    /**
     * Set once by init and never cleared. The four flag methods read it without a null check.
     */
    private static SharedPreferences mSharePref;

    /**
     * Each counter getter returns its default of 0 while the key has never been written, and
     * otherwise returns the value its setter last stored.
     */
    public static float getCountAdLtv(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getFloat("COUNT_AD_LTV", 0);
    }

    public static int getCountBanner(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_BANNER", 0);
    }

    public static int getCountBannerClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_BANNER_CLICK", 0);
    }

    public static long getCountEngagementAd(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getLong("COUNT_ENGAGEMENT_AD", 0);
    }

    public static long getCountEngagementTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getLong("COUNT_ENGAGEMENT_TIME", 0);
    }

    public static int getCountClickItem(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_CLICK_ITEM", 0);
    }

    public static int getCountInter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_INTER", 0);
    }

    public static int getCountInterClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_INTER_CLICK", 0);
    }

    public static int getCountNative(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_NATIVE", 0);
    }

    public static int getCountNativeClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_NATIVE_CLICK", 0);
    }

    public static int getCountReward(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_REWARD", 0);
    }

    public static int getCountRewardClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return preferences.getInt("COUNT_REWARD_CLICK", 0);
    }

    /**
     * Only the first call's context is used. Later calls find the field already set and return
     * without changing anything.
     */
    public static void init(Context context) {
        if (mSharePref == null)
            mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Adds value to the stored total instead of replacing it: a stored 1.5 plus a value of 0.25
     * leaves 1.75. Float addition rounds, so many small additions can drift from the exact sum.
     */
    public static void setCountAdLtv(Context context, float value) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("COUNT_AD_LTV", getCountAdLtv(context) + value);
        editor.apply();
    }

    /**
     * Adds one per call, so a stored 4 becomes 5. apply updates the in-memory map at once and
     * writes to disk later, so a getCountBanner call right after this already returns 5. At
     * Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
     */
    public static void setCountBanner(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_BANNER", getCountBanner(context) + 1);
        editor.apply();
    }

    public static void setCountBannerClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_BANNER_CLICK", getCountBannerClick(context) + 1);
        editor.apply();
    }

    /**
     * Adds value to the stored long, so a negative value lowers the total: 1000 plus -200 leaves
     * 800.
     */
    public static void setCountEngagementAd(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("COUNT_ENGAGEMENT_AD", getCountEngagementAd(context) + value);
        editor.apply();
    }

    public static void setCountEngagementTime(Context context, long value) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("COUNT_ENGAGEMENT_TIME", getCountEngagementTime(context) + value);
        editor.apply();
    }

    /**
     * Unlike the other counters, this stores value as given.
     */
    public static void setCountClickItem(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Once 0 is written here, it reads back the same as a key that was never written.
        preferences.edit().putInt("COUNT_CLICK_ITEM", value).apply();
    }

    public static void setCountInter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_INTER", getCountInter(context) + 1);
        editor.apply();
    }

    public static void setCountInterClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_INTER_CLICK", getCountInterClick(context) + 1);
        editor.apply();
    }

    public static void setCountNative(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_NATIVE", getCountNative(context) + 1);
        editor.apply();
    }

    public static void setCountNativeClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_NATIVE_CLICK", getCountNativeClick(context) + 1);
        editor.apply();
    }

    public static void setCountReward(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_REWARD", getCountReward(context) + 1);
        editor.apply();
    }

    public static void setCountRewardClick(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("COUNT_REWARD_CLICK", getCountRewardClick(context) + 1);
        editor.apply();
    }

    /**
     * Returns false until setConsentApp has run once, and no method here writes false back.
     */
    public static boolean getConsentApp() {
        return mSharePref.getBoolean("consent_app", false);
    }

    public static boolean getUserGlobal() {
        return mSharePref.getBoolean("user_global", false);
    }

    /**
     * Always writes true. commit writes to disk on the calling thread, unlike the counters' apply.
     */
    public static void setConsentApp() {
        mSharePref.edit().putBoolean("consent_app", true).commit();
    }

    public static void setUserGlobal() {
        mSharePref.edit().putBoolean("user_global", true).commit();
    }

}
