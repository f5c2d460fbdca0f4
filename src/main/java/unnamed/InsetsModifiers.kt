package unnamed

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.insetsPaddingStart() = this.composed {
    val paddingValues = ViewTracker.current()
    // Rebuilt only when paddingValues changes, not on every recomposition.
    remember(paddingValues) {
        PaddingValuesModifier(paddingValues.startInsets)
    }
}

fun Modifier.insetsPaddingEnd() = this.composed {
    val paddingValues = ViewTracker.current()
    // Same caching as the start variant.
    remember(paddingValues) {
        PaddingValuesModifier(paddingValues.endInsets)
    }
}

/** The two insets paddings above in the static form the compiled callers use (receiver first). */
object InsetsModifiers {
    fun insetsPaddingStart(modifier: Modifier): Modifier = modifier.insetsPaddingStart()

    fun insetsPaddingEnd(modifier: Modifier): Modifier = modifier.insetsPaddingEnd()
}
