/*
 * Exposes a readable and writable page index together with its LinkSource state.
 */
package unnamed

interface PageController {
    val pageState: LinkSource
    
    var page: Int
}
