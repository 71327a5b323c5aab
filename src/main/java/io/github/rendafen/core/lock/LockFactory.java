/*
 * Declares a factory contract that builds a DistributedLock from a name and key.
 */
package io.github.rendafen.core.lock;

public interface LockFactory {

    DistributedLock newDistributeLock(String name, Object key);
}
