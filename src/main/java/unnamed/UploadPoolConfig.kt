package unnamed

/** The char-array pool's limit under the name PooledStringBuilder reads: POOL_SIZE (JsonPoolSize.kt). */
object UploadPoolConfig {
    val poolSize: Int get() = POOL_SIZE
}
