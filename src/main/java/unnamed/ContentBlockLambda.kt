/*
 * Draw block that calls dismiss on the receiver first, then draws content with the solid colour
 * spec.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.graphics.SolidColor

class ContentBlockLambda(val content: ShapeScope, val spec: SolidColor) : Function1<Dismissible, Unit> {
    override fun invoke(b: Dismissible) {
        b.dismiss()
        DrawHelper.draw(b, content, spec, 0f, null, 60)
    }
}
