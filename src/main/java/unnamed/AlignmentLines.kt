/*
 * Keeps one owner's alignment line positions in a map and rebuilds it from the owner's placed
 * children and the coordinators between them. requestUpdate marks the map stale and walks up
 * through parent owners, asking each for remeasure or relayout according to its own flags.
 * recalculate refills the map and clears the stale mark. updateParentLines picks the owner with a
 * pending update, checking this owner first and then its parent's choice, and hasOwner reports
 * whether one was found.
 */
package unnamed

import java.util.HashMap

/**
 * Tracks the alignment line positions of an owner and requests remeasure or relayout of the
 * owners involved when they change.
 */
abstract class AlignmentLines(
    owner: LinesOwner
) {
    /**
     * The `as` cast throws ClassCastException when the owner passed in is not an OwnerHandle; the
     * methods below cast the same object back to LinesOwner.
     */
    val owner: OwnerHandle = owner as OwnerHandle

    /**
     * Positions keyed by line, each carried up to the owner's inner coordinator; recalculate
     * clears and refills this map, and updateAlignmentLine merges each entry into it.
     */
    val alignmentLines = HashMap<AlignmentLineKey, Int>()

    // Flags that decide which owners are remeasured or relaid out on an update.
    var needsRemeasure = false
    var needsRelayoutOnly = false
    var positionChanged = false
    var childrenRemeasure = false
    var parentNeedsRelayout = false
    var parentLines: LinesOwner? = null
    /**
     * needsRelayoutOnly is left out of this check, so that flag on its own never counts as
     * pending.
     */
    fun hasPendingUpdate(): Boolean {
        return needsRemeasure || positionChanged || childrenRemeasure || parentNeedsRelayout
    }

    /**
     * Starts true, so a parent's recalculate lays out this owner's children before it reads this
     * owner's lines for the first time.
     */
    var needsUpdate = true

    abstract fun alignmentLinesOf(coordinator: androidx.compose.ui.node.NodeCoordinator): Map<AlignmentLineKey, Int>
    abstract fun alignmentLineFor(
        coordinator: androidx.compose.ui.node.NodeCoordinator,
        alignmentLine: AlignmentLineKey
    ): Int

    abstract fun moveBy(coordinator: androidx.compose.ui.node.NodeCoordinator, position: Long): Long

    /**
     * Returns true if an owner that uses these alignment lines was found.
     */
    fun hasOwner(): Boolean {
        updateParentLines()
        return parentLines != null
    }

    /**
     * Marks the alignment lines as stale and requests remeasure or relayout of the owner and its
     * parent as the flags require.
     */
    fun requestUpdate() {
        needsUpdate = true
        // At the root, parentOwner returns null; the lines are still marked stale there, but no
        // owner is asked to measure or lay out.
        val parent = (owner as LinesOwner).parentOwner() ?: return

        // Remeasure of the parent takes priority: one call never requests both measure and layout
        // on the parent.
        if (needsRemeasure) {
            parent.requestMeasure()
        } else if (positionChanged || needsRelayoutOnly) {
            parent.requestLayout()
        }

        if (childrenRemeasure) {
            (owner as LinesOwner).requestMeasure()
        }

        if (parentNeedsRelayout) {
            (owner as LinesOwner).requestLayout()
        }
        // The upward recursion marks the lines of every ancestor stale, and each ancestor acts on
        // its own flags.
        parent.alignmentLines().requestUpdate()
    }

    /**
     * Precondition: each placed child's inner coordinator must reach this owner's inner
     * coordinator through D, otherwise a `D!!` throws NullPointerException.
     */
    fun recalculate() {
        alignmentLines.clear()
        (owner as LinesOwner).forEachChildOwner { child: LinesOwner ->
            if (child.isPlaced()) {
                // A stale child is laid out first, so the values read below are current.
                if (child.alignmentLines().needsUpdate) {
                    child.layoutChildren()
                }
                for ((line, value) in child.alignmentLines().alignmentLines) {
                    updateAlignmentLine(line, value, child.innerCoordinator())
                }
                // Coordinators between the child and this owner can define lines of their own.
                // Each of those lines is merged too, carried up from the coordinator that defines
                // it.
                var nextNode = child.innerCoordinator().D!!
                while (nextNode != (owner as LinesOwner).innerCoordinator()) {
                    for (line in alignmentLinesOf(nextNode).keys) {
                        updateAlignmentLine(
                            line, alignmentLineFor(nextNode, line), nextNode
                        )
                    }
                    nextNode = nextNode.D!!
                }
            }
        }
        // putAll overwrites any merged value for a key that the owner's inner coordinator defines
        // itself.
        alignmentLines.putAll(alignmentLinesOf((owner as LinesOwner).innerCoordinator()))
        needsUpdate = false
    }

    /**
     * With a pending update, parentLines becomes this owner; otherwise it becomes the parent's
     * choice if that one is pending. Failing both, a null or pending current choice is kept. A
     * settled choice is replaced by its parent's recomputed choice, which is null when it has no
     * parent. With no parent and nothing pending, the value stays as it was.
     */
    fun updateParentLines() {
        val pending = hasPendingUpdate()
        var queryOwner: Any? = owner
        if (!pending) {
            val ownerParent = (owner as LinesOwner).parentOwner() ?: return
            val parentQueryOwner = ownerParent.alignmentLines().parentLines
            queryOwner = parentQueryOwner
            if (parentQueryOwner == null || !parentQueryOwner.alignmentLines().hasPendingUpdate()) {
                val current = parentLines
                if (current == null || current.alignmentLines().hasPendingUpdate()) {
                    return
                }
                current.parentOwner()?.alignmentLines()?.updateParentLines()
                queryOwner = current.parentOwner()?.alignmentLines()?.parentLines
            }
        }
        parentLines = queryOwner as LinesOwner?
    }

    fun updateAlignmentLine(
        line: AlignmentLineKey,
        lineValue: Int,
        nodeCoordinator: androidx.compose.ui.node.NodeCoordinator
    ) {
        var coordinator = nodeCoordinator
        // The value goes into both packed components so the axis can be chosen at the end. For
        // example, 10 packs as (10, 10).
        val f = lineValue.toFloat()
        var lineCoords = PackedOffsets.pack(f, f)
        // Moves the line position up the coordinator chain until the owner's inner coordinator.
        while (true) {
            // moveBy is never applied on the owner's inner coordinator, because the loop breaks
            // when it reaches it.
            lineCoords = moveBy(coordinator, lineCoords)
            coordinator = coordinator.D!!
            if (coordinator == (owner as LinesOwner).innerCoordinator()) {
                break
            }
            // An intermediate coordinator that defines the same line resets the carried position
            // to its own value, which overrides the child's value from that point upward.
            if (alignmentLinesOf(coordinator).containsKey(line)) {
                val f1 = alignmentLineFor(coordinator, line).toFloat()
                lineCoords = PackedOffsets.pack(f1, f1)
            }
        }
        // Horizontal lines read y and all others read x. Math.round gives the nearest Int with
        // halves rounded up, so 12.5 becomes 13.
        var pos = Math.round(
            if (line is HorizontalLineKey) PackedOffsetValues.y(lineCoords) else PackedOffsetValues.x(lineCoords)
        )
        val lines = alignmentLines
        if (lines.containsKey(line)) {
            val oldValue = lines.getValue(line)
            val defaultLine = AlignmentLineKeys.defaultHorizontalLine
            // When a key arrives again from another child or coordinator, the line's merger
            // combines the old and new positions instead of overwriting.
            pos = line.merger(oldValue, pos)
        }
        lines[line] = pos
    }
}
