package unnamed

class EmitterLoader(private val owner: Owner3) {

    suspend fun load() {
        // Unit is only a signal; send may suspend if the channel is full.
        owner.messageChannel.send(Unit)
    }

}
