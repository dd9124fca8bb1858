/*
 * Hosts the bottom navigation and swaps a fresh Home or Settings fragment into the container on
 * each selection, starting with Home.
 */
package com.garbetra.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garbetra.R
import com.garbetra.activities.ui.home.HomeFragment
import com.garbetra.activities.ui.settings.SettingsFragment
import com.garbetra.databinding.ActivityMainBinding

/**
 * The main screen: Home and Settings, switched by the bottom navigation. Each fragment is placed in
 * the root container, above nav_view.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any item other than settings shows Home. Each selection builds a new fragment, so the
        // previous tab's state is not kept.
        binding.navView.setOnItemSelectedListener { item ->
            showFragment(if (item.itemId == R.id.navigation_settings) SettingsFragment() else HomeFragment())
            // Returning true marks the tapped item as selected.
            true
        }
        // After recreation, the fragment manager restores the fragment that was showing, so Home
        // is added only on a first start.
        if (savedInstanceState == null) {
            showFragment(HomeFragment())
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
