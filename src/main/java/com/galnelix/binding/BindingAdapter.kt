/*
 * Data-binding adapters that let layout attributes take colour, drawable, animation and boolean
 * values and apply them to views. Colour ids are resolved with ContextCompat.getColor against each
 * view's own context. The adapters treat an empty id differently: backgroundTintRes skips zero,
 * textColorRes falls back to R.color.text, the drawable adapters skip only null, and the progress
 * tints pass every id straight through. Only textColorRes resolves its colour on a coroutine
 * rather than during the binding pass.
 */
package com.galnelix.binding

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.galnelix.com.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat

@BindingAdapter("app:backgroundTintRes")
fun setBackgroundTint(view: View, @ColorRes colorId: Int) {
    // Resource id 0 means no colour chosen yet (a view model's ObservableInt before it is set), so
    // the tint is left unchanged, as it is when the color lookup throws NotFoundException.
    if (colorId == 0) return
    try {
        // ColorStateList.valueOf gives one colour for every state, and ViewCompat applies the tint
        // on older API levels too.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, colorId)))
    } catch (exception: Resources.NotFoundException) {
        // A failed lookup is only logged.
        exception.printStackTrace()
    }
}

@BindingAdapter("android:indeterminateTint")
fun setIndeterminateTint(progressBar: ProgressBar, @ColorRes colorId: Int) {
    // There is no zero or lookup guard here, so id 0 or an unknown id lets NotFoundException from
    // getColor reach the binding caller.
    progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, colorId))
}

@BindingAdapter("android:progressTint")
fun setProgressTint(progressBar: ProgressBar, @ColorRes colorId: Int) {
    progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, colorId))
}

@BindingAdapter("app:textColorRes")
fun setTextColor(textView: TextView, @ColorRes colorId: Int) {
    try {
        // Resolve the color off the main thread, then apply it on the main thread.
        MainScope().launch(Dispatchers.IO) {
            val newColorId = if (colorId == 0) R.color.text else colorId
            val color = try {
                ContextCompat.getColor(textView.context, newColorId)
            } catch (exception: Resources.NotFoundException) {
                exception.printStackTrace()
                // The text colour stays as it was.
                return@launch
            }
            withContext(Dispatchers.Main) {
                textView.setTextColor(color)
            }
        }
    } catch (exception: Resources.NotFoundException) {
        exception.printStackTrace()
    }
}

@BindingAdapter("app:backgroundRes")
fun setBackgroundRes(view: View, @DrawableRes backgroundResource: Int?) {
    // Null leaves the current background; 0 is passed on, and setBackgroundResource(0) removes the
    // background.
    backgroundResource?.let { view.setBackgroundResource(it) }
}

@BindingAdapter("app:checked")
fun setChecked(view: CheckBox, checked: Boolean) {
    // Changing isChecked fires any checked-change listener on the box.
    view.isChecked = checked
}

@BindingAdapter("app:imageRes")
fun setImageRes(view: ImageView, @DrawableRes imageResource: Int?) {
    // Null leaves the current image unchanged.
    imageResource?.let { view.setImageResource(it) }
}

@BindingAdapter("app:animationRes")
fun setAnimationRes(view: LottieAnimationView, resId: Int) {
    view.setAnimation(resId)
}
