/*
 * Holds an alignment, an animation spec, a size-mapping function and a clip flag, and gives them
 * value semantics: equals, hashCode and toString all read the same four fields.
 */
package unnamed

class ChangeSizeModifier(
	val alignment: Alignment,
	val animationSpec: TypedProvider<IntSize>,
	val size: (IntSize) -> IntSize,
	val clip: Boolean,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is ChangeSizeModifier) return false

		val pn = other
		val a = pn.alignment
		if (alignment != a) return false
		// size is a function object, so this check uses that object's own equals rather than
		// comparing the sizes it produces.
		if (size != pn.size) return false
		if (animationSpec != pn.animationSpec) return false
		return clip == pn.clip
	}

	override fun hashCode(): Int {
		var result = alignment.hashCode()
		result = 31 * result + size.hashCode()
		result = 31 * result + animationSpec.hashCode()
		result = 31 * result + clip.hashCode()
		return result
	}

	override fun toString(): String =
		buildString {
			append("ChangeSize(")
			append("alignment=")
			append(alignment)
			append(", ")
			append("size=")
			append(size)
			append(", ")
			append("animationSpec=")
			append(animationSpec)
			append(", ")
			append("clip=")
			append(clip)
			append(')')
		}
}
