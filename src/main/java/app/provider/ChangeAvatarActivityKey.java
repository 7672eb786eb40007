package app.provider;

/** Names the ChangeAvatarActivity case of ActivityMembersInjector; only its typed null is used. */
interface ChangeAvatarActivityKey {
}
