package unnamed

import androidx.compose.ui.Modifier

/**
 * Node that ignores clicks. On selection it runs configBlock on the item, then dismisses it, so
 * configBlock must be assigned first.
 */
class LinearProgressModifierNode : Modifier.Node(), ClickListener {
    lateinit var configBlock: DrawScope.() -> Unit

    override fun onClick() {
    }

    override fun onItemSelected(item: DelegatingDrawScope) {
        item.configBlock()
        item.dismiss()
    }
}
