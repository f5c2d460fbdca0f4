package unnamed

import androidx.compose.ui.Modifier

/**
 * A modifier element that draws into a [DrawingScope] (DrawDelegateModifier hands the call on).
 */
internal interface DrawingModifier : Modifier.Element {
    fun DrawingScope.draw()
}
