/*
 * Converts an Android Uri to a Coil Uri by parsing its string form.
 */
package unnamed

import android.net.Uri
import coil3.Uri as SearchEntry

/**
 * Mapper from [Uri] to [SearchEntry].
 */
internal class UriToStringMapper : ValueConverter<Uri, SearchEntry> {
    override fun convert(
        source: Uri,
        options: RequestOptions,
    ) = source.toString().parseUri()
}
