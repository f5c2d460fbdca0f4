/*
 * Signals a closed channel through a NoSuchElementException with a fixed message.
 */
package unnamed

class ChannelClosedException : NoSuchElementException("Channel was closed")
