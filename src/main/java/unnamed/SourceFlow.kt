package unnamed

import kotlinx.coroutines.flow.Flow

/** The constraint states CollectingFlow filters (it passes on the ConstraintsNotMet ones). */
typealias SourceFlow = Flow<ConstraintState>
