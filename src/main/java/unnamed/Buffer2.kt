package unnamed

import okio.Buffer

/** Okio's in-memory byte buffer. */
typealias Buffer2 = Buffer
