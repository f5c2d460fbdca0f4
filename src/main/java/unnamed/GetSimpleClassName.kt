package unnamed

/** The simple class name of this value, as an extension (ScheduledBlockTask); [getSimpleClassName] of it. */
@JvmName("simpleClassNameOf")
fun Any.getSimpleClassName(): String = getSimpleClassName(this)
