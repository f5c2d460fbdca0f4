/*
 * Emits a reusable layout node whose subcomposition is driven by a SubcomposeLayoutHost. The host
 * is handed the composition context, the content, the composition locals, the materialized
 * modifier and the composite key hash. The file-wide suppression lets the code reach Compose
 * internals such as LayoutNode and materialize. reusableContentWithState remembers one host per
 * call site and passes it to reusableContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

internal object SlotReuseComposables {
  @Composable
  fun reusableContent(
    slot: SubcomposeLayoutHost,
    modifier: Modifier,
    content: @Composable () -> Unit
  ) {
    // These values are read here in the composable body because the update block is not a
    // composable scope.
    val compositeKeyHash = currentCompositeKeyHash
    val compositionContext = rememberCompositionContext()
    val materializedModifier = currentComposer.materialize(modifier)
    val localMap = currentComposer.currentCompositionLocalMap
    // On reuse the node is kept, and each set call reapplies its value only when it differs from
    // the last one applied.
    ReusableComposeNode<LayoutNode, Applier<Any>>(
      factory = LayoutNode.Constructor,
      update = {
        set(slot, slot.rootSetter)
        set(compositionContext, slot.compositionContextSetter)
        set(content, slot.contentSetter)
        set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        set(materializedModifier, ComposeUiNode.SetModifier)
        set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
      },
    )

    // Only re-run the slot's side effect when this composition was not skipped
    if (!currentComposer.skipping) {
      SideEffect(SlotSideEffect(slot))
    }
  }


  @Composable
  fun reusableContentWithState(
    modifier: Modifier,
    content: @Composable () -> Unit
  ) {
    val slot = remember { SubcomposeLayoutHost() }
    reusableContent(
      slot = slot,
      modifier = modifier,
      content = content
    )
  }

  private val reusedSlotId =
    object {
      override fun toString(): String = "ReusedSlotId"
    }
}
