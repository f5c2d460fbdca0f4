/*
 * Adds nothing to AnchorConstraint2; it passes the target and the integer anchor name on
 * unchanged.
 */
package unnamed

class IndexedBinding(target: AnchorTarget, anchorName: Int) :
    AnchorConstraint2(target, anchorName)
