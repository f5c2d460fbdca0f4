/*
 * Builds the content of a card as a Compose UI node by hand. CardContentLambda emits one
 * start-aligned column node, fills in its measure policy, composition locals, key hash and
 * modifier, and then runs the wrapped content inside that node so the children attach to it. Its
 * companion is the shared variant that emits nothing. CardIconLambda draws one tinted image,
 * centred in a box that fills its space.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * Wraps a composable lambda so it can be passed as card content taking a scope, a composer and a
 * changed mask; the scope argument is never read.
 */
class CardContentLambda(
    val content: ComposableLambda
) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(
        scope: CardScope, composer: Composer, changed: Int
    ) {
        // The group is skipped only when the masked bits 0x11 of the changed flags equal exactly
        // 16 and the composer reports it may skip; in every other case the column is emitted
        // again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-width column, laid out top to bottom and start-aligned
            val modifier = Modifier.fillMaxWidth(1.0f)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.currentCompositeKeyHash()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Nodes can only be built when the composer has an applier; otherwise the error helper
            // runs and the method throws instead of emitting a node.
            if (composer.applier !is Applier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // Each call here must be matched by the endNode call below. On first composition a new
            // node is created from the factory; on recomposition the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals and modifier are passed to the node updater
            // on every pass.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashUpdate.apply(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            // Runs the content while this node is open, so whatever it emits becomes children of
            // the column.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }

    /**
     * The shared card content that has nothing to emit: the group is skipped when the composer
     * allows it.
     */
    companion object : (CardScope, Composer, Int) -> Unit {
        override operator fun invoke(scope: CardScope, composer: Composer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}

/**
 * The card's tinted icon. Stateless, so the single shared instance serves every call.
 */
class CardIconLambda {
    companion object {
        val instance = CardIconLambda()
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The 6.dp padding insets the image inside the full-size centred box. SrcIn tinting
            // keeps only the image's shape and fills it with the tint colour read from ColorKeys.
            Image(
                painter = painterResource(id = 2131230909),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(ColorKeys.current.tint(), BlendMode.SrcIn)
            )
        }
    }
}
