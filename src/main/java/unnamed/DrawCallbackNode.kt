/*
 * A Modifier.Node whose onItemSelected hands the draw scope to onDrawCallback, while clicks do
 * nothing.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawCallbackNode : Modifier.Node, ClickListener {
    /**
     * Must be assigned before onItemSelected runs, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDrawCallback: (ContentDrawScope) -> Unit

    override fun onClick() {}

    override fun onItemSelected(drawScope: DelegatingDrawScope) {
        onDrawCallback(drawScope)
    }

    // Always throws
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(unused: Int) : super()
}
