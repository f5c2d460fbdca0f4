package unnamed

class IntValue(@JvmField val value: Int) : ValueHolder()
