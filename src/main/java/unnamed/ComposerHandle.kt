package unnamed

/**
 * Compose runtime types that the hand-compiled composables of this package name without an import,
 * or under other names.
 */
typealias Composer = androidx.compose.runtime.Composer

typealias ComposerHandle = androidx.compose.runtime.Composer

/** The runtime's one Composer implementation, under its class name. */
typealias ComposerImpl = androidx.compose.runtime.Composer

typealias ComposerState = androidx.compose.runtime.Composer

typealias ComposeContext = androidx.compose.runtime.Composer

typealias ComposeHost = androidx.compose.runtime.Composer

typealias ComposerApi = androidx.compose.runtime.Composer

typealias ComposerHost = androidx.compose.runtime.Composer

typealias ComposerScope = androidx.compose.runtime.Composer

typealias Composable = androidx.compose.runtime.Composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

typealias ComposableLambdaHandle = androidx.compose.runtime.internal.ComposableLambda

typealias CompositionHost = androidx.compose.runtime.CompositionContext

typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T>

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

// Composer calls of the hand-compiled composables under their other names.

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipping(): Boolean = skipping

fun Composer.canSkip(): Boolean = skipping

fun Composer.isInserting(): Boolean = inserting

/** [isInserting] read as a property (StatusTextField, VideoPlayerComposables); its JVM name keeps it apart from the function. */
@get:JvmName("getIsInserting")
val Composer.isInserting: Boolean get() = inserting

fun Composer.inserting(): Boolean = inserting

fun Composer.applier(): androidx.compose.runtime.Applier<*> = applier

fun Composer.currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.compoundKeyHash(): Int = compoundKeyHash

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.currentCompositeKeyHash(): Int = compoundKeyHash

/** The same key hash under the name AnimatedSectionKt reads beside [currentLocalMap]. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.currentCompoundKeyHash(): Int = compoundKeyHash

/** The same key hash under the name ExpandableImageRow reads beside [currentLocalMap]. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.currentKeyHash(): Int = compoundKeyHash

/** [currentLocalMap] under the name ExpandableImageRow reads it by. */
fun Composer.currentCompositionLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.cachedValue(): Any? = rememberedValue()

fun Composer.cacheValue(value: Any?) = updateRememberedValue(value)

fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.openGroup(key: Int) = startReplaceGroup(key)

fun Composer.closeGroup() = endReplaceGroup()

fun Composer.endGroup() = endReplaceGroup()

/** Ends the current node ([isNode]) or replace group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.skipGroup() = skipToGroupEnd()

/** Composer.changed for a Long (a packed Color, Offset or Size), under the compiled call's name. */
fun androidx.compose.runtime.Composer.changedLong(value: Long): Boolean = changed(value)
