/*
 * Composable that only invokes its content, adding no layout.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ShimmerRowWrapper(content:@androidx.compose.runtime.Composable () -> Unit) {
    content()
}
