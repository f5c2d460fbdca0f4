package unnamed

import kotlinx.coroutines.flow.Flow

/** A Room query observed as a flow (CoroutinesRoom.createFlow: the result now and after every change of its tables). */
typealias ObservableQuery<T> = Flow<List<T>>
