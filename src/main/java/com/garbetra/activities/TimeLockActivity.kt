/*
 * Shows a time-lock screen whose back icon behaves like the system back action.
 */
package com.garbetra.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garbetra.databinding.ActivityTimeLockBinding

class TimeLockActivity : AppCompatActivity() {

    lateinit var binding: ActivityTimeLockBinding
    lateinit var view: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeLockBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)

        initVIew()
    }

    private fun initVIew() {
        binding.backIv.setOnClickListener {
            // Closes the screen the same way the system back button does.
            onBackPressed()
        }
    }
}
