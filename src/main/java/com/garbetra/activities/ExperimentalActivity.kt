/*
 * Shows the experimental-features screen: its back arrow closes the screen, and its time-lock row
 * opens TimeLockActivity on top of it.
 */
package com.garbetra.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garbetra.databinding.ActivityExperimentalBinding

class ExperimentalActivity : AppCompatActivity() {

    lateinit var binding: ActivityExperimentalBinding
    lateinit var view: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperimentalBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        // The listeners are set only after setContentView, once binding holds the inflated views.
        initVIew()
    }

    private fun initVIew() {
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.timelockConst.setOnClickListener {
            startActivity(Intent(this, TimeLockActivity::class.java))
        }
    }
}
