package app.provider;

/** Names the CheckInActivity case of ActivityMembersInjector; only its typed null is used. */
interface CheckInActivityKey {
}
