/*
 * Declares an empty interface that carries no members of its own.
 */
package unnamed

interface MarkerInterface
