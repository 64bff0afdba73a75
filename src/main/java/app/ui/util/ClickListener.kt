/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view straight to block.
 */
package app.ui.util

import android.view.View

class ClickListener(val block: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        block(v)
    }

}
