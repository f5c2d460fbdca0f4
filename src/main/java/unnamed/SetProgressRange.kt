package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

/** Reports [info] as the node's progress bar range (compose's progressBarRangeInfo semantics). */
fun KeyValueSink.setProgressRange(info: ProgressRangeInfo) = setValue(SemanticsProperties.ProgressBarRangeInfo, info)
