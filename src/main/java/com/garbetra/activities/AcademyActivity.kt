/*
 * Displays its bound layout and lets the back icon finish the screen through the usual back
 * handling, nothing more.
 */
package com.garbetra.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garbetra.databinding.ActivityAcademyBinding

class AcademyActivity : AppCompatActivity() {
    lateinit var binding: ActivityAcademyBinding
    lateinit var view: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcademyBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        // Must follow the binding assignment above, since the click listener reads binding.backIv.
        initVIew()
    }

    private fun initVIew() {
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
    }
}
