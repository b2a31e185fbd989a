/*
 * Runs the onboarding pager and ends onboarding. initViews wires the page dots, hands the adapter
 * a loaded full-screen native ad and passes a kind to OnBoardingRunnable. Each companion invoke
 * function submits the four pages with ad pages slotted in by showPages. Next walks the pager and,
 * past the last item, leave records that onboarding was seen and routes on.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.ads.AdsConfig
import com.belvarex.alarm.donot.touchphone.databinding.ActivityOnboardingBinding
import com.belvarex.alarm.donot.touchphone.models.OnbroadingModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity
import com.belvarex.alarm.donot.touchphone.ui.component.onboarding.adapter.OnBoardingAdapter
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences.set
import com.belvarex.alarm.donot.touchphone.utils.Routes

class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>() {
    /**
     * Lazy, so it is built on first use in initViews, after the activity exists.
     */
    private val adapter by lazy { OnBoardingAdapter(this) }
    override val layoutActivity = R.layout.activity_onboarding

    override fun initViews() {
        super.initViews()
        mBinding.viewPager2.adapter = adapter
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Dots follow pager position, not page number: once ad pages are inserted,
                // positions past 3 leave all four dots unselected.
                listOf(mBinding.view1, mBinding.view2, mBinding.view3, mBinding.view4).forEachIndexed { i, dot ->
                    dot.setBackgroundResource(if (i == position) R.drawable.ic_view_select else R.drawable.ic_view_un_select)
                }
            }
        })
        // The adapter gets the page-2 ad if it loaded, else the page-3 ad, else nothing. The kind
        // traces as: both loaded gives 2, only page 2's gives 1, only page 3's gives 3, neither
        // gives 0.
        val full2 = AdsConfig.nativeOnboardingFull2
        val full3 = AdsConfig.nativeOnboardingFull3
        (full2 ?: full3)?.let { adapter.setNativeId(it) }
        // Kind picks the full-screen ad pages: none, after page 2, both, after page 3.
        OnBoardingRunnable(this, if (full2 != null) (if (full3 != null) 2 else 1) else if (full3 != null) 3 else 0).run()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvNext.setOnClickListener {
            val pager = mBinding.viewPager2
            // itemCount includes any ad pages, so Next steps through them too before leaving.
            if (pager.currentItem < adapter.itemCount - 1) pager.currentItem += 1 else leave()
        }
    }

    private fun leave() {
        prefs["KEY_FIRST_ON_BOARDING"] = false
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
        // straight to the main screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) Routes.startPermissionActivity(this) else Routes.startMainActivity(this)
    }

    /** Puts a full-screen ad page (an OnbroadingModel with no image) after each given page number. */
    private fun showPages(vararg adAfter: Int) {
        val list = ArrayList<Any>(pages)
        // Inserting from the highest index down keeps the lower indices valid. For (2, 3): index 3
        // gives p1,p2,p3,ad,p4, then index 2 gives p1,p2,ad,p3,ad,p4. Ascending order would put
        // both ads after page 2.
        adAfter.sortedDescending().forEach { list.add(it, OnbroadingModel()) }
        adapter.submitData(list)
    }

    companion object {
        private val pages = listOf(
            OnbroadingModel(R.drawable.ic_on_boarding_1, R.string.title_on_boarding_1, R.string.sub_text_on_boarding_1),
            OnbroadingModel(R.drawable.ic_on_boarding_2, R.string.title_on_boarding_2, R.string.sub_text_on_boarding_2),
            OnbroadingModel(R.drawable.ic_on_boarding_3, R.string.title_on_boarding_3, R.string.sub_text_on_boarding_3),
            OnbroadingModel(R.drawable.ic_on_boarding_4, R.string.get_started, R.string.sub_text_on_boarding_4),
        )

        @JvmStatic fun invokeNoShowAdsFull(activity: OnBoardingActivity) = activity.showPages()
        @JvmStatic fun invokeShowAdsFull23(activity: OnBoardingActivity) = activity.showPages(2)
        @JvmStatic fun invokeShow2AdsFull(activity: OnBoardingActivity) = activity.showPages(2, 3)
        @JvmStatic fun invokeShowAdsFull34(activity: OnBoardingActivity) = activity.showPages(3)
    }
}
