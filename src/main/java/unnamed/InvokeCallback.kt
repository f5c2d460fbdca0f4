/*
 * Invoking it casts the held modifier element to YG0 and calls I0; the node argument is not kept.
 */
package unnamed

internal class InvokeCallback(
    val target: androidx.compose.ui.Modifier.Element,
    node: androidx.compose.ui.node.BackwardsCompatNode,
) : () -> Unit {
    override fun invoke() {
        (target as YG0).I0()
    }
}
