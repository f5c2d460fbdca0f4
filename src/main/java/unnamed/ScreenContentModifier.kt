package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** A bottom sheet's content: kept clear of the navigation bar (the viewing proposals sheet's column). */
fun Modifier.screenContentModifier(): Modifier = navigationBarsPadding()
