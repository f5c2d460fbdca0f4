package unnamed

/** [DbUtil] (Room's DBUtil.query) under the name the inbox DAOs use. */
typealias DbQueries = DbUtil
