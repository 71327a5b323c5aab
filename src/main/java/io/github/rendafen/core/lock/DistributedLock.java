package io.github.rendafen.core.lock;

import java.util.concurrent.TimeUnit;

/**
 * 分布式锁
 */
public interface DistributedLock {
    /**
     * Declares no InterruptedException, unlike lockInterruptibly.
     */
    void lock();

    /**
     * 获取可中断式的锁
     *
     * @throws InterruptedException
     */
    void lockInterruptibly() throws InterruptedException;

    /**
     * 尝试获取锁
     *
     * @return 锁的结果。true表示获取锁成功，false表示失败
     */
    boolean tryLock();

    /**
     * Timed form of tryLock; waiting can be interrupted, unlike the plain tryLock.
     */
    boolean tryLock(Long time, TimeUnit unit) throws InterruptedException;

    void unlock();

    /**
     * 设置锁的过期时间
     *
     * @param expireTime 过期时间
     * @param expireUnit 时间单位
     */
    void setExpireTime(Long expireTime, TimeUnit expireUnit);
}
