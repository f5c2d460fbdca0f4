/*
 * Composable item body for one entry of a list slice: it turns the slot-local index into an
 * absolute message index, remembers a semantics action and a click callback for that index, and
 * renders Content with selection, last-item and attachment flags derived from it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.StringResources.stringResource

internal class MessageItemLambda(
    private val indexRange: IntRange,
    private val listState: ItemListState,
    private val scope: UiScope,
    private val subtitle: String,
    private val label: String,
    private val selectedIndex: Int,
    private val count: Int,
    private val onIndexSelected: (Int) -> Unit,
    private val spanFlags: FlagChecker,
    private val colors: ThemeColors,
) : Function4<ModifierFactory, Int, Composer, Int, Unit> {

    override fun invoke(
        maxWidth: ModifierFactory,
        index: Int,
        composer: Composer,
        changed1: Int,
    ) {
        var changed1 = changed1
        // When the caller left index's change bits undecided, index is compared with the slot
        // table: 0x20 marks it changed, 0x10 unchanged.
        if ((changed1 and 0x30) == 0x0) {
            changed1 = changed1 or if (composer.changed(index)) 0x20 else 0x10
        }

        // The body runs unless the masked flags read 0x90 and the composer may skip; otherwise the
        // previous output is kept.
        if ((changed1 and 0x91) != 0x90 || !composer.skipping) {
            // Absolute index: with indexRange 10..19 and index 3 this is 13.
            val messageIndex = indexRange.first + index
            val formattedIndex = messageIndex.formatInteger()

            val sizedModifier = androidx.compose.foundation.layout.f.i(
                Modifier,
                ThemeTokens2.avatarSize,
                ThemeTokens2.iconSmallSize,
            )
            // Recreate the semantics block only when one of its inputs changed
            val semanticsChanged = ((changed1 and 0x70) == 0x20) or composer.changed(listState) or
                composer.changedInstance(scope) or composer.changed(subtitle) or composer.changed(label)
            // Remembered slots are read by position, so this one must stay before the click slot;
            // an Empty slot means this is the first composition.
            var semanticsAction = composer.rememberedValue()
            if (semanticsChanged || semanticsAction == Composer.Empty) {
                semanticsAction = ItemSemanticsAction(listState, index, scope, subtitle, label)
                composer.updateRememberedValue(semanticsAction)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = sizedModifier.withSemantics(false, semanticsAction as (Any?) -> Unit)

            // The click lambda is rebuilt when the callback or the absolute index changes, so a
            // reused slot does not report an old index.
            val clickChanged = composer.changed(onIndexSelected) or composer.changed(messageIndex)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick == Composer.Empty) {
                onClick = { onIndexSelected(messageIndex) }
                composer.updateRememberedValue(onClick)
            }

            // isFirst and isLast compare the absolute index with selectedIndex and count; with
            // count 13, index 13 is marked last.
            @Suppress("UNCHECKED_CAST")
            Content(
                modifier = modifier,
                isFirst = messageIndex == selectedIndex,
                isLast = messageIndex == count,
                onClick = onClick as () -> Unit,
                showAttachment = spanFlags.hasMask(messageIndex),
                contentDescription = stringResource(
                    2131952749,
                    composer,
                ).format(
                    formattedIndex,
                ),
                colors = colors,
                spanTitleText = cacheInternal(
                    882_189_459,
                    IndexLabelContent(formattedIndex),
                    composer,
                ),
                composer = composer,
                changed = 12582912,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
