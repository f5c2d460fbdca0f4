package unnamed

import java.util.concurrent.ConcurrentHashMap

object StringCache {
    @JvmField
    val cache: ConcurrentHashMap<String, String> = ConcurrentHashMap()
}
