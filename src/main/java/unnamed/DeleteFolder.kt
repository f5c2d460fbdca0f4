package unnamed

import java.io.File

/** Deletes the folder at [path] under [parent] with everything in it (the sent message's attachment uploads). */
fun deleteFolder(parent: File, path: String): Boolean = File(parent, path).deleteRecursively()
