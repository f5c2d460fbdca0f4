/*
 * Implements ActivationCallbacks with empty hooks, and ValueSupplier by reading the current
 * SettingValues from SettingHolder.supplier; the companion adds a Modifier extension that attaches
 * a pointer-input handler.
 */
package unnamed

import androidx.compose.ui.Modifier

open class ContextualPointerInput() : ActivationCallbacks, ValueSupplier {
    constructor(unused: Int) : this()

    override fun onActivate() {
    }

    override fun onDeactivate() {
    }

    override fun getCurrentValue(): Any? {
        // The cast fails if the supplier yields anything but a SettingValues.
        return (SettingHolder.supplier.get() as SettingValues).value()
    }

    companion object {
        @JvmStatic
        fun Modifier.withInputHandler(pointerInputEventHandler: (Any?) -> Unit): Modifier =
            androidx.compose.ui.c.a(this, InspectorDefaults.none, PointerModifierFactory(pointerInputEventHandler, null))
    }
}
