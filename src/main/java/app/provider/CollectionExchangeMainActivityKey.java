package app.provider;

/** Names the CollectionExchangeMainActivity case of ActivityMembersInjector; only its typed null is used. */
interface CollectionExchangeMainActivityKey {
}
