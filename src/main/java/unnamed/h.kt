package unnamed

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * FloatingActionButton's hide(listener, fromUser) under its lost (R8) name; the library keeps that
 * form to itself, and its public hide(listener) is the same call with fromUser true.
 */
fun FloatingActionButton.h(listener: FloatingActionButton.OnVisibilityChangedListener?, @Suppress("UNUSED_PARAMETER") fromUser: Boolean) =
    hide(listener)
