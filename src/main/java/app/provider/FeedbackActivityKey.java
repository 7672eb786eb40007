package app.provider;

/** Names the FeedbackActivity case of ActivityMembersInjector; only its typed null is used. */
interface FeedbackActivityKey {
}
