package com.garbetra.utils

import android.app.Activity
import com.garbetra.R

/**
 * Screen transitions for activities that have just started another one.
 */
object Animatoo {
    fun animateSlideLeft(activity: Activity) {
        activity.overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }
}
