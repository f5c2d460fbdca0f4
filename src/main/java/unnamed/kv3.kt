package unnamed

import kotlinx.coroutines.flow.Flow

/** A DAO query's flow (Room's createFlow result) under its lost name: the flow it wraps, as it is. */
class kv3<T>(private val flow: Flow<T>) : Flow<T> by flow
