/*
 * Plain value that pairs an author with a message body.
 */
package unnamed

public data class Message(public val author: String, public val body: String)
