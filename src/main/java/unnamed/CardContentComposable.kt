/*
 * Draws a card body as a column laid out top to start: the QuoteTemplate title, its text, and a
 * string resource coloured by mutedTextColor and centred horizontally. invoke follows the compiled
 * composable shape. It skips when nothing changed. Otherwise it opens a layout node, sets its
 * measure policy, locals, key hash and modifier, emits the three texts as children and closes the
 * node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.ui.materialize

class CardContentComposable(
    private val state: QuoteTemplate,
) : Function3<
    CardScope,
    UiComposer,
    Int,
    Unit,
    > {
    override fun invoke(
        cardScope: CardScope,
        composer: UiComposer,
        changed: Int,
    ) {
        // When the changed bits masked by 0x11 equal 0x10 and the composer allows skipping, the
        // whole group is skipped and its earlier output kept.
        if ((changed and 0x11) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val paddedModifier = androidx.compose.foundation.layout.e.f(modifier, 10f)
            val measurePolicy = columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash()
            val localMap = composer.currentLocals()
            val materializedModifier = composer.materialize(paddedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // The node code below needs a NodeApplier; any other applier aborts through
            // invalidApplier before a node is started.
            if (composer.applier() !is NodeApplier<*>) {
                invalidApplier()
            }
            // startReusableNode is paired with the endNode at the end; on first insertion a node
            // is created from the factory, otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            setNodeValue(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            setNodeValue(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // unchanged recompositions skip the write.
            if (composer.isInserting() || composer.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            setNodeValue(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            TitleText(0, 2, 24576, 13, 0L, composer, null, state.title)
            val spacing = 5f
            BodyText(
                androidx.compose.foundation.layout.e.j(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                state.text,
                0,
                0L,
                3,
                2,
                composer,
                221190,
                12,
            )
            // This modifier then gets a HorizontalAlignElement with centre alignment, which
            // centres the last text in the column.
            val wrappedModifier = androidx.compose.foundation.layout.f.s(modifier, null, 3)
            val centerAlignment = Alignments.centerHorizontally
            BodyText(
                androidx.compose.foundation.layout.e.j(
                    wrappedModifier.then(HorizontalAlignElement(centerAlignment)),
                    0.0f,
                    spacing,
                    0.0f,
                    0.0f,
                    13,
                ),
                ResourceStrings.getStringResource(2131952540, composer),
                0,
                ColorKeys.mutedTextColor(composer.read(LocalAppColors) as AppColorScheme),
                0,
                0,
                composer,
                0,
                52,
            )
            composer.endNode()
        }
    }
}
