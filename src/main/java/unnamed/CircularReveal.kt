/*
 * Emits one box layout node whose reveal animation is centred on a point given in pixels. An
 * onSizeChanged callback writes the node's size into remembered state. Each composition reads that
 * size to turn center into a fraction of width and height. It then builds a reveal modifier from
 * visibility, duration, standard easing and that fraction. Because the size is state read during
 * composition, a size change recomposes and recomputes the fraction. The restart group is opened
 * first and closed last, so the runtime can rerun this function with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materialize

fun CircularRevealBox(
  modifier: androidx.compose.ui.Modifier,
  isVisible: MutableValue<Boolean>,
  center: Long,
  durationMillis: Int,
  content: ComposableContent,
  composer: UiComposer,
  changed: Int
) {
  var duration = durationMillis
  val restartComposer = composer.startRestartGroup(381725470)
  // Each parameter owns a slot in changed. When the caller left a slot empty, the composer is
  // asked whether the argument differs, and the slot is filled from the answer.
  var dirty = if ((changed and 6) == 0) {
    (if (restartComposer.changed(modifier)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changed(isVisible)) 32 else 16)
  }
  // The duration slot is always set, so it never blocks skipping on its own.
  var fullDirty =
    (if ((changed and 0x180) == 0) dirty or (if (restartComposer.changedLong(center)) 256 else 128) else dirty) or 0xc00
  if ((changed and 0x6000) == 0) {
    fullDirty = fullDirty or (if (restartComposer.changedInstance(content)) 16384 else 8192)
  }
  // Skips only when every parameter slot reports unchanged and the composer allows skipping.
  if ((fullDirty and 0x2493) == 9362 && restartComposer.skipping()) {
    restartComposer.skipToGroupEnd()
  } else {
    val modifierCompanion = androidx.compose.ui.Modifier
    restartComposer.startReplaceGroup(-1556186416)
    var sizeState = restartComposer.rememberedValue()
    val empty = UiComposer.Companion.empty
    // Runs on first composition only; the size stays 0 by 0 until layout reports a real one.
    if (sizeState === empty) {
      val zeroSize = IntSizes.pack(0, 0)
      sizeState = MutableStates.create(IntSizeValue(zeroSize))
      restartComposer.updateRememberedValue(sizeState)
    }
    @Suppress("UNCHECKED_CAST")
    val size = sizeState as MutableValue<IntSizeValue>
    var sizeRecorder = ComposerGroups.nextRememberedValue(restartComposer, false, -1556182760)
    if (sizeRecorder === empty) {
      sizeRecorder = SizeRecorder(size)
      restartComposer.updateRememberedValue(sizeRecorder)
    }
    @Suppress("UNCHECKED_CAST")
    val onSizeChanged = sizeRecorder as (IntSizeValue) -> Unit
    restartComposer.end(false)
    val sizedModifier = modifierCompanion.onSizeChanged(onSizeChanged)
    val isShown = isVisible.value
    val layoutSize = IntSizes.toSize(size.value.packedValue)
    // With a zero dimension, the raw pixel coordinate passes through unchanged. Otherwise it is
    // divided: x 150 in width 300 gives 0.5.
    val relativeCenter = Offsets.pack(
      if (Sizes.width(layoutSize) == 0.0F) PackedOffset.x(center) else PackedOffset.x(center) / Sizes.width(layoutSize),
      if (Sizes.height(layoutSize) == 0.0F) PackedOffset.y(center) else PackedOffset.y(center) / Sizes.height(layoutSize)
    )
    restartComposer.startReplaceGroup(1405397608)
    val easing = Easings.standard
    val inspector = Inspectors.none
    // once composed, the reveal runs for the supplied duration
    duration = durationMillis
    val revealModifier =
      androidx.compose.ui.c.a(sizedModifier, inspector, RevealModifierFactory(isShown, duration, easing, relativeCenter))
    restartComposer.end(false)
    val combinedModifier = revealModifier.K(modifier)
    val contentDirty = fullDirty shr 3 and 0x1c00
    val measurePolicy = BoxPolicies.measurePolicy(LayoutAlignment.Companion.topStart, false)
    val keyHash = restartComposer.compoundKeyHash
    val localValues = restartComposer.currentLocalValues()
    val materialized = restartComposer.materialize(combinedModifier)
    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
    restartComposer.startReusableNode()
    // A node is created on first insertion; on recomposition the existing node is reused and only
    // its properties are updated.
    if (restartComposer.inserting) {
      restartComposer.createNode(nodeFactory)
    } else {
      restartComposer.useNode()
    }
    NodeUpdater.set(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
    NodeUpdater.set(restartComposer, localValues, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
    if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
      KeyHashUpdater.apply(keyHash, restartComposer, keyHash, setKeyHash)
    }
    NodeUpdater.set(restartComposer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
    content.invoke(androidx.compose.foundation.layout.b.a, restartComposer, (contentDirty shr 6 and 0x70) or 6)
    restartComposer.end(true)
  }
  val restartHandle = restartComposer.endRestartGroup()
  // A null handle means this call read nothing that can trigger a rerun, so no restart block is
  // registered.
  if (restartHandle != null) {
    restartHandle.updateBlock = CircularRevealRestart(modifier, isVisible, center, duration, content, changed)
  }
}
