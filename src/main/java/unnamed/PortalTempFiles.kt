/*
 * Creates empty files with random names in a portal/temp folder under the app's files directory,
 * which is taken from the globally held application context.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.UUID

object PortalTempFiles {
  @JvmStatic
  @Throws(IOException::class)
  public fun createTempFile(prefix: String, suffix: String): File {
    val portalContext = PortalTempFiles.getTempDirectory()
    val id = UUID.randomUUID().toString()
    // A random UUID sits between prefix and suffix, so "img_" and ".jpg" give img_<uuid>.jpg.
    val fileName = prefix + id + suffix
    val baseRef = File(portalContext, fileName)
    baseRef.createNewFile()
    return baseRef
  }

  @JvmStatic
  public fun getTempDirectory(): String {
    val providerRef = ApplicationHolder.context()
    if (providerRef == null) {
      throw IllegalArgumentException("Required value was null.")
    }
    val filesRef = providerRef.getFilesDir()
    return "$filesRef/portal/temp"
  }
}
