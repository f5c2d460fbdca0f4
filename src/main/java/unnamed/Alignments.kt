/*
 * Maps the layout code's alignment names onto compose's standard Alignment constants. Each
 * property is a getter that returns a compose constant, so nothing is stored. Defaults and
 * Companion are nested objects, reached through defaults and companion.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Compose's standard alignments under the names the layout code uses. */
object Alignments {
    val start: Alignment.Horizontal get() = Alignment.Start
    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
    /**
     * defaultHorizontal returns the same value as start.
     */
    val defaultHorizontal: Alignment.Horizontal get() = Alignment.Start
    val top: Alignment.Vertical get() = Alignment.Top
    val bottom: Alignment.Vertical get() = Alignment.Bottom
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val defaultVertical: Alignment.Vertical get() = Alignment.Top
    val topStart: Alignment get() = Alignment.TopStart
    val center: Alignment get() = Alignment.Center
    /**
     * defaultBox returns the same value as topStart.
     */
    val defaultBox: Alignment get() = Alignment.TopStart
    val defaults: Defaults get() = Defaults
    /**
     * This returns the nested object named Companion below; Alignments has no Kotlin companion
     * object.
     */
    val companion: Companion get() = Companion

    /**
     * TOP_START and DEFAULT both return TopStart.
     */
    object Defaults {
        val TOP_START: Alignment get() = Alignment.TopStart
        val CENTER: Alignment get() = Alignment.Center
        val DEFAULT: Alignment get() = Alignment.TopStart
        val CENTER_VERTICALLY: Alignment.Vertical get() = Alignment.CenterVertically
        val start: Alignment.Horizontal get() = Alignment.Start

        /** Where vertically expanding content grows from. */
        val anchor: Alignment.Vertical get() = Alignment.Bottom
    }

    object Companion {
        val start: Alignment.Horizontal get() = Alignment.Start
        val horizontalCenter: Alignment.Horizontal get() = Alignment.CenterHorizontally
        val columnAlignment: Alignment.Horizontal get() = Alignment.Start
        /**
         * Rows centre vertically by default here, unlike defaultVertical, which is Top.
         */
        val rowAlignment: Alignment.Vertical get() = Alignment.CenterVertically
        val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    }
}
