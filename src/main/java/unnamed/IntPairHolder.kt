package unnamed

/**
 * The image decoders' parallelism lock under its lost name: ImageSourceDecoder and ResponseLoader
 * take a slot with the suspending acquire() before decoding and give it back with release() in a
 * finally block, as coil's decoders do with their kotlinx.coroutines Semaphore.
 */
typealias IntPairHolder = kotlinx.coroutines.sync.Semaphore
