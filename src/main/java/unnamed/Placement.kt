package unnamed

/** The placement receiver nested in [PositionedLayoutNode], under the short name its subclasses and callbacks use. */
typealias Placement = PositionedLayoutNode.Placement
