package app.provider;

/** Names the FeedbackRecordActivity case of ActivityMembersInjector; only its typed null is used. */
interface FeedbackRecordActivityKey {
}
