package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * [content] shown while [visible] (the mover plugin's top bar, ConfigSectionsKt): Compose's
 * AnimatedVisibility in a Column, whose defaults fade and expand / shrink it vertically.
 */
@Composable
fun AnimatedVisibilityColumn(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    Column {
        AnimatedVisibility(visible = visible, content = content)
    }
}
