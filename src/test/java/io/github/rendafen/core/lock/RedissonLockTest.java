/*
 * Checks mutual exclusion between two separate Redisson clients contending for the same lock
 * "test:1".
 */
package io.github.rendafen.core.lock;

import org.redisson.Redisson;

import static java.util.concurrent.TimeUnit.SECONDS;

public class RedissonLockTest {

    public void testLock() throws InterruptedException {
        var first = RedissonLock.factory(Redisson.create()).newDistributeLock("test", 1);
        var second = RedissonLock.factory(Redisson.create()).newDistributeLock("test", 1);
        first.lock();
        assert !second.tryLock();
        first.unlock();
        second.setExpireTime(1L, SECONDS);
        assert second.tryLock();
        // Second holds the lock with a 1 second lease and never unlocks, so this wait succeeds
        // only after that lease expires.
        assert first.tryLock(9L, SECONDS);
        first.unlock();
    }
}
