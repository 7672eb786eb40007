package app.provider;

/** Names the EditePostingOrdersActivity case of ActivityMembersInjector; only its typed null is used. */
interface EditePostingOrdersActivityKey {
}
