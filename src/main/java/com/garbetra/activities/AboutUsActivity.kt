/*
 * Shows a bound layout whose only behaviour is a back icon that triggers the standard back
 * navigation.
 */
package com.garbetra.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garbetra.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutUsBinding
    lateinit var view: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        // Runs after setContentView, so the lateinit binding is already assigned when the listener
        // is attached.
        initVIew()
    }

    private fun initVIew() {
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
    }
}
