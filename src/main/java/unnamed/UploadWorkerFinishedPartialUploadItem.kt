/*
 * Value holder for an upload item's id, update time and progress; equality and hashing cover all
 * three fields.
 */
package unnamed

class UploadWorkerFinishedPartialUploadItem(
  val id: Long,
  val updatedAt: Long,
  val progress: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadWorkerFinishedPartialUploadItem) return false
    if (id != other.id) return false
    if (progress != other.progress) return false
    return updatedAt == other.updatedAt
  }

  /**
   * Combines the fields in the order equals checks them. For example, id 1, progress 50 and
   * updatedAt 0 give (1*31 + 50)*31 + 0 = 2511.
   */
  override fun hashCode(): Int = (id.hashCode() * 31 + progress) * 31 + updatedAt.hashCode()

  override fun toString(): String =
    "UploadWorkerFinishedPartialUploadItem(id=$id, progress=$progress, updatedAt=$updatedAt)"
}
