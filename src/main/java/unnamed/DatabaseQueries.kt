package unnamed

/** [DbUtil] (Room's DBUtil.query) under the name the upload DAOs use. */
typealias DatabaseQueries = DbUtil
