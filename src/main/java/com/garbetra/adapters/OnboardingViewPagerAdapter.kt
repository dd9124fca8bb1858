/*
 * Supplies WelcomeActivity's pager with pages built from two parallel arrays of string resources,
 * one page per title.
 */
package com.garbetra.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.R
import com.garbetra.databinding.FragmentWelcomeBinding

/**
 * The three onboarding pages of WelcomeActivity's pager, each a title and a description.
 */
class OnboardingViewPagerAdapter(
    var activity: Activity,
    var context: Context
) : RecyclerView.Adapter<OnboardingViewPagerAdapter.MyViewholder>() {

    /**
     * Index i of titles pairs with index i of descriptions. getItemCount counts titles and binding
     * reads both arrays, so descriptions must be at least as long.
     */
    private val titles = intArrayOf(
        R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3
    )
    private val descriptions = intArrayOf(
        R.string.onboarding_description_1, R.string.onboarding_description_2, R.string.onboarding_description_3
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        // Inflated with the activity's inflater and not attached, since the pager adds each page
        // itself.
        return MyViewholder(FragmentWelcomeBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        // For example, position 2 shows onboarding_title_3 and onboarding_description_3.
        holder.binding.textOnboardingTitle.text = context.getString(titles[position])
        holder.binding.textOnboardingDescription.text = context.getString(descriptions[position])
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    inner class MyViewholder(val binding: FragmentWelcomeBinding) : RecyclerView.ViewHolder(binding.root)
}
