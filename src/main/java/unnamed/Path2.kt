package unnamed

import androidx.compose.ui.graphics.AndroidPath

/** Compose's path backed by an android.graphics.Path. */
typealias Path2 = AndroidPath

/** The android.graphics.Path behind this path. */
val Path2.path: android.graphics.Path get() = internalPath

val Path2.androidPath: android.graphics.Path get() = internalPath
