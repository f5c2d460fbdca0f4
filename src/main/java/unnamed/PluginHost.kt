/*
 * Joins DrawNodeProvider and NodeBehavior into one type with no members of its own.
 */
package unnamed

interface PluginHost : DrawNodeProvider, NodeBehavior
