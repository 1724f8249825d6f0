package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Stand-in for Anko's AnkoInternals (anko-commons, not served here): only createIntent, the intent
 * for the activity with the given pairs as extras.
 */
object AnkoInternals {
    @JvmStatic
    fun createIntent(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>): Intent =
        Intent(ctx, activity).putExtras(bundleOf(*params))
}
