/*
 * A composable lambda that emits one full-size layout node whose children are the given content
 * and overlay lambdas. In slot order it remembers three things: a LifecycleObserverImpl that holds
 * a coroutine scope, a PlacementMeasurePolicy built from that scope, and a LayoutMeasurePolicy
 * that wraps the placement policy. It then starts a reusable node and sets the measure policy,
 * composition locals, key hash and modifier on it. It composes both children inside the node
 * before ending it. The three rememberedValue reads must keep the same order on every composition,
 * because each one consumes the next slot.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.coroutines.EmptyCoroutineContext

class ComposableHostLambda(private val content: (UiComposer, Int) -> Unit, private val overlay:
    RestartableComposableLambda) : Function2<UiComposer, Int, Unit> {
  override fun invoke(p1: UiComposer, p2: Int) {
    // If the low two bits of the change flags equal 2 and the composer reports skipping, the whole
    // group is skipped and nothing is re-emitted.
    if ((p2 and 3) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      var rememberedValue = p1.rememberedValue
      // The Empty sentinel marks the first composition of this slot. The scope is created once and
      // reused on every later recomposition.
      if (rememberedValue == UiComposer.Companion.Empty) {
        val coroutineScope =
            RememberHolder.coroutineScope(EmptyCoroutineContext, composer = p1)
        val impl = LifecycleObserverImpl(coroutineScope)
        p1.updateRememberedValue(impl)
        rememberedValue = impl
      }
      val scope = (rememberedValue as LifecycleObserverImpl).coroutineScope
      var rememberedValue2 = p1.rememberedValue
      if (rememberedValue2 == UiComposer.Companion.Empty) {
        // Built from the remembered scope, so the policy and the scope live as long as the slot
        // does.
        val policy = PlacementMeasurePolicy(scope)
        p1.updateRememberedValue(policy)
        rememberedValue2 = policy
      }
      val composeLayout = rememberedValue2 as PlacementMeasurePolicy
      val modifier = Modifier.fillMaxSize()
      // Both contents are combined into one composable lambda for the layout node
      val combinedContent =
          RestartableComposableLambda(-1953651383, true, VirtualLayoutsContent(listOf(content, overlay)))
      var rememberedValue3 = p1.rememberedValue
      if (rememberedValue3 == UiComposer.Companion.Empty) {
        rememberedValue3 = LayoutMeasurePolicy(composeLayout)
        p1.updateRememberedValue(rememberedValue3)
      }
      val measurePolicy = rememberedValue3 as NodeMeasurePolicy

      // Emits the layout node and applies its properties
      val compositeKeyHash = p1.compositeKeyHash
      val localMap = p1.currentCompositionLocalMap
      val materializedModifier = p1.materialize(modifier)
      val factory = ComposeUiNode.Constructor
      // Emitting a layout node needs a NodeApplier. Any other applier is rejected before a node is
      // started.
      if (p1.applier !is NodeApplier) {
        throwInvalidApplier()
      }
      p1.startReusableNode()
      // A new node is created only while inserting. On recomposition the existing node is reused.
      if (p1.inserting) {
        p1.createNode(factory)
      } else {
        p1.useNode()
      }
      setNodeProperty(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
      setNodeProperty(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is written when the node is new or when the remembered slot no longer matches
      // the current hash.
      if (p1.inserting || p1.rememberedValue != compositeKeyHash) {
        updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
      }
      setNodeProperty(p1, materializedModifier, ComposeUiNode.SetModifier)
      // Composed between starting and ending the node, so both lambdas become its children. They
      // get 0 change flags.
      combinedContent.invoke(p1, 0)
      p1.endNode()
    }
  }
}
