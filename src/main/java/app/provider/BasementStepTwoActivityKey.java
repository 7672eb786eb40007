package app.provider;

/** Names the BasementStepTwoActivity case of ActivityMembersInjector; only its typed null is used. */
interface BasementStepTwoActivityKey {
}
