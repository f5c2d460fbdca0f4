/*
 * An IllegalStateException whose message defaults to "Channel was closed".
 */
package unnamed

class ChannelClosedException2(message: String? = "Channel was closed") :
    IllegalStateException(message)
