package app.wifi.lifecycle.ext

import android.view.View

/** Runs [action] with the view each time it is clicked. */
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
