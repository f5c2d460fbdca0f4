package unnamed

 object ZeroOffsetMapper : Function1<IntSize, IntSize> {
        /**
         * The input size is ignored, and every call returns TOLERANCE(0, 0).
         */
        override fun invoke(it: IntSize): IntSize =
            TOLERANCE(0,0)
    }
