package unnamed

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * FloatingActionButton's show(listener, fromUser) under its lost (R8) name; the library keeps that
 * form to itself, and its public show(listener) is the same call with fromUser true (as h.kt's hide).
 */
fun FloatingActionButton.m(listener: FloatingActionButton.OnVisibilityChangedListener?, @Suppress("UNUSED_PARAMETER") fromUser: Boolean) =
    show(listener)
