package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

/** Writes [tag] as the node's test tag (compose's testTag semantics; StringApplier's fixed tag). */
fun KeyValueSink.putKey(tag: String) = setValue(SemanticsProperties.TestTag, tag)
