package unnamed

/** Lost name of okio's FileSystem (the file system of a coil request's Options). */
typealias hY0 = okio.FileSystem
