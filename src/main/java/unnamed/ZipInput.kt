package unnamed

import okio.BufferedSource

/** Okio's BufferedSource under the name the zip and HTTP readers use. */
typealias ZipInput = BufferedSource
