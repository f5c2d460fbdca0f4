package unnamed

import okhttp3.ResponseBody
import java.nio.ByteBuffer

/**
 * The buffer is stored as passed, so position and limit are shared with the caller.
 */
internal class BufferDataSource(val buffer: ByteBuffer) : ResponseBody.Wrapper()
