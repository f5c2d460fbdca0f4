/*
 * Draws one entry of a lazy list, looked up by index. A SessionEvent model gets an event label, a
 * TrackingEvent model gets an action button whose click callback is remembered, and any other
 * model draws nothing. Each branch opens its own replace group inside the item's outer group, so
 * the composer can tell the item types apart.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// LazyListScope.items.<anonymous>
class ListItemLambda3(
    val `$items`: List<ListModel<*>>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(`$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int) {
        // Skip the item when neither the scope nor the index changed and the composer allows skipping
        var dirty = `$changed`
        // Bits under mask 6 hold the scope's change state. When they are zero, the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if ((`$changed` and 6) == 0) {
            dirty = (if (`$composer`.changed(`$this$items`)) 4 else 2) or `$changed`
        }
        // Index works the same way under mask 0x30: 32 means changed and 16 means same.
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if (`$composer`.changed(index)) 32 else 16)
        }
        // 146 is 0x80|0x10|0x02. So skipping needs the 0x80 bit from $changed, bit 0x01 clear, and
        // the "same" flag for both scope and index. For example, dirty 0x92 skips when the
        // composer allows it.
        if ((dirty and 0x93) == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // An index outside $items throws IndexOutOfBoundsException.
            val listItem = `$items`[index]
            `$composer`.startReplaceGroup(-2024595639)
            val model = listItem.model
            when (model) {
                is SessionEvent -> {
                    `$composer`.startReplaceGroup(-1312233384)
                    // The last argument passes SessionEvent.stable shifted left by 3 as the
                    // label's change flags.
                    EventLabel.showEvent(
                        ItemScopeModifiers.animatedVisibilityModifier(`$this$items`, Modifier, 7),
                        model,
                        `$composer`,
                        SessionEvent.stable shl 3
                    )
                    `$composer`.endReplaceGroup()
                }
                is TrackingEvent -> {
                    `$composer`.startReplaceGroup(-1312230402)
                    val modifier = ItemScopeModifiers.animatedVisibilityModifier(`$this$items`, Modifier, 7)
                    `$composer`.startReplaceGroup(-1312228914)
                    // The click callback is kept in the composer and rebuilt only when listItem
                    // changed or the stored slot holds Composer.Empty.
                    val changed = `$composer`.changedInstance(listItem)
                    var onClick = `$composer`.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ValueChangeInvoker(listItem)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    `$composer`.endReplaceGroup()
                    ActionButton2.show(
                        modifier,
                        model,
                        onClick as () -> Unit,
                        `$composer`,
                        TrackingEvent.stable shl 3
                    )
                    `$composer`.endReplaceGroup()
                }
                else -> {
                    // An empty group still marks this position, so the group structure matches
                    // whichever model type appears here.
                    `$composer`.startReplaceGroup(-2024303496)
                    `$composer`.endReplaceGroup()
                }
            }
            // Closes the outer group opened before the type check.
            `$composer`.endReplaceGroup()
        }
    }
}
