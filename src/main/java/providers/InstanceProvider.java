/*
 * A supplier: each call to get() yields an Object.
 */
package providers;

/** Supplies an instance on each get(). */
public interface InstanceProvider {
    Object get();
}
