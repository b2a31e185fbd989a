/*
 * Base for bottom sheets whose content is a data-binding layout. Subclasses give the layout id
 * through getLayoutDialog and may override initViews and onClickViews. When created, the dialog
 * calls initViews and then onClickViews, in that order, so listeners can rely on views already
 * being set up.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * mBinding exists from construction; initViews and onClickViews run in onCreate, on the first show.
 */
abstract class BaseBottomSheetDialog<VB : ViewDataBinding>(context: Context, themeResId: Int = 0) :
    BottomSheetDialog(context, themeResId) {
    var mBinding: VB

    abstract fun getLayoutDialog(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    init {
        // This runs in the base initializer, before subclass properties are assigned, so
        // getLayoutDialog must return a constant and not read subclass state.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutDialog(), null, false)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        onClickViews()
    }
}
