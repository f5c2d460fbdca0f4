/*
 * Composes a content button in one of two shapes, chosen by whether sizeKey differs from the
 * packed unspecified value. With a size, the button sits inside a layout node. That node's
 * modifier is contentModifier passed to f.j with the two values ZF0 reads from sizeKey, and the
 * action is an OffsetButtonAction. Without a size, the button takes contentModifier directly and a
 * ButtonAction. Either action is remembered and rebuilt only when avatarSize changes instance.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import androidx.compose.ui.materialize

internal class SizedModifierContent(
    @JvmField val sizeKey: Long,
    @JvmField val rounded: Boolean,
    @JvmField val contentModifier: androidx.compose.ui.Modifier,
    @JvmField val avatarSize: TimestampProvider,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 2 || !composer.skipping) {
            val empty = Composer.Empty
            // 9205357640488583168 is the packed unspecified value
            if (sizeKey != 9205357640488583168L) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // group's content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-837727128)
                val arrangement = if (rounded) (null as yn.a).b else (null as yn.a).a
                val offsetX = ZF0.b(sizeKey)
                val offsetY = ZF0.a(sizeKey)
                val paddedModifier =
                    androidx.compose.foundation.layout.f.j(contentModifier, offsetX, offsetY, 0.0f, 0.0f, 12)
                val measurePolicy = ru3.a(arrangement, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(paddedModifier)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Any other result from composer.applier ends in an exception before the node is
                // emitted.
                if (composer.applier !is Applier<*>) {
                    y30.b()
                    throw NullPointerException()
                }
                // A node is created only while inserting and is reused on recomposition. Its
                // measure policy, composition locals, key hash and modifier are then set in that
                // order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                in4.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                in4.a(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    Mg0.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                in4.a(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val buttonModifier = androidx.compose.ui.Modifier
                val providerChanged = composer.changedInstance(avatarSize)
                // Composer.Empty means nothing is remembered yet, so the action is built on first
                // composition as well as when avatarSize changes.
                var action = composer.rememberedValue()
                if (providerChanged || action === empty) {
                    action = OffsetButtonAction(avatarSize)
                    composer.updateRememberedValue(action)
                }
                ContentButtons.contentButton(6, composer, buttonModifier, action as Function0<Unit>, rounded)
                // endNode closes the node before endReplaceGroup closes the group, mirroring the
                // start order.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-836867312)
                val providerChanged = composer.changedInstance(avatarSize)
                var action = composer.rememberedValue()
                if (providerChanged || action === empty) {
                    action = ButtonAction(avatarSize)
                    composer.updateRememberedValue(action)
                }
                val function = action as Function0<Unit>
                // Here the button gets contentModifier itself and flags 0, unlike the sized
                // branch's plain Modifier and flags 6.
                ContentButtons.contentButton(0, composer, contentModifier, function, rounded)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
