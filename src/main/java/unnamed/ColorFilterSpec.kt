package unnamed

/** A colour filter as Compose gives it (PaintAdapter.colorFilter, AsyncImage's colorFilter): ColorFilterHolder. */
typealias ColorFilterSpec = ColorFilterHolder
