/*
 * Adds no members of its own; it is a ButtonScope under another name.
 */
package unnamed

interface FlowScope : ButtonScope
