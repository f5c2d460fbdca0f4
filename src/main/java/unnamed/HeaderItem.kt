/*
 * Marks a BaseItem as a header item without adding any members.
 */
package unnamed

interface HeaderItem : BaseItem {
}
