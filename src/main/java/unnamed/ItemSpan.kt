package unnamed

/**
 * A lazy grid line's item span as RowLayout reads it (`spans[i].value.toInt()`: the lanes an item takes). Compose's
 * GridItemSpan keeps its packed value private, so the span is held here as its value.
 */
@JvmInline
value class ItemSpan(val value: Long)
