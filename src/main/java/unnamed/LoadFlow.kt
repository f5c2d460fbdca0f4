package unnamed

import kotlinx.coroutines.flow.Flow

/** The load requests of a chat list ([load], its state's load channel) as a flow of [LoadParams]. */
class LoadFlow(load: Flow<InboxUpdate>) : Flow<LoadParams> by load
