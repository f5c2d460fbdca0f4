/*
 * Pairs one insight for the own profile with a list for competitors.
 */
package unnamed

data class Insights(
    val competitors: List<ProfileInsight>,
    val ownProfile: ProfileInsight,
)
