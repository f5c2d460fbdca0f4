/*
 * Wraps a WindowInsets so only its bottom inset passes through; left, right and top report 0 for
 * every density and layout direction. Equality, hashing and the string form depend only on the
 * delegate and the constant mask 32.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [WindowInsets] that keeps only the bottom inset of [delegate]; all other sides are 0.
 */
class ExcludeSidesInsets(val delegate: WindowInsets) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return 0
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return 0
    }

    /**
     * The bottom inset is the same as the delegate's.
     */
    override fun getBottom(density: Density): Int {
        return delegate.getBottom(density)
    }

    override fun getTop(density: Density): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcludeSidesInsets) return false

        // Equal exactly when the delegates are equal, which agrees with hashCode, since that
        // derives only from the delegate.
        return delegate == other.delegate
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode()
        result = 31 * result + 32 // 32 is the sides mask
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder("(").append(delegate).append(" only ")
        val sides = buildString {
            // A side name is appended only when all of its bits are set in 32; Bottom is appended
            // unconditionally, matching getBottom.
            if (32 and InsetsSides.START == InsetsSides.START) InsetsSides.appendSeparated(this, "Start")
            if (32 and InsetsSides.LEFT == InsetsSides.LEFT) InsetsSides.appendSeparated(this, "Left")
            if (32 and InsetsSides.END == InsetsSides.END) InsetsSides.appendSeparated(this, "End")
            if (32 and InsetsSides.RIGHT == InsetsSides.RIGHT) InsetsSides.appendSeparated(this, "Right")
            InsetsSides.appendSeparated(this, "Bottom")
        }
        // Produces text of the form "(delegate only WindowInsetsSides(names))".
        return stringBuilder.append("WindowInsetsSides($sides)").append(")").toString()
    }
}
