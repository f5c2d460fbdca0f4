/*
 * Holds a path node's name, options, count, two optional brushes and its size, grid and start/end
 * coordinates, and compares nodes field by field so equal content gives equal hashes.
 */
package unnamed

/**
 * Immutable path node with value-based equality.
 */
class PathNode(
	val name: String,
	val options: List<PathNodeType>,
	val count: Int,
	val primary: ShaderBrush?,
	val ratio: Float,
	val secondary: ShaderBrush?,
	val minWidth: Float,
	val minHeight: Float,
	val columns: Int,
	val rows: Int,
	val startX: Float,
	val startY: Float,
	val endX: Float,
	val endY: Float,
) : GraphicsNode() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The exact runtime classes must match, so a subclass instance never equals a PathNode.
		if (other == null || this::class != other::class) return false

		other as PathNode

		// Equal nodes need all fourteen fields equal; options are compared as lists, so element
		// order matters.
		return name == other.name
			&& primary == other.primary
			&& ratio == other.ratio
			&& secondary == other.secondary
			&& minWidth == other.minWidth
			&& minHeight == other.minHeight
			&& columns == other.columns
			&& rows == other.rows
			&& startX == other.startX
			&& startY == other.startY
			&& endX == other.endX
			&& endY == other.endY
			&& count == other.count
			&& options == other.options
	}

	/**
	 * Folds every field into a 31-multiplier chain with wrapping Int overflow, using 0 for a null
	 * brush.
	 */
	override fun hashCode(): Int {
		var hashCode = name.hashCode()
		hashCode = hashCode * 31 + options.hashCode()
		hashCode = hashCode * 31 + (primary?.hashCode() ?: 0)
		hashCode = hashCode * 31 + ratio.hashCode()
		hashCode = hashCode * 31 + (secondary?.hashCode() ?: 0)
		hashCode = hashCode * 31 + minWidth.hashCode()
		hashCode = hashCode * 31 + minHeight.hashCode()
		hashCode = hashCode * 31 + columns
		hashCode = hashCode * 31 + rows
		hashCode = hashCode * 31 + startX.hashCode()
		hashCode = hashCode * 31 + startY.hashCode()
		hashCode = hashCode * 31 + endX.hashCode()
		hashCode = hashCode * 31 + endY.hashCode()
		// Count is added last, so two nodes that differ only by count 3 versus 5 get hashes
		// exactly 2 apart.
		hashCode = hashCode * 31 + count
		return hashCode
	}
}
