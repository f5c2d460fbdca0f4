/*
 * Turns a File into a Uri by parsing its path string and ignores the request options.
 */
package unnamed

import androidx.core.net.toUri

import java.io.File

internal class FileToUriConverter : ValueConverter<File, Uri> {
    override fun convert(value: File, options: RequestOptions): Uri {
        return value.path.toUri()
    }
}
