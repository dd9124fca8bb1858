package com.garbetra.activities.ui.home

import androidx.lifecycle.ViewModel

/**
 * The home screen's view model; HomeFragment obtains it and keeps nothing in it yet.
 */
class HomeViewModel : ViewModel()
