/*
 * Compound button that inflates its own icon, label and background container. It reads the text,
 * icon and initial selection from XML attributes, and switches between a white selected look and a
 * black unselected one. updateView is the single place that applies the look; it runs after
 * attribute parsing and from setSelectedMode.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.custom

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.belvarex.alarm.donot.touchphone.R

class CustomButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconImageView: ImageView
    private val textView: TextView
    private val backgroundButtonView: LinearLayoutCompat
    private var isSelectedMode: Boolean = false

    init {
        // Attaching the layout to this view must come before the findViewById calls below, which
        // look up its children.
        LayoutInflater.from(context).inflate(R.layout.custom_button_view, this, true)
        orientation = HORIZONTAL

        // The !! throws during construction if the layout lacks any of these ids.
        iconImageView = findViewById<ImageView>(R.id.iconImageView)!!
        textView = findViewById<TextView>(R.id.textView)!!
        backgroundButtonView = findViewById<LinearLayoutCompat>(R.id.bg_button_view)!!

        // With no attributes, the text and icon stay empty and updateView is not called. The
        // unselected styling then appears only after setSelectedMode is called.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.CustomButtonView, 0, 0)

            val text = typedArray.getString(R.styleable.CustomButtonView_buttonText)
            val icon = typedArray.getDrawable(R.styleable.CustomButtonView_buttonIcon)
            isSelectedMode = typedArray.getBoolean(R.styleable.CustomButtonView_isSelected, false)

            textView.text = text
            iconImageView.setImageDrawable(icon)

            updateView()

            // The TypedArray is recycled only after all values are read, since it can't be used
            // afterwards.
            typedArray.recycle()
        }
    }

    private fun updateView() {
        if (isSelectedMode) {
            textView.setTextColor(Color.WHITE)
            iconImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            backgroundButtonView.setBackgroundResource(R.drawable.bg_mode_background_seletor)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            iconImageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            backgroundButtonView.setBackgroundResource(R.drawable.bg_mode_background_un_selector)
        }
    }

    fun setSelectedMode(isSelected: Boolean) {
        isSelectedMode = isSelected
        updateView()
    }
}
