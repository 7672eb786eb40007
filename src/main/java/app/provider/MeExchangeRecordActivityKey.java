package app.provider;

/** Names the MeExchangeRecordActivity case of ActivityMembersInjector; only its typed null is used. */
interface MeExchangeRecordActivityKey {
}
