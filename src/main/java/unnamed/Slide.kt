/*
 * Pairs a function from a size to a packed offset with the animation spec used to animate that
 * offset.
 */
package unnamed

data class Slide(
    val slideOffset: (IntSize) -> PackedIntOffset,
    val animationSpec: TypedProvider<PackedIntOffset>,
)
