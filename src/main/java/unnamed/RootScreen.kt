package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** A screen's root layout (the requests screen's root column): it fills the whole screen. */
fun Modifier.rootScreen(): Modifier = fillMaxSize()
