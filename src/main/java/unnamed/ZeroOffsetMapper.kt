package unnamed

import androidx.compose.ui.unit.IntSize

 object ZeroOffsetMapper : Function1<IntSize, IntSize> {
        /**
         * The input size is ignored, and every call returns IntSize(0, 0).
         */
        override fun invoke(it: IntSize): IntSize =
            IntSize(0,0)
    }
