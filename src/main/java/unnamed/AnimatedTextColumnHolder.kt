/*
 * Emits one layout node with a column measure policy (top arrangement, start alignment), whose
 * modifier is clipped to the theme's medium shape and painted with the card background, then
 * composes three resource texts inside it with a gap between each pair. The node is set up in a
 * fixed order: it is created or reused, then gets its measure policy, composition locals, key hash
 * and modifier, and only then are the children composed before endNode closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Shapes
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Updater

object AnimatedTextColumnHolder {
    val content: RestartableLambda = RestartableLambda(
        115741992,
        false,
        AnimatedTextColumn
    )
}

object AnimatedTextColumn : Function3<VisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p1: VisibilityScope,
        p2: Composer,
        p3: Int
    ) {
        val modifierCompanion = Modifier
        val columnModifier = PaddingKt.f(
            BackgroundKt.background(
                ClipModifiers.clip(modifierCompanion, (p2.consume(LocalShapes.shapesLocalKey) as Shapes).medium),
                ColorExtensions.cardBackground(p2.consume(LocalTheme.colorsLocalKey) as ColorScheme),
                RoundedShape.shape
            ),
            8f
        )
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Companion.Start, p2, 0)
        val compositeKeyHash = p2.currentCompositeKeyHash
        val localMap = p2.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.c(p2, columnModifier)
        val constructor = ComposeUiNode.Constructor
        // the node can only be emitted into a composition driven by the UI applier
        if (p2.applier !is NodeApplier<*>) {
            ComposeErrors.invalidApplier()
        }
        p2.startReusableNode()
        // On first composition a new node is built from ComposeUiNode.Constructor; on
        // recomposition the existing node is reused, so the setters below must run in both cases.
        if (p2.inserting) {
            p2.createNode(constructor)
        } else {
            p2.useNode()
        }
        Updater.set(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion, and afterwards only when the remembered hash
        // differs from the current one.
        if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
            CompositeKeyHashSetter.update(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(p2, materializedModifier, ComposeUiNode.SetModifier)
        // The mask 1048573 has every bit set except bit 1, so only the second argument, the
        // resource id, counts as supplied and every other argument takes its default.
        ResourceTexts.ResourceText(
            null, 2131951999, null, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null,
            null, p2, 0, 0, 1048573
        )
        // The same spacing is used for both gaps, so the three texts are spaced evenly.
        val spacing = 10f
        Gaps.Gap(p2, SizeKt.e(modifierCompanion, spacing))
        ResourceTexts.ResourceText(
            null, 2131952003, null, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null,
            null, p2, 0, 0, 1048573
        )
        Gaps.Gap(p2, SizeKt.e(modifierCompanion, spacing))
        ResourceTexts.ResourceText(
            null, 2131952001, null, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null,
            null, p2, 0, 0, 1048573
        )
        p2.endNode()
    }
}
