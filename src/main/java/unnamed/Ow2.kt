/*
 * Declares Ow2, an interface with no members to implement.
 */
package unnamed

interface Ow2
