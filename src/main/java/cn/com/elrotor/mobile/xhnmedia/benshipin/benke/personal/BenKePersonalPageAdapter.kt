package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeFragment

/**
 * The personal page's pager: one page, the account's videos in the feed's list. A new adapter
 * (another account) builds its page afresh.
 */
class BenKePersonalPageAdapter(private val accountId: String, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 1

    override fun getItem(position: Int): Fragment =
        BenKeHomeFragment().apply { arguments = bundleOf("accountId" to accountId) }

    override fun getPageTitle(position: Int): CharSequence = "作品"
}
