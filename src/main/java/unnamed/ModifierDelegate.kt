/*
 * Holds a child scope and delegates IMultiChoiceAlertDialogBuilder to RootScease.
 */
package unnamed

class ModifierDelegate(
    val childScope: SingleEffectAwaitable
) : LayoutChildScopeCountSource, IMultiChoiceAlertDialogBuilder by RootScease {

    override fun count(): Int = throw NullPointerException()
}
