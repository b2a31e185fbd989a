/*
 * Shows the language picker list. Each row shows a language's name, flag and check state. A tap on
 * the row or on its checkbox makes that language the only checked one, then passes the item to
 * onClickItem. submitData replaces the whole list and redraws it.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.ItemLanguageBinding
import com.belvarex.alarm.donot.touchphone.models.LanguageModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView

class LanguageAdapter(val activity: Activity, val onClickItem: (LanguageModel) -> Unit) : BaseRecyclerView<LanguageModel?>() {
    override fun getItemLayout() = R.layout.item_language

    override fun setData(binding: ViewDataBinding, item: LanguageModel?, layoutPosition: Int) {
        // Rows whose binding is not an ItemLanguageBinding, or whose item is null, are left
        // unbound.
        if (binding is ItemLanguageBinding && item != null) {
            binding.tvTitleLanguage.text = item.languageName
            binding.imgLanguage.setImageResource(item.image)
            binding.checkboxLanguage.isChecked = item.isCheck
            // The row and the checkbox share one listener. The list is updated before onClickItem
            // runs, so the callback sees the new selection.
            val pick = View.OnClickListener {
                setSelectLanguage(item)
                onClickItem(item)
            }
            binding.root.setOnClickListener(pick)
            binding.checkboxLanguage.setOnClickListener(pick)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<LanguageModel?>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    /** Marks model as the only checked language. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectLanguage(model: LanguageModel) {
        // Checks every entry whose isoLanguage equals the picked one and unchecks the rest,
        // skipping null entries. For example, with en, fr and vi, picking fr leaves only fr
        // checked.
        list.forEach { it?.isCheck = it?.isoLanguage == model.isoLanguage }
        notifyDataSetChanged()
    }
}
