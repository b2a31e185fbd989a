/*
 * Binding adapters for layouts: one rewrites a timestamp string as a day/month/year label, the
 * other loads an image URL through Glide.
 */
package com.belvarex.alarm.donot.touchphone.util

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("dateFormatter")
fun TextView.dateFormatter(string: String?){
    if (string != null && string.isNotEmpty()){
        // The quoted Z is matched literally, so the time is read in the device zone; a nonmatching
        // string makes parse throw.
        val date : Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(string)
        if (date != null) {
            this.text = SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(date)
        }
    }
}


@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()){
        Glide.with(view.context).load(url).into(view)
    }
}
