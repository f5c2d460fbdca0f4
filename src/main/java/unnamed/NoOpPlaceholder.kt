package unnamed

/** A hover start: the animators show the hovered state until its [DelegatingHolder] (the end) arrives. */
class NoOpPlaceholder : InteractionListener
