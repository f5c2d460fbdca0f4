package unnamed

import okhttp3.ResponseBody

object DirectionalInsets : va0 {
    /**
     * Min width is always 0; min height is kept only when bit 4 of mask is set, so mask 5 keeps it
     * and mask 2 drops it.
     */
    @JvmStatic
    fun withDefaults(mask: Int, insets: Long): Long {
        return Constraints2.of(
            0,
            ConstraintPacked.maxWidth(insets),
            if ((mask and 4) != 0) ConstraintPacked.minHeight(insets) else 0,
            ConstraintPacked.maxHeight(insets)
        )
    }
    
    /**
     * Horizontal leaves constraints unchanged; otherwise min and max width trade places with min
     * and max height.
     */
    @JvmStatic
    fun flipDirection(constraints: Long, orientation: LayoutOrientation): Long {
        val isHorizontal = orientation == LayoutOrientation.Horizontal
        
        return if (isHorizontal) {
            Constraints2.of(ConstraintPacked.minWidth(constraints), ConstraintPacked.maxWidth(constraints), ConstraintPacked.minHeight(constraints), ConstraintPacked.maxHeight(constraints))
        } else {
            Constraints2.of(ConstraintPacked.minHeight(constraints), ConstraintPacked.maxHeight(constraints), ConstraintPacked.minWidth(constraints), ConstraintPacked.maxWidth(constraints))
        }
    }
    
    // Swaps the width and height bounds unless the orientation is horizontal.
    @JvmStatic
    fun flipInsets(constraints: Long, orientation: LayoutOrientation): Long {
        val isHorizontal = orientation == LayoutOrientation.Horizontal
        
        val minWidth = ConstraintPacked.minWidth(constraints)
        val minHeight = ConstraintPacked.minHeight(constraints)
        val maxHeight = ConstraintPacked.maxHeight(constraints)
        val maxWidth = ConstraintPacked.maxWidth(constraints)
        
        return Constraints2.of(
            if (isHorizontal) minWidth else minHeight,
            if (isHorizontal) maxWidth else maxHeight,
            if (isHorizontal) minHeight else minWidth,
            if (isHorizontal) maxHeight else maxWidth
        )
    }
    
    /**
     * Reads the whole body as a Short; text that is not a number or lies outside -32768 to 32767
     * throws NumberFormatException.
     */
    override fun a(value: Any?): Any {
        val body = value as ResponseBody
        return java.lang.Short.valueOf(body.string())
    }
}
