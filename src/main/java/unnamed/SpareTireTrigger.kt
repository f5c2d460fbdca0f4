package unnamed

/** The lessons plugin's logging switch (see [MotionConfig]). */
typealias SpareTireTrigger = MotionConfig
