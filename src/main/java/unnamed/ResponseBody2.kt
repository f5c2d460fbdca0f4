package unnamed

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
