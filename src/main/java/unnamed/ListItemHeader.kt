/*
 * Composes a lazy-list header item as a full-width, horizontally centered column. The column's
 * first child is a row with a themed background and borders that shows the text, and the caller's
 * content follows it. Each layout node is emitted by hand through the Composer in a fixed order:
 * start a reusable node, create or reuse it, apply measure policy, composition locals, compound
 * key hash and materialized modifier, then end it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalColorScheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape

class ListItemHeader(val modifier: androidx.compose.ui.Modifier, val content: (Composer, Int) -> Unit, val text: String) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
		// Masking with 0x11 keeps bits 0 and 4, and the body is skipped only when the result is 16
		// (bit 4 set, bit 0 clear) and the composer reports it may skip.
		if ((intValue and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val bottomPadding = 25f
			val outerModifier = androidx.compose.foundation.layout.e.j(this.modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7).fillMaxWidth(1.0f)
			val horizontal = Alignment.CenterHorizontally
			val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, horizontal, composer, 48)
			val columnHash = composer.compoundKeyHash
			val columnLocals = composer.currentCompositionLocalMap
			val columnModifier = composer.materialize(outerModifier)
			val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
			if (composer.applier !is Applier<*>) {
				y30.b()
			}
			composer.startReusableNode()
			// While inserting, a fresh node is built from the ComposeUiNode constructor; on
			// recomposition the node already in the slot is reused, and the setters below update
			// it.
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
			in4.a(composer, columnPolicy, setPolicy)
			val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
			in4.a(composer, columnLocals, setLocals)
			val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
			// The hash is written only when composer.inserting is true or the stored value differs from
			// columnHash.
			if (composer.inserting || composer.rememberedValue() != columnHash) {
				Mg0.a(columnHash, composer, columnHash, setHash)
			}
			val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
			in4.a(composer, columnModifier, setModifier)
			val base = androidx.compose.ui.Modifier
			// The row starts from a bare Modifier rather than this.modifier, so the caller's
			// modifier only shapes the outer column.
			val rowBase = androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.e.j(base,
					0.0f, 0.0f, 0.0f, bottomPadding, 7), 32f).fillMaxWidth(1.0f)
			val colorsLocal = LocalColorScheme
			val borderWidth = 1f
			// Both border lines use the same 1-unit width and the theme's border color, read from
			// the current ColorScheme.
			val rowModifier = BorderModifier.drawBorders(rowBase.background((composer.consume(colorsLocal) as ColorScheme).n, RectangleShape), null,
					BorderLine(borderWidth, ThemeColors.borderColor(composer.consume(colorsLocal) as ColorScheme)), BorderLine(borderWidth, ThemeColors.borderColor(composer.consume(colorsLocal) as ColorScheme)), 5)
			val vertical = Alignment.CenterVertically
			val rowPolicy = ru3.a(Arrangement.Start, vertical, composer, 54)
			val rowHash = composer.compoundKeyHash
			val rowLocals = composer.currentCompositionLocalMap
			val rowContentModifier = composer.materialize(rowModifier)
			if (composer.applier !is Applier<*>) {
				y30.b()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			in4.a(composer, rowPolicy, setPolicy)
			in4.a(composer, rowLocals, setLocals)
			if (composer.inserting || composer.rememberedValue() != rowHash) {
				Mg0.a(rowHash, composer, rowHash, setHash)
			}
			in4.a(composer, rowContentModifier, setModifier)
			val textModifier = androidx.compose.foundation.layout.e.h(base, 8f, 0.0f, 2)
			val style = (composer.consume(Hk4.a_4) as Dk4).n
			val textColor = ThemeColors.textColor(composer.consume(colorsLocal) as ColorScheme)
			J94.b(this.text, textModifier, textColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
			// Closing the row node before invoking content puts the content in the column as the
			// row's sibling below it, and the second endNode closes the column.
			composer.endNode()
			this.content.invoke(composer, 0)
			composer.endNode()
		}
	}

}
