/*
 * Draws a status label for a ServiceItemLabel. StatusLabel picks a string resource and a
 * background color from the type's ordinal and hands them to CaptionText, which emits a layout
 * node with a clipped, colored and padded background and small label text inside. Both functions
 * fill in changed bits for their parameters and skip when nothing changed while the composer is
 * skipping. Both also register an update scope that calls them again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

object StatusLabels {
    @JvmStatic
    fun StatusLabel(
        type: ServiceItemLabel,
        composer: Composer,
        index: Int
    ) {
        val composer = composer.startRestartGroup(-1918676403)
        var i = index
        // When the bits under mask 6 are clear, the caller gave no change info for type, so type
        // is compared with the stored value: 4 means changed and 2 means unchanged. Example: index
        // 0 with an unchanged type gives i = 2, which skips while the composer is skipping.
        if ((index and 6) == 0) {
            i = (if (composer.changed(type)) 4 else 2) or index
        }
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Ordinal 1 uses the alternate label color, ordinal 3 a fixed gray, and ordinals 0, 2
            // and 4 the scheme's label color; each branch has its own group key. Ordinals outside
            // 0 to 4 throw after an empty group.
            when (type.ordinal) {
                1 -> {
                    composer.startReplaceableGroup(-540377756)
                    val text = ComposeResourcesKt.resString(2131951810, composer, 0)
                    val color = ColorValueReaders.getAlternateLabelColor(composer.consume(ColorKeys.colorsLocalKey) as ColorScheme)
                    CaptionText(text, color, composer, 0)
                    composer.endReplaceableGroup()
                }
                2 -> {
                    composer.startReplaceableGroup(-540372575)
                    val res1 = ComposeResourcesKt.resString(2131951811, composer, 0)
                    CaptionText(res1, ColorValueReaders.getLabelColor(composer.consume(ColorKeys.colorsLocalKey) as ColorScheme), composer, 0)
                    composer.endReplaceableGroup()
                }
                3 -> {
                    composer.startReplaceableGroup(-540367521)
                    val res2 = ComposeResourcesKt.resString(2131951808, composer, 0)
                    composer.consume(ColorKeys.colorsLocalKey) as ColorScheme
                    CaptionText(res2, CraftsmenColors.colorGray, composer, 0)
                    composer.endReplaceableGroup()
                }
                4 -> {
                    composer.startReplaceableGroup(-540362298)
                    val res3 = ComposeResourcesKt.resString(2131951821, composer, 0)
                    CaptionText(res3, ColorValueReaders.getLabelColor(composer.consume(ColorKeys.colorsLocalKey) as ColorScheme), composer, 0)
                    composer.endReplaceableGroup()
                }
                0 -> {
                    composer.startReplaceableGroup(-540382879)
                    val res4 = ComposeResourcesKt.resString(2131951820, composer, 0)
                    CaptionText(res4, ColorValueReaders.getLabelColor(composer.consume(ColorKeys.colorsLocalKey) as ColorScheme), composer, 0)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-540384213)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        // A null scope ends the call; otherwise the scope re-runs StatusLabel with the same
        // arguments and the low bit of index set.
        val scope = composer.endRestartGroup() ?: return
        scope.updateScope { composer, flags ->
            StatusLabel(type, composer, index or 1)
        }
    }

    @JvmStatic
    fun CaptionText(
        text: String,
        color: Long,
        composer: Composer,
        index: Int
    ) {
        val composer = composer.startRestartGroup(-321980077)
        var i = index
        // text uses the bits under mask 6 and color the bits under 0x30; each is set to a changed
        // or unchanged value only when the caller left it clear.
        if ((index and 6) == 0) {
            i = index or (if (composer.changed(text)) 4 else 2)
        }
        if ((index and 0x30) == 0) {
            i = i or (if (composer.changed(color)) 32 else 16)
        }
        // Mask 0x13 equals 18 only when both parameters are unchanged and the low bit is clear.
        // Example: a changed color gives i = 2 or 32 = 34, which masks to 2, so the label is drawn
        // again.
        if ((i and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The background is applied before the padding, so the 6 dp sides, the 1 dp top and
            // the 3 dp bottom lie inside the colored, clipped area.
            val modifier = ShapeModifiers.clip(Modifier, (composer.consume(ShapeKeys.localShapes) as androidx.compose.material3.Shapes).small)
                .background(Color(color.toULong()), RectangleShape)
                .padding(horizontal = 6.dp)
                .padding(top = 1.dp, bottom = 3.dp)
            // Box layout node holding the text
            val measurePolicy = BoxLayouts.measurePolicy(LayoutAlignment.topStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // A reusable node is created while inserting and reused otherwise; its measure policy,
            // locals, key hash and modifier are then set.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            val style = (composer.consume(TypographyKeys.localTypography) as Typography).labelSmall
            // i and 0xe hands the text's changed bits on to Text as the flags for its first
            // parameter.
            TextKt.Text(
                text,
                null,
                ColorValueReaders.getLabelTextColor(composer.consume(ColorKeys.colorsLocalKey) as ColorScheme),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                i and 0xe,
                0,
                0xfffa
            )
            // Closes the node opened above, which makes Text its child.
            composer.endNode()
        }
        val scope = composer.endRestartGroup() ?: return
        scope.updateScope { composer, flags ->
            CaptionText(text, color, composer, index or 1)
        }
    }
}
