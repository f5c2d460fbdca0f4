package unnamed

import androidx.compose.ui.Modifier

class DrawCallbackNode : Modifier.Node, ClickListener {
    lateinit var onDrawCallback: (DrawContentScope) -> Unit

    override fun onClick() {}

    override fun onItemSelected(drawScope: DelegatingDrawScope) {
        onDrawCallback(drawScope)
    }

    // Always throws
    constructor() : super() {
        throw NullPointerException()
    }

    /**
     * The only usable constructor; set onDrawCallback before onItemSelected, or lateinit throws.
     */
    constructor(unused: Int) : super()
}
