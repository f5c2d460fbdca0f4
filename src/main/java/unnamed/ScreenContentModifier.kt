package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** A bottom sheet's content: kept clear of the navigation bar (the viewing proposals sheet's column). */
fun Modifier.screenContentModifier(): Modifier = navigationBarsPadding()

/** [screenContentModifier] under the name the cost item editor sheet and the documents screen use. */
fun Modifier.screenContent(): Modifier = screenContentModifier()
