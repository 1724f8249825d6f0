package com.gu.toolargetool

/**
 * Where the size reports go: log for a message, logException for an exception met while measuring.
 */
interface Logger {
    fun log(msg: String)

    fun logException(e: Exception)
}
