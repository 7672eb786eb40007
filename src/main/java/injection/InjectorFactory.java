/*
 * One call per instance; the returned TargetInjector serves that instance.
 */
package injection;

/** Builds the injector for one instance. */
public interface InjectorFactory {
    TargetInjector injectMembers(Object instance);
}
