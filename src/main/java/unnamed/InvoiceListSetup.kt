package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Adds [items] to the menu being built.
 */
class InvoiceListSetup(private val items: List<Item2>) : Lambda<Unit>(1), (InvoiceListMenuItemBuilder) -> Unit {

    /**
     * Each call applies the same captured items to the given builder.
     */
    override fun invoke(builder: InvoiceListMenuItemBuilder) {
        MenuBuilderExtensions.setItems(builder, items)
    }

}
