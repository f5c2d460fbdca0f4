package unnamed

class ValueHolder3(@JvmField var value: Any?)
