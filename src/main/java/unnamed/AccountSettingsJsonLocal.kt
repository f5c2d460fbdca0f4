/*
 * Pairs an integer id with a JSON string and gives it value semantics: equals compares both
 * fields, hashCode folds them as 31 * id + string hash (id 2 gives 62 + hash), and toString prints
 * both.
 */
package unnamed

class AccountSettingsJsonLocal(
    val id: Int,
    val accountSettingsLocalJson: String
) {
    override fun equals(p: Any?): Boolean {
        if (this === p) return true

        if (p !is AccountSettingsJsonLocal) return false

        if (this.id != p.id) return false
        if (this.accountSettingsLocalJson != p.accountSettingsLocalJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.id
        result = 31 * result + this.accountSettingsLocalJson.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountSettingsJsonLocal(id=" + this.id + ", accountSettingsLocalJson=" + this.accountSettingsLocalJson + ')'
    }
}
