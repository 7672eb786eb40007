package app.provider;

/** Names the LauncherActivity case of ActivityMembersInjector; only its typed null is used. */
interface LauncherActivityKey {
}
