/*
 * Reads the whole text of a ResponseBody and parses it as an Int, which throws
 * NumberFormatException on text that is not a number. toSet passes the descriptor on to lD2.a.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.ResponseBody

object ResponseBodyIntConverter : va0 {
    override fun a(input: Any?): Any {
        return (input as ResponseBody).string().toInt()
    }

    @JvmStatic
    fun SerialDescriptor.toSet(): Set<*> {
        return lD2.a(this)
    }
}
