package unnamed

import java.io.File

/** The file or directory [name] inside this directory (not created). */
fun File.child(name: String): File = File(this, name)
