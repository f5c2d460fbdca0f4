/*
 * Invoking it during composition passes the held state's title to J94.b.
 */
package unnamed

import androidx.compose.runtime.Composable

class TextFieldContentLambda2(
    private val state: HeaderMenuItem3,
) {

    @Composable
    operator fun invoke() {
            J94.b(state.title)
    }
}
