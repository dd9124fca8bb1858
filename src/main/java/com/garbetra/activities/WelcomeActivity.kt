/*
 * Shows onboarding pages in a swipeable pager with a linked dot indicator. It leads to
 * MainActivity either at once through skip, or through the next button once the current index
 * passes its limit check.
 */
package com.garbetra.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.garbetra.R
import com.garbetra.adapters.OnboardingViewPagerAdapter
import com.garbetra.databinding.ActivityWelcomeBinding
import com.garbetra.utils.Animatoo

class WelcomeActivity : AppCompatActivity() {

    private lateinit var mViewPager: ViewPager2
    private lateinit var textSkip: TextView
    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mViewPager = binding.viewPager
        mViewPager.adapter = OnboardingViewPagerAdapter(this, this)
        val tabLayout = binding.pageIndicator

        // The empty configuration block leaves the tabs untitled, so the indicator only mirrors
        // the page position.
        TabLayoutMediator(tabLayout, mViewPager) { _, _ ->
        }.attach()

        textSkip = findViewById(R.id.text_skip)
        textSkip.setOnClickListener {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            Animatoo.animateSlideLeft(this)
            finish()
        }

        val nextButton = findViewById<Button>(R.id.btn_next_step)
        nextButton.setOnClickListener {
            // This compares the page index with childCount, which counts the pager's direct child
            // views, not its pages. For example, with a childCount of 1, indexes 0 and 1 advance
            // one page and index 2 finishes.
            if (getItem() > mViewPager.childCount) {
                finish()
                startActivity(Intent(applicationContext, MainActivity::class.java))
                Animatoo.animateSlideLeft(this)
            } else {
                // Advances exactly one page with a smooth scroll.
                mViewPager.setCurrentItem(getItem() + 1, true)
            }
        }

    }

    private fun getItem(): Int {
        return mViewPager.currentItem
    }

}
