package unnamed

import java.io.File

/**
 * The shared state of the file descriptor check: the process's open descriptors are the entries
 * of /proc/self/fd, counted again after 30 checks or 30 seconds; open while below the limit.
 */
object DiskState {
    @JvmField
    val lock = Any()

    @JvmField
    val dir = File("/proc/self/fd")

    @JvmField
    var count = 30

    @JvmField
    var time = 0L

    @JvmField
    var open = true
}
