package cn.com.elrotor.mobile.base.fragment.fragmentbackhandler

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Gives the back key to an activity's fragments first: the newest entry of a fragment back stack
 * (of the fragment shown to the user, then the activity's) is popped.
 */
object BackHandlerHelper {
    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean = handleBackPress(activity.supportFragmentManager)

    @Suppress("DEPRECATION")
    private fun handleBackPress(fm: FragmentManager): Boolean =
        fm.fragments.any { it.isVisible && it.userVisibleHint && handleBackPress(it.childFragmentManager) } ||
            (fm.backStackEntryCount > 0 && fm.popBackStackImmediate())
}
