@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** okio's buffer segment (data, pos, limit, shared, owner, next, prev), as the okio copies here use it. */
typealias BufferSegment = okio.Segment
