package app.provider;

/** Names the CheckInStepTwoActivity case of ActivityMembersInjector; only its typed null is used. */
interface CheckInStepTwoActivityKey {
}
