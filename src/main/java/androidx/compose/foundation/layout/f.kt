package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's lost name for the functions of Size.kt (sizes in dp, as floats or [Dp]). */
object f {
    /** defaultMinSize. */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** height. */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)


    /** heightIn. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** requiredHeight. */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** requiredSize. */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** requiredSize with width and height. */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)

    /** requiredSizeIn; a set bit of [defaults] leaves that bound (minWidth, minHeight, maxWidth, maxHeight) unspecified. */
    @JvmStatic
    fun j(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.requiredSizeIn(
            bound(minWidth, defaults, 0), bound(minHeight, defaults, 1),
            bound(maxWidth, defaults, 2), bound(maxHeight, defaults, 3)
        )

    /** requiredWidth. */
    @JvmStatic
    fun k(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

    /** size. */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)


    /** size with width and height. */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** sizeIn; a set bit of [defaults] leaves that bound (minWidth, minHeight, maxWidth, maxHeight) unspecified. */
    @JvmStatic
    fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            bound(minWidth, defaults, 0), bound(minHeight, defaults, 1),
            bound(maxWidth, defaults, 2), Dp.Unspecified
        )

    /** width. */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)


    /** widthIn; a set bit of [defaults] leaves that bound (min, max) unspecified. */
    @JvmStatic
    fun q(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(bound(min, defaults, 0), bound(max, defaults, 1))

    /** wrapContentSize; bit 0 of [defaults] takes Alignment.Center, bit 1 unbounded = false. */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0 || align == null) Alignment.Center else align)

    private fun bound(value: Float, defaults: Int, bit: Int): Dp =
        if (defaults and (1 shl bit) != 0) Dp.Unspecified else value.dp
}
