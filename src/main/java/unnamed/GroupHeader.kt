package unnamed

/**
 * The header of an enquiry's item group (ItemGroup.header, ItemGroupsHolder.header); nothing builds
 * one or reads a member yet, so it holds nothing.
 */
class GroupHeader
