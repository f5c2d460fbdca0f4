package unnamed

import android.net.Uri

/**
 * The link as AppLink keeps it (its init's `toLocalFile`, a different function than the file copy of UriFileUtils,
 * whose name it shares): the parsed link with its scheme normalised (Uri.normalizeScheme), an http link staying one.
 */
internal fun Uri.toAppLinkUri(): Uri = normalizeScheme()
