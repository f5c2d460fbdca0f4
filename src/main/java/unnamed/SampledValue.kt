package unnamed

/** A timestamped row's sampled value: the itemized row's headline (CraftsmenProfileLoader passes an ItemizedHeadline). */
typealias SampledValue = ItemizedHeadline
