/*
 * Helpers that write to Android's log: a tagged debug logger, and info and warning lines under the
 * tag kits.
 */
package app.base.kit.util.log.core

import android.util.Log

/**
 * Writes to android.util.Log under its tag.
 */
class TagLogger(private val tag: String) {
    fun log(msg: String) {
        Log.d(tag, msg)
    }
}

fun logger(tag: String) = TagLogger(tag)

fun info(msg: String) {
    Log.i("kits", msg)
}

fun compat(msg: String) {
    Log.w("kits", msg)
}
