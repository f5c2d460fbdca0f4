package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

/** [KeyValueSink.setValue] under the names its callers write it by (`sink.set(key, v)`, `sink.put(key, v)`). */
operator fun <T> KeyValueSink.set(key: TypedKey<T>, value: T) = setValue(key, value)

fun <T> KeyValueSink.put(key: TypedKey<T>, value: T) = setValue(key, value)

/** Marks the node as a heading (Compose's `heading()`), the no-argument semantics call of DefaultActionLambda. */
fun applyDefaultAction(sink: KeyValueSink) = sink.setValue(SemanticsProperties.Heading, Unit)

/** The no-argument semantics call of SingletonLambda: marks the node as a heading, as [applyDefaultAction]. */
object Scope2Setup {
    fun configure(sink: Scope2) = applyDefaultAction(sink)
}
