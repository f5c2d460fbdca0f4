/*
 * Defines three things named CardContent: a composable that stacks its content from the top in a
 * column, a function that builds a row layout node by driving the composer directly and then
 * animates a label in or out, and a lambda value that draws a tinted icon centred in a full-size
 * box. The row function records in a bitmask which arguments changed, skips the whole body when
 * nothing did, and otherwise creates or reuses the node and applies its measure policy, locals,
 * key hash and modifier. Its groups must stay paired: the restart group opened first is closed
 * last, and the reusable node is closed before that.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.Alignment as LayoutAlignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Runs the caller's content with a ColumnScope receiver, so the children are laid out vertically
 * from the top of the column.
 */
@Composable
fun CardScope.CardContent(content: @Composable ColumnScope.() -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        content()
    }
}


// Lays out the content in a row and animates a label in after it while it is enabled and has text.
fun CardContent(
    modifier: Modifier,
    horizontalArrangement: LayoutArrangement.Horizontal,
    verticalAlignment: LayoutAlignment.Vertical,
    enabled: Boolean,
    contentDescription: String,
    content: (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit,
    composer: UiComposer,
    changed: Int
) {
  // Opens the restart group that endRestartGroup closes below; the key identifies this call site
  // to the composer.
  val restartComposer = composer.startRestartGroup(-1396199150)
  // Each argument has a 3-bit slot in the changed mask (modifier 0x6, enabled 0xc00,
  // contentDescription 0x6000, content 0x30000); the composer is asked only when the caller left
  // that slot empty, and the answer adds 4 or 2 for the modifier slot. 0x1b0 sets both bits of the
  // arrangement (0x30) and alignment (0x180) slots, so those two are never asked about.
  var dirty = (if ((changed and 0x6) == 0) {
    (if (restartComposer.changed(modifier)) 4 else 2) or changed
  } else {
    changed
  }) or 0x1b0
  if ((changed and 0xc00) == 0) {
    // Example: if enabled changed since the last composition, this adds 2048 (0x800) instead of
    // 1024 (0x400), which later blocks the skip.
    dirty = dirty or if (restartComposer.changedBoolean(enabled)) 2048 else 1024
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or if (restartComposer.changed(contentDescription)) 16384 else 8192
  }
  if ((changed and 0x30000) == 0) {
    dirty = dirty or if (restartComposer.changedInstance(content)) 131072 else 65536
  }
  val usedArrangement: LayoutArrangement.Horizontal
  val usedAlignment: LayoutAlignment.Vertical
  // The body is skipped only when bit 0 is clear, every slot's low bit is set (masked value
  // 0x12492), and the composer allows skipping; a changed enabled flag leaves 0x400 clear, so the
  // masked value no longer matches and the body runs again.
  if ((dirty and 0x12493) == 74898 && restartComposer.skipping()) {
    restartComposer.skipToGroupEnd()
    // When skipping, the arguments as passed are kept so the restart lambda below receives them.
    usedArrangement = horizontalArrangement
    usedAlignment = verticalAlignment
  } else {
    // The arrangement and alignment arguments are not used here; the defaults always apply.
    val start = LayoutArrangement.Start
    val defaultVertical = LayoutAlignment.Top
    // Moves the arrangement and alignment slots down by three bits for the policy call; with 0x1b0
    // always set, this comes to 0x36.
    val measurePolicy = RowPolicies.rowMeasurePolicy(start, defaultVertical, restartComposer, (dirty and 0x3fe) shr 3 and 0x7e)
    val keyHash = restartComposer.currentCompositeKeyHash()
    val localMap = restartComposer.currentLocalMap()
    val materialized = restartComposer.materializeModifier(modifier)
    val factory = ComposeUiNode.Constructor
    // Opens the reusable node group that end(true) closes; on first insertion a new node is
    // created from the factory, otherwise the existing node is reused.
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
      restartComposer.createNode(factory)
    } else {
      restartComposer.useNode()
    }
    // Measure policy, composition locals, key hash and modifier are pushed to the node in this
    // order before any children are composed.
    NodeUpdater.update(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    NodeUpdater.update(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written on first insertion or when it differs from the remembered value.
    if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
      KeyHashWriter.write(keyHash, restartComposer, keyHash, setKeyHash)
    }
    NodeUpdater.update(restartComposer, materialized, ComposeUiNode.SetModifier)
    // Moves the content slot (0x30000) down to slot 1 and marks slot 0, the RowScope receiver,
    // with 6; an unchanged content lambda (0x10000) therefore arrives as 0x16.
    content.invoke(RowScopeSingleton.instance, restartComposer, dirty shr 12 and 0x70 or 6)
    // The label is shown only while enabled is true and the description passes
    // StringChecks.isUsable, so toggling either one animates it in or out.
    val visible = enabled && StringChecks.isUsable(contentDescription)
    val fade = Transitions.fadeIn(null, 0.0f, 3)
    val anchor = LayoutAlignment.End
    // Entry fades in while expanding horizontally from the End edge; exit fades out while
    // shrinking back toward End.
    VisibilityAnimation.animatedVisibility(
        null, null, null,
        fade.plus(Transitions.expandHorizontally(null, anchor, 13)),
        Transitions.fadeOut(null, 3).plus(Transitions.shrinkHorizontally(null, anchor, 13)),
        visible,
        ComposableLambdas.rememberLambda(1698528558, CardTextContent(contentDescription), restartComposer),
        restartComposer, 1600512, 7
    )
    // Closes the reusable node group opened by startReusableNode.
    restartComposer.end(true)
    usedArrangement = start
    usedAlignment = defaultVertical
  }
  // A non-null scope means this call can be restarted; it is given the original changed mask
  // rather than dirty, together with the arrangement and alignment actually used.
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(CardContentRestart(modifier, usedArrangement, usedAlignment, enabled, contentDescription, content, changed))
  }
}


// Card body: a tinted, padded icon inside a box that fills the card.
internal val CardContent: @Composable ColumnScope.() -> Unit = {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = LayoutAlignment.Center,
  ) {
    // The null description leaves the icon out of accessibility output; the tint colour comes from
    // the LocalAppColors composition local, so it follows whatever colour set is provided above
    // this content.
    Image(
      painter = painterResource(2131230956),
      contentDescription = null,
      modifier = Modifier.padding(6.dp),
      contentScale = ContentScale.a.b,
      colorFilter = ColorFilter.tint(LocalAppColors.current.cardIconTint),
    )
  }
}
