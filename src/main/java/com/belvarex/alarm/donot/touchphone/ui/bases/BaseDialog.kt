/*
 * Base for plain dialogs built on a data-binding layout. Construction removes the title bar,
 * inflates getLayoutDialog, makes the window background transparent and sizes the window to full
 * width. onCreate then calls initViews and then onClickViews, the two hooks subclasses may
 * override.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * mBinding exists from construction; initViews and onClickViews run in onCreate, on the first show.
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {
    var mBinding: VB

    abstract fun getLayoutDialog(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    init {
        // The title feature has to be removed before setContentView; requesting it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Runs before subclass properties are assigned, so getLayoutDialog must return a constant.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutDialog(), null, false)
        setContentView(mBinding.root)
        // With a transparent window, only the layout's own background is drawn. The window is as
        // wide as the screen and as tall as its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        onClickViews()
    }
}
