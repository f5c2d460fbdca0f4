/*
 * Emits one Unit to the repository's signals flow, suspending if emit suspends.
 */
package unnamed

suspend fun EventRepository.sendSignal() {
    signals.emit(Unit)
}
