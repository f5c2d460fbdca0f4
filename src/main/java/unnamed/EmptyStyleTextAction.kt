/*
 * A StyleText callback whose invoke leaves its argument untouched and returns Unit.
 */
package unnamed

import unnamed.NotificationBuilder as TextStyling

internal class EmptyStyleTextAction : Function1<TextStyling.StyleText, Unit> {
    // Intentionally applies no styling.
    override operator fun invoke(it: TextStyling.StyleText) {
    }
}
