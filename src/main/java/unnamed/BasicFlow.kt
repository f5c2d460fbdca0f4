package unnamed

/** kotlinx.coroutines' Flow as ChannelFlow's fused results name it (produceImplOrNull, buffer). */
typealias BasicFlow<T> = kotlinx.coroutines.flow.Flow<T>
