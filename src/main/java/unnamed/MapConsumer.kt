package unnamed

/** Takes a string map handed on to it (ForwardingFunction1's non-toggle kind forwards its map here). */
fun interface MapConsumer {
    fun accept(map: HashMap<String, String>)
}
