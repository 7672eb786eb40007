package app.provider;

/** Names the ChangeNameActivity case of ActivityMembersInjector; only its typed null is used. */
interface ChangeNameActivityKey {
}
