/*
 * Declares five measurement callbacks for a DelegatableNode: four take an IntrinsicMeasureScope,
 * an IntrinsicMeasurable child and an Int size and return an Int, while u takes a MeasureScope, a
 * Measurable child and Long bounds.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

import androidx.compose.ui.node.DelegatableNode
/**
 * Implementers must supply all five methods; only u returns MeasureResult rather than Int.
 */
interface NK1 : DelegatableNode {
    fun C(node: androidx.compose.ui.layout.IntrinsicMeasureScope, child: IntrinsicMeasurable, size: Int): Int

    fun q(node: androidx.compose.ui.layout.IntrinsicMeasureScope, child: IntrinsicMeasurable, size: Int): Int

    fun u(scope: MeasureScope, child: Measurable, bounds: Long): MeasureResult

    fun v(node: androidx.compose.ui.layout.IntrinsicMeasureScope, child: IntrinsicMeasurable, size: Int): Int

    fun w(node: androidx.compose.ui.layout.IntrinsicMeasureScope, child: IntrinsicMeasurable, size: Int): Int
}
