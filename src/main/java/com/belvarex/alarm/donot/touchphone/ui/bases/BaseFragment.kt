/*
 * Base for fragments with a data-binding layout that react to preference changes. prefs is ready
 * from onCreate, and mBinding is inflated in onCreateView and tied to the view's lifecycle.
 * onViewCreated runs initViews, then onClickViews, then starts forwarding changed keys to
 * sharePrefListener. That forwarding stops in onDestroyView, so callbacks arrive only while a view
 * exists.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: VB
    lateinit var prefs: SharedPreferences
    // Kept as a field: SharedPreferences holds its listeners weakly.
    private val prefChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key != null) sharePrefListener(key) }

    abstract fun getLayoutFragment(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    open fun sharePrefListener(key: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreateView, so every later hook can read prefs.
        prefs = EasyPreferences.defaultPrefs(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutFragment(), container, false)
        // The view's lifecycle, not the fragment's, so LiveData in the layout stops updating when
        // the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onClickViews()
        // Registered after the hooks, so preferences written inside initViews do not reach
        // sharePrefListener.
        prefs.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so a recreated view never registers the
        // listener twice.
        prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener)
        super.onDestroyView()
    }

    /**
     * Forwards only when the host activity is a BaseActivity; otherwise the call does nothing.
     * button defaults to "None".
     */
    fun postTrackingScreen(fromScreen: String, screenName: String, button: String? = "None") {
        (activity as? BaseActivity<*>)?.postTrackingScreen(fromScreen, screenName, button)
    }
}
