package unnamed

import androidx.compose.ui.Modifier

/**
 * Marks a layout as a tracked screen's root (the requests screen's root column). The screen view itself is reported by
 * the hosting fragment (BaseC24Fragment.trackScreen with the fragment's class name), so the layout is left as it is.
 */
fun Modifier.trackedScreen(): Modifier = this
