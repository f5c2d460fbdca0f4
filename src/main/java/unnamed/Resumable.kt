/*
 * A one-method contract: implementers define resume, taking nothing and returning nothing.
 */
package unnamed

interface Resumable {
    fun resume()
}
