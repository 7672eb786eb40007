package app.provider;

/** Names the BasementStepThreeActivity case of ActivityMembersInjector; only its typed null is used. */
interface BasementStepThreeActivityKey {
}
