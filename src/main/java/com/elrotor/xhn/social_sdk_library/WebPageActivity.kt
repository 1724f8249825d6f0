package com.elrotor.xhn.social_sdk_library

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The web page: an H5MainFragment given the "title" and "url" this activity is started with.
 */
class WebPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, H5MainFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
