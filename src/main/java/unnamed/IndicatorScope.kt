package unnamed

import androidx.compose.foundation.layout.FlowRowOverflowScope

/** The scope of a flow row's expand / collapse indicator (ContextualFlowRowOverflow lambdas read shownItemCount). */
typealias IndicatorScope = FlowRowOverflowScope
