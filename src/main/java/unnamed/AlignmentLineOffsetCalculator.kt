/*
 * Answers alignment-line and offset queries for a coordinator through the object its S0() returns;
 * a null result throws at `!!`.
 */
package unnamed

class AlignmentLineOffsetCalculator(owner: AlignmentLineOwner) : AlignmentLineTracker(owner) {
  override fun alignmentLineFor(coordinator: androidx.compose.ui.node.NodeCoordinator, line: FunctionReferenceHolder): Int {
    val delegate: androidx.compose.ui.layout.IntrinsicMeasureScope = coordinator.S0()!!
    return delegate.G(line)
  }

  override fun alignmentLinesOf(coordinator: androidx.compose.ui.node.NodeCoordinator): Map<FunctionReferenceHolder, Int> {
    val delegate: androidx.compose.ui.node.LookaheadDelegate = coordinator.S0()!!
    return delegate.r0().p()
  }

  override fun moveBy(coordinator: androidx.compose.ui.node.NodeCoordinator, position: Long): Long {
    val delegate: androidx.compose.ui.node.LookaheadDelegate = coordinator.S0()!!
    val packed = delegate.A
    // Splits A into high and low 32 bits before adding position: packed 0x0000000300000005 gives 3
    // and 5.
    return OffsetMath.plus(
      OffsetPacking.fromInts((packed shr 32).toInt(), (packed and 0xffffffffL).toInt()),
      position
    )
  }
}
