/*
 * Inline value class wrapping one file name, whose toString prints it in the form
 * File(fileName=...).
 */
package unnamed

@JvmInline
internal value class FileInfo(val fileName: String) {
    override fun toString(): String = "File(fileName=$fileName)"
}
