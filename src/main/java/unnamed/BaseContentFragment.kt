package unnamed

/** The core's base fragment (BaseC24Fragment) under the name the events app links open. */
typealias BaseContentFragment = BaseC24Fragment
