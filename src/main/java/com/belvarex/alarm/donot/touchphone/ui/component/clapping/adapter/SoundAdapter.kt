/*
 * Recycler adapter that draws each SoundModel as an icon with its name, using a highlighted
 * background when the item is chosen. It reports taps through the onClickItemSound callback. Data
 * changes only through submitData, which swaps the whole list and redraws.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.ItemSoundBinding
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView
import com.belvarex.alarm.donot.touchphone.ui.component.clapping.DontTouchFragment
import com.belvarex.alarm.donot.touchphone.utils.ITGTrackingHelper

class SoundAdapter(
    val onClickItemSound: (SoundModel, Int) -> Unit
) : BaseRecyclerView<SoundModel>() {

    /**
     * Nothing is bound while the context is null. The icon and name are resource ids resolved
     * here, and the background is set in both cases so a recycled view never keeps a stale
     * highlight.
     */
    override fun setData(binding: ViewDataBinding, item: SoundModel, layoutPosition: Int) {
        if (binding is ItemSoundBinding) {
            context?.let {
                binding.imageSound.setImageDrawable(it.getDrawable(item.imageTurnOnSound))
                binding.textSound.setText(it.getString(item.nameSound))
                if (item.isChoose) {
                    binding.imageSound.setBackgroundResource(R.drawable.bg_sound_selected)
                } else {
                    binding.imageSound.setBackgroundResource(R.drawable.bg_round_change_sound)
                }
            }

        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_sound
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onClickViews(binding: ViewDataBinding, obj: SoundModel, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        when (binding) {
            is ItemSoundBinding -> {
                // The callback receives the layoutPosition captured when the listener was set. The
                // tracking call logs nameSound as its numeric resource id, not the resolved text.
                binding.root.setOnClickListener {
                    onClickItemSound.invoke(obj, layoutPosition)
                    ITGTrackingHelper.logEventClick(
                        DontTouchFragment::class.java.simpleName,
                        obj.nameSound.toString(),
                        null
                    )
                }
            }
        }
    }

    override fun submitData(newData: List<SoundModel>) {
        // Clearing and then adding replaces the list wholesale. notifyDataSetChanged rebinds every
        // row, so an empty newData leaves the list empty.
        this.list.clear()
        this.list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onResizeViews(binding: ViewDataBinding) {
        super.onResizeViews(binding)
        when (binding) {
            is ItemSoundBinding -> {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // These margins are raw pixels, so their visual size varies with screen density.
                layoutParams.setMargins(5, 10, 5, 10)
                binding.root.layoutParams = (layoutParams)
            }
        }

    }
}
