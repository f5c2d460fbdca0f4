package unnamed

import kotlinx.serialization.encoding.Decoder

/** kotlinx.serialization's Decoder under another name. */
typealias ValueReader = Decoder

/** kotlinx.serialization's Decoder under its lost name. */
typealias Xu0 = Decoder

/** kotlinx.serialization's CompositeDecoder under another name. */
typealias ValueDecoder = kotlinx.serialization.encoding.CompositeDecoder
