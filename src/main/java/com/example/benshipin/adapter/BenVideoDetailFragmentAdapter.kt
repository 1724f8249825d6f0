/*
 * Serves a list of fragments built by the caller to a ViewPager, with page position equal to list
 * index; the caller's list instance is kept, not copied.
 */
package com.example.benshipin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BenVideoDetailFragmentAdapter(fm: FragmentManager,mData:ArrayList<Fragment> ) : FragmentPagerAdapter(fm) {
    val fragments = mData

    override fun getItem(position: Int):Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
