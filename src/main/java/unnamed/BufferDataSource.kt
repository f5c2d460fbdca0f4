package unnamed

import unnamed.ResponseBody2 as ResponseBody // coil's ImageSource (its Metadata = ResponseBody2.Wrapper, as NamedCode's)
import java.nio.ByteBuffer

/**
 * The buffer is stored as passed, so position and limit are shared with the caller.
 */
internal class BufferDataSource(val buffer: ByteBuffer) : ResponseBody.Wrapper()
