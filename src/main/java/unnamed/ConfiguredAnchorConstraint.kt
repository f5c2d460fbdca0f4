/*
 * Passes an anchor target and a margin unchanged to AnchorConstraint2 and adds nothing.
 */
package unnamed

class ConfiguredAnchorConstraint(direction: AnchorTarget, margin: Int) : AnchorConstraint2(direction, margin)
