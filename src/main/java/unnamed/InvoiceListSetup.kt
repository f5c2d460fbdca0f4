package unnamed

import kotlin.jvm.internal.Lambda
// The semantics block of the date range picker's month header (TimestampCellLambda): the builder is the
// semantics receiver, the items are its custom accessibility actions (CalendarEvent = CustomAccessibilityAction).
import androidx.compose.ui.semantics.CustomAccessibilityAction as Item2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as InvoiceListMenuItemBuilder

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
