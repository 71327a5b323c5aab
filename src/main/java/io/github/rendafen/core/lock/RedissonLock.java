/*
 * Wraps a Redisson RLock as a DistributedLock, passing the stored lease time to every acquire
 * call; setExpireTime changes it only for acquires made afterwards.
 */
package io.github.rendafen.core.lock;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import java.util.concurrent.TimeUnit;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

public class RedissonLock implements DistributedLock {

    private final RLock lock;

    /**
     * Stays -1 until setExpireTime is called; Redisson treats -1 as no fixed lease and keeps the
     * lock alive while held.
     */
    private long leaseTime = -1;

    public RedissonLock(RLock lock) {
        this.lock = lock;
    }

    public static LockFactory factory(RedissonClient client) {
        // The Redis lock name joins name and key with a colon, so ("test", 1) maps to "test:1".
        return (name, key) -> new RedissonLock(client.getLock(name + ":" + key));
    }

    @Override
    public void lock() {
        lock.lock(leaseTime, MILLISECONDS);
    }

    @Override
    public void lockInterruptibly() throws InterruptedException {
        lock.lockInterruptibly(leaseTime, MILLISECONDS);
    }

    @Override
    public boolean tryLock() {
        // Wait time 0 returns at once, and joining the async result avoids the checked
        // InterruptedException.
        return lock.tryLockAsync(0, leaseTime, MILLISECONDS).toCompletableFuture().join();
    }

    @Override
    public boolean tryLock(Long time, TimeUnit unit) throws InterruptedException {
        return lock.tryLock(unit.toMillis(time), leaseTime, MILLISECONDS);
    }

    @Override
    public void unlock() {
        lock.unlock();
    }

    @Override
    public void setExpireTime(Long expireTime, TimeUnit expireUnit) {
        leaseTime = expireUnit.toMillis(expireTime);
    }
}
