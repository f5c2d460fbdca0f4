package unnamed

import android.app.Activity
import android.view.View

/**
 * Null when the decor view holds no view with android.R.id.content.
 */
val Activity.findContentView: View?
    get() = (window.decorView.findViewById(android.R.id.content))
