/*
 * Click handler for the bottom tabs, bound to one tab index at construction. Each click runs the
 * same four steps on MainActivity. First it reports the switch away from the previously recorded
 * fragment, and then it records the new fragment's class name. Finally it highlights the tab's
 * text view and displays that tab's fragment instance.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main

import android.view.View
import com.belvarex.alarm.donot.touchphone.ui.component.clapping.DontTouchFragment
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ChangingFragment
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ThemeFragment

/**
 * Click handler for the bottom tabs: 0 shows the home tab, 1 the theme tab,
 * any other value the charging tab.
 */
class MainTabSwitchAction(
    private val activity: MainActivity,
    private val tabIndex: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (tabIndex) {
            0 -> {
                // Tracking receives the old currentFragmentName, so it must run before the next
                // line overwrites that name with the new fragment.
                activity.trackingHomeFragment(activity.currentFragmentName)
                activity.currentFragmentName = DontTouchFragment::class.java.name
                activity.onTextViewClick(activity.mBinding.home)
                activity.displayFragmentInList(activity.dontTouchFragment)
            }

            1 -> {
                activity.trackingThemeFragment(activity.currentFragmentName)
                activity.currentFragmentName = ThemeFragment::class.java.name
                activity.onTextViewClick(activity.mBinding.theme)
                activity.displayFragmentInList(activity.themeFragment)
            }

            else -> {
                activity.trackingChargingFragment(activity.currentFragmentName)
                activity.currentFragmentName = ChangingFragment::class.java.name
                activity.onTextViewClick(activity.mBinding.charging)
                activity.displayFragmentInList(activity.changingFragment)
            }
        }
    }
}
