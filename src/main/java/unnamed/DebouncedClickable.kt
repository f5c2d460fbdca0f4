package unnamed

import androidx.compose.ui.Modifier

/** The throttled clickable ([throttleClickable]) under the name the bottom navigation calls. */
fun Modifier.debouncedClickable(intervalMs: Int, onClick: () -> Unit): Modifier =
    throttleClickable(intervalMs, onClick)
