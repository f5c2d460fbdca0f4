/*
 * A color transform that returns each color unchanged.
 */
package unnamed

internal class IdentityMapping(source: ColorSpaceHandle, target: ColorSpaceHandle, depth: Int) : ColorTransform(source, target, depth) {
    override fun convertColor (color: Long) = color
}
