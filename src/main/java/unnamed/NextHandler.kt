package unnamed

import okio.Path.Companion.toPath

/** okio's Path, under the name the file-system code gives it. */
typealias NextHandler = okio.Path

/** okio's Path.get(path, normalize). */
fun okio.Path.Companion.parse(path: String, normalize: Boolean): NextHandler = path.toPath(normalize)
