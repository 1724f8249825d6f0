/*
 * Hosts the feed fragment in a FrameLayout made in code, with a generated id so the transaction
 * has a container to add to.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * The app's start page: the BenKe home feed.
 */
class BenKeHomeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // After recreation the fragment manager restores the fragment on its own, and adding it
        // again would put a second feed on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, BenKeHomeFragment()).commitNow()
        }
    }
}
