/*
 * Builds the settings tab's view and wires six of its rows so that a tap starts the matching
 * activity. The binding lives only inside onCreateView; the click listeners hold the screen
 * classes and the fragment, not the binding.
 */
package com.garbetra.activities.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garbetra.activities.AboutUsActivity
import com.garbetra.activities.AcademyActivity
import com.garbetra.activities.AppearanceActivity
import com.garbetra.activities.ExperimentalActivity
import com.garbetra.activities.ManageActivity
import com.garbetra.activities.RestoreWalletActivity
import com.garbetra.databinding.FragmentSettingsBinding

/**
 * The settings tab of the main screen: each row opens its screen. Currency, FAQ and language have
 * no screen yet, so their rows do nothing.
 */
class SettingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        opens(binding.aboutConst, AboutUsActivity::class.java)
        opens(binding.academyConst, AcademyActivity::class.java)
        opens(binding.appearanceConst, AppearanceActivity::class.java)
        opens(binding.manageWalletConst, ManageActivity::class.java)
        opens(binding.restoreWalletConst, RestoreWalletActivity::class.java)
        opens(binding.experimentalConst, ExperimentalActivity::class.java)
        return binding.root
    }

    private fun opens(row: View, screen: Class<*>) {
        // requireContext is read at tap time and throws if the fragment is no longer attached.
        row.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
    }
}
