/*
 * Asks for notification permission before the main screen. The switch triggers the system prompt
 * and Continue skips it. The launcher is registered in a field initializer, which meets the rule
 * that result launchers be registered before the activity is started.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.permision

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.ActivityPermissionBinding
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseActivity
import com.belvarex.alarm.donot.touchphone.utils.Routes

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    // Granted or not, the app goes on to the main screen.
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { Routes.startMainActivity(this) }
    override val layoutActivity = R.layout.activity_permission

    override fun onClickViews() {
        super.onClickViews()
        mBinding.swPermission.setOnClickListener { requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS) }
        mBinding.btnContinue.setOnClickListener { Routes.startMainActivity(this) }
    }
}
