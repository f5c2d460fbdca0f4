@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.platform

/** The app's lost name for the library's internal AndroidComposeView. */
internal typealias h = AndroidComposeView
