/*
 * Shows a list of sounds as image tiles and highlights the one tile whose position equals
 * posFocus. A tap sets posFocus, redraws every row so only the new tile is highlighted, and then
 * passes the sound and its position to onClickItemSound. The base class is expected to call
 * onResizeViews, onClickViews and setData for each row it binds.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.belvarex.alarm.donot.touchphone.R
import com.belvarex.alarm.donot.touchphone.databinding.ItemSoundPlayBinding
import com.belvarex.alarm.donot.touchphone.models.SoundModel
import com.belvarex.alarm.donot.touchphone.ui.bases.BaseRecyclerView

class SoundPlayAdapter(val onClickItemSound: (SoundModel, Int) -> Unit) : BaseRecyclerView<SoundModel>() {
    @SuppressLint("NotifyDataSetChanged")

    var posFocus : Int = 0
    @SuppressLint("SetTextI18n")
    override fun onResizeViews(binding: ViewDataBinding) {
        super.onResizeViews(binding)
        if (binding is ItemSoundPlayBinding){
            // Replaces the root's layout params with wrap-content ones and margins of 5 px on the
            // sides and 10 px above and below, since setMargins takes pixels.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(5, 10, 5, 10)
            binding.root.layoutParams = lp
        }
    }

    override fun onClickViews(binding: ViewDataBinding, obj: SoundModel, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        if (binding is ItemSoundPlayBinding){
            binding.root.setOnClickListener {
                // The focus must change before notifyDataSetChanged, because setData reads
                // posFocus while the rows are redrawn.
                posFocus = layoutPosition
                notifyDataSetChanged()
                onClickItemSound.invoke(obj, layoutPosition)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setData(binding: ViewDataBinding, item: SoundModel, layoutPosition: Int) {
        if (binding is ItemSoundPlayBinding){

            context?.let {
                binding.imageSoundPlay.setImageDrawable(it.getDrawable(item.imageTurnOnSound))
            }
            // With posFocus 2, row 2 gets the selected background and every other row gets the
            // normal one, so the rebinding after a tap clears the old highlight.
            if (layoutPosition == posFocus){
                binding.imageSoundPlay.setBackgroundResource(R.drawable.bg_sound_selected)
            } else{
                binding.imageSoundPlay.setBackgroundResource(R.drawable.bg_round_change_sound)
            }
        }
    }

    /**
     * Only stores the new position and does not redraw, so the highlight moves on the next notify
     * or submitData.
     */
    fun setFocus(newFocus : Int){
        posFocus = newFocus
    }
    /**
     * Replaces the whole list with the new data rather than merging it, and then redraws every
     * row.
     */
    override fun submitData(newData: List<SoundModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemLayout(): Int {
        return R.layout.item_sound_play
    }


}
