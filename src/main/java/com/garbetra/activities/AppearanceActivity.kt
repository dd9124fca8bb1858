/*
 * Inflates its layout with view binding and only handles the back icon, which delegates to the
 * standard back behaviour.
 */
package com.garbetra.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garbetra.databinding.ActivityAppearanceBinding

class AppearanceActivity : AppCompatActivity() {
    lateinit var binding: ActivityAppearanceBinding
    lateinit var view: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppearanceBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        // The order matters: binding is lateinit and must be set before this listener setup
        // touches it.
        initVIew()
    }

    private fun initVIew() {
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
    }
}
