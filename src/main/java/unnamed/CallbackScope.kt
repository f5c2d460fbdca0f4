package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The producer scope of a callback flow (LiveData.asFlow's Session sends each value into it). */
typealias CallbackScope = ProducerScope<Any>
