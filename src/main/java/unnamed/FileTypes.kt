package unnamed

/**
 * MIME types and file-name extensions grouped by kind; videos have extensions only, with no MIME
 * list.
 */
object FileTypes {
  val imageMimeTypes = listOf(
    "image/jpeg",
    "image/x-ms-bmp",
    "image/png",
  )

  val pdfMimeTypes = listOf(
    "application/pdf",
  )

  val imageExtensions = listOf(
    "png",
    "bmp",
    "jpg",
    "jpeg",
  )

  val pdfExtensions = listOf(
    "pdf",
  )

  val videoExtensions = listOf(
    "mp4",
  )
}
