package unnamed

/** The column scope Column hands its content ([ColumnScope2.instance]), under the name ExpandableImageRow reads it by. */
typealias ColumnScopeImpl = ColumnScope2
