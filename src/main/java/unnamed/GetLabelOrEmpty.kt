package unnamed

/** The receiver's label when it has one ([Labeled]), else "" (the lifecycle log's label). */
fun Any.getLabelOrEmpty(): String = TextUtils2.getLabelOrEmpty(this)
