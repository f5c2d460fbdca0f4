package unnamed

/** okio's Source: a stream of bytes read into a Buffer. */
typealias Source2 = okio.Source
