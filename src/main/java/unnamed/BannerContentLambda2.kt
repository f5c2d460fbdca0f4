/*
 * A composable callable that shows the held option's label as text.
 */
package unnamed

import androidx.compose.runtime.Composable

class BannerContentLambda2(
    private val state: DropdownOption,
) {
    @Composable
    operator fun invoke() {
        Text(state.label)
    }
}
