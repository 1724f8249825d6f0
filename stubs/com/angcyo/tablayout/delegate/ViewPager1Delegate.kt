package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

/**
 * Stand-in for the DslTabLayout library's ViewPager binder (not served): keeps the tab strip in
 * step with the pager: its tabs are the adapter's page titles, the current tab follows the page,
 * and a tapped tab turns the pager to its page.
 */
class ViewPager1Delegate(private val viewPager: ViewPager, private val dslTabLayout: DslTabLayout?, smooth: Boolean) :
    ViewPager.SimpleOnPageChangeListener(), ViewPager.OnAdapterChangeListener {
    init {
        viewPager.addOnPageChangeListener(this)
        viewPager.addOnAdapterChangeListener(this)
        dslTabLayout?.onTabClick = { viewPager.setCurrentItem(it, smooth) }
        onAdapterChanged(viewPager, null, viewPager.adapter)
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        dslTabLayout?.setTabs(List(newAdapter?.count ?: 0) { newAdapter!!.getPageTitle(it) })
        dslTabLayout?.setCurrentItem(viewPager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position)
    }

    companion object {
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager1Delegate(viewPager, dslTabLayout, forceSmoothScroll ?: true)
    }
}
