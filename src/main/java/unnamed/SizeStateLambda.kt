package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores the laid-out height, converted from px to dp plus one, into state.
 */
class SizeStateLambda(private val state: MutableValue<Dp>) : (LayoutCoordinates) -> Unit {
override fun invoke(coordinates: LayoutCoordinates) {
        state.value = Dp(ResourceUtilsKt2.pxToDp(coordinates.size.height).toFloat() + 1)

}

}
