/*
 * Pairs an id with a progress value; equality compares both fields.
 */
package unnamed

data class ProgressUpdatePartialUploadItem(
    val id: Long,
    val progress: Int,
)
