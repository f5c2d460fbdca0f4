/*
 * Zero-argument callback that opens the edit-category bottom sheet for one category item. It reads
 * the item's expanded state, builds primary and secondary actions bound to the item and its index,
 * and hands them with the host and category name to the sheet launcher.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.ui.costinput.editcategoryitem.EditCategoryItemBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenEditCategoryAction implements Function0 {
    public final PriceRuleItem host;
    public final String categoryName;
    public final ItemCategory categoryItem;
    public final int index;

    public OpenEditCategoryAction(PriceRuleItem host, String categoryName,
                                  ItemCategory categoryItem, int index) {
        this.host = host;
        this.categoryName = categoryName;
        this.categoryItem = categoryItem;
        this.index = index;
    }

    @Override
    public Object invoke() {
        int selectedTabIndex = EditCategoryItemBottomSheet.$stable;
        ItemCategory categoryItem = this.categoryItem;
        // Read when invoked, not when constructed, so the sheet gets the item's state at that
        // moment.
        boolean expanded = categoryItem.getExpanded();
        int index = this.index;
        CategoryItemPrimaryAction firstCallback = new CategoryItemPrimaryAction(categoryItem, index);
        CategoryItemSecondaryAction secondCallback = new CategoryItemSecondaryAction(categoryItem, index);
        EditCategoryItemBottomSheet.EditCategoryItemLauncher.INSTANCE.show(host, categoryName, expanded, firstCallback, secondCallback);
        return Unit.INSTANCE;
    }
}
