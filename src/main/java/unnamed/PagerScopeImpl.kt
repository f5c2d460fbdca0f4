/*
 * A single shared PagerScope object with no members of its own.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope

object PagerScopeImpl : PagerScope
