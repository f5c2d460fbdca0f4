package unnamed

import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment

/**
 * Depending on kind, writes a String into an ItemCategory's title (0) or a Float progress into a
 * LoadingFilesDialogFragment (any other value).
 */
class ValueCallback2(val target: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Target and value are cast unchecked, so a mismatched pair throws ClassCastException.
        when (kind) {
            0 -> (target as ItemCategory).title.value = value as String
            else -> (target as LoadingFilesDialogFragment).setProgress(value as Float)
        }
    }
}
