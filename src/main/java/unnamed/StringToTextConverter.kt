/*
 * Converts a string into a coil3 Uri through parseUri and ignores the request options.
 */
package unnamed

import coil3.Uri as SearchEntry

class StringToTextConverter: ValueConverter<String, SearchEntry> {
    override fun convert(input: String, options: RequestOptions): SearchEntry? {
        return input.parseUri()
    }
}
