package unnamed

/** The canvas reordering-barrier helper under AndroidCanvasDrawScope's name (CanvasBarrierHelper.setReorderingBarrier). */
typealias CanvasReordering = CanvasBarrierHelper
