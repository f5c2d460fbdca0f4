/*
 * Composable body of a text field's core: it turns the line limits into size modifiers, adds the
 * core modifier and emits one layout node with a top-start box policy. Inside that node sits a box
 * carrying the text layout modifier, followed by optional cursor and selection decorations. The
 * file-level suppression lets the code reach internal foundation classes. Field names do not match
 * their types, so trace each value by its type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.materialize

internal class TextFieldLayoutLambda(val textFieldState: TextFieldLineLimits, val textFieldValue: TextSelectionState, val offsetMapping: TextStyle3, val isEnabled: Boolean, val isFocused: Boolean, val isReadOnly: Boolean, val textStyle: SuspendOwner, val scrollState: Controller, val decorationBox: ShaderBrush, val showCursor: Boolean, val isPassword: Boolean, val textLayoutResultHolder: ScreenActions, val cursorBrush: Orientation, val singleLine: Boolean, val onTextLayout: (Density, () -> TextLayoutInfo) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A changed value with (changed and 3) == 2 marks the parameters as unchanged; when the
        // composer is also skipping, the whole group is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val lines = textFieldState
            val minHeight: Int
            val maxHeight: Int
            // Any limits that are not MultiLine count as exactly one line for both bounds;
            // MultiLine(2, 5) passes minimum 2 and maximum 5.
            if (lines is TextFieldLineLimits.MultiLine) {
                minHeight = lines.minHeightInLines
                maxHeight = lines.maxHeightInLines
            } else {
                maxHeight = 1
                minHeight = 1
            }
            val companion: Modifier.Companion = Modifier.Companion
            // Reading minHeightState here subscribes this composition to it, so a new minimum
            // height recomposes the field.
            val heightModifier = androidx.compose.foundation.layout.f.f(companion, (this.textFieldValue.minHeightState.value as DpValue).value, Float.NaN)
            val noInspectorInfo = InspectorInfos.noInspectorInfo
            // The line-height limits wrap the height modifier first, the minimum text size comes
            // next, and the bounds clip goes around both.
            val sizedModifier = ModifierClipping.clipToBounds(
                    androidx.compose.ui.c.a(
                            androidx.compose.ui.c.a(heightModifier, noInspectorInfo, LineHeightModifierFactory(minHeight, maxHeight, this.offsetMapping)),
                            noInspectorInfo,
                            TextMinSizeModifierFactory(this.offsetMapping)))
            // The core modifier sees focus only when the field is also enabled, and password
            // fields never get a visible cursor.
            val isFocused = this.isEnabled && this.isFocused
            val cursorVisible = this.showCursor && !this.isPassword
            val coreModifier = sizedModifier.then(TextFieldCoreModifier(isFocused, this.isReadOnly, this.textFieldValue, this.textStyle, this.scrollState, this.decorationBox, cursorVisible, this.textLayoutResultHolder, this.cursorBrush))
            val measurePolicy = BoxLayout.measurePolicy(ContentAlignment.Companion.topStart, true)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(coreModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Emitting a layout node requires a NodeApplier; any other applier goes to
            // invalidApplier.
            if (composer.applier !is NodeApplier) {
                ComposeErrors.invalidApplier()
            }
            // Emits the layout node that hosts the text field content.
            composer.startReusableNode()
            // The first composition creates the node, and later passes reuse it so that only the
            // setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when the remembered value differs, which skips
            // a redundant update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val relocatedModifier = companion.bringIntoViewRequester(this.textFieldValue.relocationRequester)
            // The inner box registers the relocation requester, so the field can be brought into
            // view, and hosts the text layout modifier.
            BoxLayout.box(relocatedModifier.then(TextFieldTextLayoutModifier(this.textFieldValue, this.textStyle, this.offsetMapping, this.singleLine, this.onTextLayout)), composer, 0)
            // Decorations need the cursor shown, the field enabled and focused, and an active
            // scrollState; reading isActive as a State recomposes this block when it changes.
            if (this.showCursor && this.isEnabled && this.isFocused && this.scrollState.isActive.value as Boolean) {
                // Every branch opens its own keyed replace group, even an empty one, so the
                // composer sees a stable group structure when the branch taken changes.
                composer.startReplaceGroup(-1325530694)
                CorePlatformFacade.decorate(this.scrollState, composer, 0)
                // Password fields get decorate but not decorateCursor.
                if (!this.isPassword) {
                    composer.startReplaceGroup(-1325351669)
                    CorePlatformFacade.decorateCursor(this.scrollState, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1325177728)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1325155904)
                composer.endReplaceGroup()
            }
            // Closes the node opened by startReusableNode; the inner box and decorations become
            // its children.
            composer.endNode()
        }
    }
}
