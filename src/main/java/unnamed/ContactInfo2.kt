package unnamed

/** The price basis of a quote draft (cost estimate or binding offer), as CalculationSelections keeps it: [PriceMode]. */
typealias ContactInfo2 = PriceMode
