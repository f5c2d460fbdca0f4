/*
 * Emits a bottom sheet section as a Compose column built by hand. A full-width modifier gets the
 * palette background and padding. A column layout node is created or reused and given its measure
 * policy, locals, key hash and modifier, then the title text, icon and a spacer are emitted. One
 * composition local supplies the colors: its background color for the column and its content color
 * for the text and icon.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Content of a modal bottom sheet: a full-width column with a background and horizontal padding
 * that shows the [title] text, the icon given by [iconRes] and a spacer below.
 *
 * @param title The title of the sheet section.
 * @param iconRes The resource ID of the icon.
 */
class SheetContentRenderer(
    val title: String,
    val iconRes: Int,
) : (OutlinedInput, AppComposer, Int) -> Unit {
    override fun invoke(input: OutlinedInput, composer: AppComposer, changed: Int) {
        // Composition is skipped only when changed has bit 0x10 set and bit 0x01 clear and the
        // composer allows skipping; otherwise everything below is emitted.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val colors = ColorKeys.title
            val withBackground = androidx.compose.foundation.a.b(
                fullWidth,
                (composer.consume(colors) as ColorPalette).backgroundColor,
                ShapeHolder.RectangleShape
            )
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.e.h(withBackground, spacing, 0.0f, 2)
            // The column arranges its children with the shared column arrangement and aligns them
            // with Alignment.VerticalTop.
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignment.VerticalTop, composer, 0)
            val keyHash = composer.compoundKeyHash()
            val localMap = composer.currentLocalMap()
            val materialized = composer.materialize(padded)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Emitting a layout node needs a NodeApplier; any other applier reaches invalidApplier
            // before the node is started.
            if (composer.applier() !is NodeApplier) {
                ApplierChecks.invalidApplier()
            }
            // Emit the column's layout node
            composer.startReusableNode()
            // The first composition creates the node from the constructor, and later
            // recompositions reuse the existing node.
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.update(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when the remembered value differs, so it is
            // not rewritten on every recomposition.
            if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                CompositeKeyUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

            // Display the title text
            val titleModifier = androidx.compose.foundation.layout.e.h(
                modifier.fillMaxWidth(1.0f),
                0.0f,
                spacing,
                1
            )
            // The title uses bodyLarge from the text defaults and the palette content color. Its
            // modifier passes the 16 spacing in the second value slot, where the column's modifier
            // passes it in the first.
            val titleStyle = (composer.consume(TextStyleLocals.textDefaults) as TextStyles).bodyLarge
            val titleColor = (composer.consume(colors) as ColorPalette).contentColor
            val titleWeight = TextWeight.Normal
            val titleToken = InlineToken(5)
            TextElements.text(
                title, titleModifier, titleColor, 0L, null, titleWeight, null, 0L, null, titleToken,
                0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 64984
            )

            // Display the icon
            val iconTint = (composer.consume(colors) as ColorPalette).contentColor
            // The icon is tinted with the same content color as the title, so both follow the
            // palette.
            IconElements.icon(
                null, iconRes, null, null, iconTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, null, null, null, composer, 0, 0, 1048557
            )
            // Add spacing below the icon
            Spacers.verticalSpace(modifier, 32f, composer)
        }
    }
}
