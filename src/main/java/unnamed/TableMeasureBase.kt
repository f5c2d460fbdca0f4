/*
 * Measures one line of a lazy table-like layout. measureRow reads line i from lineProvider and
 * walks its spans with a running column offset. computeWidth turns each span into fixed-width
 * constraints, each item is measured through itemMeasurer, and the results go to the subclass's
 * createRow.
 */
package unnamed

internal abstract class TableMeasureBase(val columnWidths: IntArrayPair, val startIndex: Int, val spacing: Int, val itemMeasurer: LazyItemMeasurePolicy, val lineProvider: LineItemsProvider) {
	fun measureRow(i: Int): TableRowLayout {
		val line = this.lineProvider.lineAt(i)
		val spans = line.spans
		val size = spans.size
		val firstIndex = line.firstIndex
		// The last line gets no trailing spacing
		val rowSpacing = if (size != 0 && firstIndex + size != this.startIndex) spacing else 0
		val items = arrayOfNulls<LazyListPlaceableItem>(size)
		var offset = 0
		for (index in 0 until size) {
			val span = spans.get(index).value.toInt()
			val constraints = computeWidth(offset, span)
			val item = this.itemMeasurer.measure(firstIndex + index, offset, span, rowSpacing, constraints)
			offset += span
			items.set(index, item)
		}
		return this.createRow(i, items, spans, rowSpacing)
	}

	fun computeWidth(start: Int, span: Int): Long {
		val sizes = this.columnWidths.first
		// A multi-column span runs from its first column's position to its last column's end. For
		// example, sizes [100,120,80], positions [0,100,220], start 1 and span 2 give 220+80-100 =
		// 200.
		val width = if (span == 1) sizes[start] else {
			val last = span + start - 1
			val positions = this.columnWidths.second
			positions[last] + sizes[last] - positions[start]
		}
		val coerced = width.coerceAtLeast(0)
		if (coerced < 0) {
			Preconditions.throwIllegalArgument("width(" + coerced + ") must be >= 0")
		}
		return ConstraintsFactory.create(coerced, coerced, 0, Int.MAX_VALUE)
	}

	abstract fun createRow(i: Int, placeableItems: Array<LazyListPlaceableItem?>, measuredItems: List<LineSpan>, spacing: Int): TableRowLayout

}
