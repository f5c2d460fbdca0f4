/*
 * Gives Compose's interaction source another name plus thin wrappers: a factory, an emit alias and
 * three accessors returning the same interactions flow.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

/** Compose's [MutableInteractionSource] under the name the code uses. */
typealias SelectionHandler = MutableInteractionSource

fun SelectionHandler(): SelectionHandler = MutableInteractionSource()

/** Emits [interaction] to the source's collectors. */
suspend fun MutableInteractionSource.handle(interaction: Interaction) = emit(interaction)

val MutableInteractionSource.flow: Flow<Interaction> get() = interactions

val MutableInteractionSource.events: Flow<Interaction> get() = interactions

/**
 * The JVM name keeps this function from clashing with the getFlow getter compiled for the flow
 * property.
 */
@JvmName("interactionsFlow")
fun MutableInteractionSource.getFlow(): Flow<Interaction> = interactions
