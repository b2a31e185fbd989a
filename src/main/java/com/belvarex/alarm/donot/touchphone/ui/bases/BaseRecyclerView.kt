/*
 * Adapter base over the list field. onCreateViewHolder inflates getItemLayout and calls
 * onResizeViews once per new row. onBindViewHolder calls setData and then onClickViews each time a
 * row shows an item. Subclasses fill list in submitData and must notify the adapter themselves.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Data-bound adapter over list; the rows are inflated from getItemLayout.
 */
abstract class BaseRecyclerView<T> : RecyclerView.Adapter<BaseRecyclerView.ViewHolder>() {
    val list = ArrayList<T>()
    /**
     * Null until the first row is created; after that it holds the parent's context from the
     * latest onCreateViewHolder.
     */
    var context: Context? = null

    abstract fun getItemLayout(): Int

    abstract fun setData(binding: ViewDataBinding, item: T, layoutPosition: Int)

    abstract fun submitData(newData: List<T>)

    open fun onClickViews(binding: ViewDataBinding, obj: T, layoutPosition: Int) {}

    open fun onResizeViews(binding: ViewDataBinding) {}

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayout(), parent, false)
        // Runs once per created holder, not on each bind, so size changes made here persist across
        // rebinds.
        onResizeViews(binding)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both hooks run on every bind with the position at that moment, so listeners set in
        // onClickViews are replaced each time.
        setData(holder.binding, list[position], position)
        onClickViews(holder.binding, list[position], position)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
