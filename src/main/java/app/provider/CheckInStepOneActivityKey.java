package app.provider;

/** Names the CheckInStepOneActivity case of ActivityMembersInjector; only its typed null is used. */
interface CheckInStepOneActivityKey {
}
