package unnamed

import androidx.compose.runtime.Composable

/** Shows one of [TypeScale]'s sample lines (the style's name, set in that style). */
@Composable
fun CustomText(sample: @Composable () -> Unit) {
    sample()
}
