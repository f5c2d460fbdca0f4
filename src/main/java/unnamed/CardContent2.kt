/*
 * Emits one layout node that fills its parent and composes the wrapped content inside it. invoke
 * either skips the group when nothing changed, or builds a measure policy, composition locals and
 * a materialized modifier, creates or reuses the node, applies them through setIfChanged and the
 * node setters, runs content, then closes the node so content's emissions nest inside it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize

/** Card body that emits one full-size layout node and places [content] in it. */
private class CardContent2(private val content: ComposableLambda) : (ModifierTrim, Composer, Int) -> Unit {

    override fun invoke(padding: ModifierTrim, composer: Composer, changed: Int) {
        // Skips only when (changed and 0x11) equals 16: changed = 0x10 gives 16 and skips if the
        // composer allows it, while changed = 0x11 gives 17 and composes.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipCurrentGroup()
        } else {
            val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
            val alignment: Alignment.Horizontal = AlignmentDefaults.instance.center
            val measurePolicy = RowColumnMeasurePolicy(Arrangements.start, alignment, composer, 48)
            val context = composer.currentGroupKey
            val localMap = composer.compositionLocalScope
            val compositionMods = composer.materialize(fillModifier)
            val layoutApplier = ComposeUiNode.Constructor
            if (composer.applier !is NodeApplier) ComposeErrors.invalidApplier()
            composer.prepareCompositeNode()
            if (composer.inserting) {
                composer.createNodeWith(layoutApplier)
            } else {
                composer.useNode()
            }

            setIfChanged(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            setIfChanged(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val materialized = ComposeUiNode.SetCompositeKeyHash
            // Writes the key hash on first insert, or when the remembered value differs from the
            // current group key.
            if (composer.inserting || composer.rememberedValue() != context) {
              ComposeRecomposer.updateCompositeKeyHash(context, composer, context, materialized)
            }
            setIfChanged(composer, compositionMods, ComposeUiNode.SetModifier)
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
