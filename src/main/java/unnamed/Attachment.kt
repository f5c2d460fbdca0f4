/*
 * Immutable value holding an attachment's MIME type, URL and file name.
 */
package unnamed

data class Attachment(
  val mimeType: String,
  val url: String,
  val fileName: String,
)
