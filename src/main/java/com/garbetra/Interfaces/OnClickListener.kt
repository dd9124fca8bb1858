package com.garbetra.Interfaces

import android.view.View

/**
 * Row clicks handed from a list adapter to its screen: the row's position and the view tapped.
 */
interface OnClickListener {
    fun onClick(selectedPosition: Int, view: View)
}
