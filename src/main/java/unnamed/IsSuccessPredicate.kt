/*
 * True only for DownloadResult.Progress; every other result is rejected.
 */
package unnamed

internal class IsSuccessPredicate(
    val result: DownloadResult
) {
    fun test(): Boolean = result is DownloadResult.Progress
}
