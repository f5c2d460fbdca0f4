@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.constraintlayout.compose.DesignInfoDataKey
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * A constraint layout's semantics: the layout publishes its measurer ([ItemConsumer]) as the design info provider
 * (ConstraintLayout's DesignInfoDataKey, library-internal). The compiled semantics lambdas call it under four names.
 */
object ComposeUtils {
    fun bind(sink: KeyValueSink, measurer: DesignInfoProvider) {
        sink.setValue(DesignInfoDataKey, measurer)
    }

    fun attach(sink: KeyValueSink, measurer: DesignInfoProvider) = bind(sink, measurer)

    fun setContent(sink: KeyValueSink, measurer: DesignInfoProvider) = bind(sink, measurer)

    fun bindCallback(sink: KeyValueSink, measurer: DesignInfoProvider) = bind(sink, measurer)
}
