/*
 * Holds a single mutable float that starts at zero and can be read and overwritten by callers.
 */
package unnamed

class CursorAnchor {
    var value = 0F
}
