package unnamed

/** Room's DBUtil query under the name the message loaders call it ([DbUtil]). */
typealias QueryRunner = DbUtil
