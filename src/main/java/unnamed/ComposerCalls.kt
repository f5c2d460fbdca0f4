package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// More Composer calls of the hand-compiled composables under their other names (as ComposerHandle.kt),
// each handing on to the runtime's public Composer API.

fun Composer.hasChanged(value: Any?): Boolean = changed(value)

fun Composer.hasChangedInstance(value: Any?): Boolean = changedInstance(value)

fun Composer.changedObject(value: Any?): Boolean = changed(value)

fun Composer.changedValue(value: Any?): Boolean = changed(value)

fun Composer.changedIndex(value: Int): Boolean = changed(value)

fun Composer.skipToEnd() = skipToGroupEnd()

/** Whether the default parameter values must be computed again ([Composer.defaultsInvalid]). */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** [Composer.inserting] under the property name the compiled chip texts read. */
val Composer.insertingNow: Boolean get() = inserting

/** The current composite key hash ([Composer.compoundKeyHash]) under the names the compiled layouts read it by. */
@OptIn(InternalComposeApi::class)
fun Composer.compositeKeyHash(): Int = compoundKeyHash

@OptIn(InternalComposeApi::class)
fun Composer.getCompositeKeyHash(): Int = compoundKeyHash

@OptIn(InternalComposeApi::class)
fun Composer.getCurrentGroupKey(): Int = compoundKeyHash

@OptIn(InternalComposeApi::class)
@get:JvmName("currentGroupKeyValue")
val Composer.currentGroupKey: Int get() = compoundKeyHash

@OptIn(InternalComposeApi::class)
val Composer.groupKeyHash: Int get() = compoundKeyHash

/** The current composition locals ([Composer.currentCompositionLocalMap]) under the names the compiled layouts read them by. */
fun Composer.getCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.getCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocalScope(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocalValues(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

@get:JvmName("compositionLocalScopeValue")
val Composer.compositionLocalScope: CompositionLocalMap get() = currentCompositionLocalMap

/** The current value of [local] ([Composer.consume]). */
@OptIn(InternalComposeApi::class)
fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)

/** The applier the nodes are emitted through ([Composer.applier]), as the compiled layouts check it before a node. */
fun Composer.getProviders(): androidx.compose.runtime.Applier<*> = applier

/** Opens the reusable node group a layout node is emitted in ([Composer.startReusableNode]). */
fun Composer.prepareCompositeNode() = startReusableNode()

/** Creates the node with [factory] while inserting ([Composer.createNode]). */
fun <T> Composer.createNodeWith(factory: () -> T) = createNode(factory)

/** [modifier] with its composed elements materialized (Compose UI's public [materialize]). */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
