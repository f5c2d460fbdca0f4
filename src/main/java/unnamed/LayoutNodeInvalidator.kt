package unnamed

import androidx.compose.ui.node.f

object LayoutNodeInvalidator : Function1<f, Unit> {
    override fun invoke(it: f) {
        // Calls w0 only when Z returns true.
        if (it.Z()) {
            it.w0()
        }
    }
}
