/*
 * Rearranges Compose constraint bounds packed in a Long, and implements va0's a by parsing an HTTP
 * response body as a Short. withDefaults passes a zero first bound to Constraints2.of and keeps
 * the max width and the max height. It keeps the min height only when the mask bit with value 4 is
 * set. flipDirection and flipInsets pass the four bounds in the same order for Horizontal and with
 * width and height exchanged otherwise.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import okhttp3.ResponseBody

object DirectionalInsets : va0 {
    @JvmStatic
    fun withDefaults(mask: Int, insets: Long): Long {
        // With mask 4 or 5 the min height is kept. With mask 3 it becomes 0.
        return Constraints2.of(
            0,
            Constraints.maxWidth(insets),
            if ((mask and 4) != 0) Constraints.minHeight(insets) else 0,
            Constraints.maxHeight(insets)
        )
    }
    
    @JvmStatic
    fun flipDirection(constraints: Long, orientation: LayoutOrientation): Long {
        val isHorizontal = orientation == LayoutOrientation.Horizontal
        
        // Produces the same four arguments as flipInsets for either orientation.
        return if (isHorizontal) {
            Constraints2.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
        } else {
            Constraints2.of(Constraints.minHeight(constraints), Constraints.maxHeight(constraints), Constraints.minWidth(constraints), Constraints.maxWidth(constraints))
        }
    }
    
    // Swaps the width and height bounds unless the orientation is horizontal.
    @JvmStatic
    fun flipInsets(constraints: Long, orientation: LayoutOrientation): Long {
        val isHorizontal = orientation == LayoutOrientation.Horizontal
        
        val minWidth = Constraints.minWidth(constraints)
        val minHeight = Constraints.minHeight(constraints)
        val maxHeight = Constraints.maxHeight(constraints)
        val maxWidth = Constraints.maxWidth(constraints)
        
        return Constraints2.of(
            if (isHorizontal) minWidth else minHeight,
            if (isHorizontal) maxWidth else maxHeight,
            if (isHorizontal) minHeight else minWidth,
            if (isHorizontal) maxHeight else maxWidth
        )
    }
    
    override fun a(value: Any?): Any {
        val body = value as ResponseBody
        // string() reads the whole body. Short.valueOf throws NumberFormatException for text that
        // is not numeric or that lies outside -32768..32767, such as "40000".
        return java.lang.Short.valueOf(body.string())
    }
}
