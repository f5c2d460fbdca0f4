@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The Composer members that the hand-compiled composables call under their lost (R8) names, each
 * handing on to the real member. R8 names per parameter list, so one letter may stand for several
 * members that take different arguments (h(Int) is changed(Int) beside changed(Float)). The names
 * come from the call sites: what is passed, what the result is used for, and the group structure
 * around them (startRestartGroup ... endRestartGroup, startReplaceGroup ... endReplaceGroup, the
 * node emission of Layout: startReusableNode, createNode/useNode, endNode).
 * Some calls reach ComposerImpl's own members (the code was compiled against the one implementation):
 * O and P are its inserting and compoundKeyHash fields, R() its local map, V(isNode) its end of a
 * group, X() its endRestartGroup, whose scope the code fills through the field `d`.
 */

/** startRestartGroup(key). */
fun Composer.o(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup(): the scope to hand the restart lambda to, or null when nothing can restart. */
fun Composer.X(): RestartScope? = endRestartGroup()?.let(::RestartScope)

/** The ScopeUpdateScope that endRestartGroup returns; setting [d] hands the lambda to it. */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }
}

/** skipping. */
fun Composer.r(): Boolean = skipping

/** skipToGroupEnd(). */
fun Composer.y() = skipToGroupEnd()

/** startReplaceGroup(key). */
fun Composer.K(key: Int) = startReplaceGroup(key)

/** endReplaceGroup(). */
fun Composer.C() = endReplaceGroup()

/** ComposerImpl.end(isNode): the end of a node group, or of a replace group. */
fun Composer.V(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startDefaults(). */
fun Composer.q0() = startDefaults()

/** defaultsInvalid. */
fun Composer.c0(): Boolean = defaultsInvalid

/** endDefaults(). */
fun Composer.W() = endDefaults()

/** rememberedValue(). */
fun Composer.f(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.D(value: Any?) = updateRememberedValue(value)

/** changed(value). */
fun Composer.J(value: Any?): Boolean = changed(value)

/** changedInstance(value). */
fun Composer.k(value: Any?): Boolean = changedInstance(value)

/** changed(Boolean). */
fun Composer.c(value: Boolean): Boolean = changed(value)

/** changed(Float). */
fun Composer.g(value: Float): Boolean = changed(value)

/** changed(Int). */
fun Composer.h(value: Int): Boolean = changed(value)

/** changed(Float), as the code calls it with a Dp's raw value. */
fun Composer.h(value: Float): Boolean = changed(value)

/** changed(Long). */
fun Composer.i(value: Long): Boolean = changed(value)

/** consume(key): the value of a composition local. */
fun <T> Composer.w(key: CompositionLocal<T>): T = consume(key)

/** recordSideEffect(effect). */
fun Composer.L(effect: () -> Unit) = recordSideEffect(effect)

/** inserting. */
fun Composer.l(): Boolean = inserting

/** ComposerImpl's inserting field. */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash. */
fun Composer.E(): Int = compoundKeyHash

/** ComposerImpl's compoundKeyHash field. */
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap. */
fun Composer.A(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl's current local map. */
fun Composer.R(): CompositionLocalMap = currentCompositionLocalMap

/** applier. */
fun Composer.s(): Applier<*> = applier

/** startReusableNode(). */
fun Composer.q() = startReusableNode()

/** createNode(factory). */
fun <T> Composer.u(factory: () -> T) = createNode(factory)

/** useNode(). */
fun Composer.B() = useNode()

/** endNode(). */
fun Composer.I() = endNode()

// The Composer properties in their Java getter form, as some hand-compiled code calls them.

fun Composer.getSkipping(): Boolean = skipping

fun Composer.getInserting(): Boolean = inserting

fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.getApplier(): Applier<*> = applier

fun Composer.getCompoundKeyHash(): Int = compoundKeyHash

fun Composer.getCurrentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
