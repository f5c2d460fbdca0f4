package unnamed

import androidx.compose.runtime.Composable

/** The badge of a file row (StatusMessage): the tree's status chip, [StatusLabel]. */
object BadgeViews {
    @Composable
    fun Badge(type: ChipsType) = StatusLabel(statusType = type)
}
