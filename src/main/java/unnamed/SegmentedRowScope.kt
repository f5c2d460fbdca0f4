@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope

/** Material 3's scope of a single choice segmented button row under the name the navigation row uses. */
typealias SegmentedRowScope = SingleChoiceSegmentedButtonRowScope

/** The segmented row's scope: a row scope ([RowScope]) for its segments. */
class SegmentedRowScopeImpl(@Suppress("UNUSED_PARAMETER") flags: Int) :
    SingleChoiceSegmentedButtonRowScope, RowScope by RowScopeInstance
