package unnamed

/** CallbackSqliteDatabase.execSQL's report of the SQL: RawQueryRunnable's job under the name it posts. */
internal typealias ExecSqlRunnable = RawQueryRunnable
