package unnamed

import okio.FileSystem as CharStream // coil's ImageSource.fileSystem (this interface is coil3.decode.ImageSource's shape; NextHandler = okio.Path)

/**
 * AutoCloseable, so callers close the body after reading it.
 */
interface ResponseBody2 : AutoCloseable {

    fun contentType(): NextHandler?
    fun source(): ByteSource

    fun getCharStream(): CharStream
    fun getBody(): Wrapper

    abstract class Wrapper
}
