/*
 * Exposes a fixed node as its content items and never reports loading.
 */
package unnamed

internal class LayoutHolder(val layoutNode: ConstantTrueFlag) : ContentSource {

    override val items: ConstantTrueFlag
        get() = layoutNode

    override val isLoading: Boolean
        get() = false
}
