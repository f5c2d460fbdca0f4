/*
 * Each function wraps its composable call in a lambda, casts it to (Composer, Int) -> Unit and
 * invokes it with the given composer and 1. The call therefore runs inside that composition, and
 * the incoming changed flags are ignored. Default masks are decoded bit by bit. itemShape uses the
 * same invocation to carry a value out of a composable call through a captured var.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * [NavigationItem] and [NavigationIconRow] (NavigationItems.kt) in the compiled form of hand-written composable code
 * (SegmentedChoiceRow, ProviderContent): explicit composer, change flags and a default mask whose set bits leave the
 * value parameter of that index at its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object NavigationItemsKt {
    /**
     * Mask bits 4 to 8 cover enabled, colors, border, interactionSource and icon. A set bit falls
     * back to true, SegmentedButtonDefaults.colors(), NavigationItem's own border, null and
     * SegmentedButtonDefaults.Icon(selected). A null colors, border or icon falls back in the same
     * way, and a null modifier always becomes Modifier.
     */
    fun navigationItem(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        shape: Shape,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SegmentedButtonColors?,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        icon: Function2<Composer, Int, Any?>?,
        label: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // Example: default = 0x100 makes given(8) false, so the default check icon is drawn even
        // when icon is non-null.
        fun given(index: Int) = default and (1 shl index) == 0
        // The cast throws ClassCastException if the RowScope passed in is not a SegmentedRowScope.
        val content: @Composable () -> Unit = {
            val segmentScope = scope as SegmentedRowScope
            val labelContent: @Composable () -> Unit = { label(androidx.compose.runtime.currentComposer, 1) }
            val iconContent: @Composable () -> Unit =
                if (given(8) && icon != null) ({ icon(androidx.compose.runtime.currentComposer, 1) })
                else ({ SegmentedButtonDefaults.Icon(selected) })
            val isEnabled = if (given(4)) enabled else true
            val itemColors = if (given(5) && colors != null) colors else SegmentedButtonDefaults.colors()
            val source = if (given(7)) interactionSource else null
            if (given(6) && border != null) {
                // This branch is taken only when border was passed and is non-null.
                segmentScope.NavigationItem(
                    selected, onClick, shape, modifier ?: Modifier, isEnabled, itemColors, border, source,
                    iconContent, labelContent,
                )
            } else {
                // Named arguments skip border here, so NavigationItem's default border applies.
                segmentScope.NavigationItem(
                    selected, onClick, shape, modifier ?: Modifier, isEnabled, itemColors,
                    interactionSource = source, icon = iconContent, label = labelContent,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Bit 0 of default marks modifier and bit 1 marks space.
     */
    fun navigationIconRow(
        modifier: Modifier?,
        space: Float,
        content: Function3<SegmentedRowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // When space is passed, the modifier is used whatever bit 0 says, with null becoming
        // Modifier. Example: default = 3 calls NavigationIconRow(Modifier) with its default
        // spacing.
        val row: @Composable () -> Unit = {
            val rowContent: @Composable SegmentedRowScope.() -> Unit =
                { content(this, androidx.compose.runtime.currentComposer, 1) }
            if (default and 2 == 0) NavigationIconRow(modifier ?: Modifier, Dp(space), rowContent)
            else NavigationIconRow(if (default and 1 == 0) modifier ?: Modifier else Modifier, content = rowContent)
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * SegmentedButtonDefaults.itemShape(index, count) with its default base shape, in the compiled form
     * SegmentedChoiceRow calls the segment shape by (the first-commit ComponentStyles.resolveShape, a copy of it).
     */
    fun itemShape(index: Int, count: Int, composer: Composer): Shape {
        // RectangleShape is returned only if the lambda never assigns shape.
        var shape: Shape = androidx.compose.ui.graphics.RectangleShape
        // The assignment runs synchronously during the invoke below, so shape is set before the
        // return.
        val content: @Composable () -> Unit = { shape = SegmentedButtonDefaults.itemShape(index, count) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        // Returns the shape computed during that composition call.
        return shape
    }
}
