package com.gu.toolargetool

import android.util.Log

class LogcatLogger(val priority: Int = Log.DEBUG, val tag: String = "TooLargeTool") : Logger {
    override fun log(msg: String) {
        // Priority is a Log level constant such as Log.DEBUG.
        Log.println(priority, tag, msg)
    }

    override fun logException(e: Exception) {
        // The message is read but not written to logcat
        e.message
    }
}
