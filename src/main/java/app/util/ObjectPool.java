/*
 * Keeps reusable Poolable items in a bounded queue. acquire hands out a queued item or makes a new
 * one through create, and release returns items while fewer than 20 are held. The same object also
 * serves as a loader factory, wrapping the held pool in a DelegatingLoader.
 */
package app.util;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executors;

import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.LoaderSource;

import pool.Poolable;

import util.CharUtil;

public abstract class ObjectPool implements LoaderFactory {
    public final Object pool;

    public abstract Poolable create();

    public abstract boolean isStale(long time);

    public ObjectPool(Object pool) {
        this.pool = pool;
    }

    public final Poolable acquire() {
        Poolable item = (Poolable) ((Queue) this.pool).poll();
        // poll returns null on an empty queue, so a fresh item is created; created items join the
        // queue only when released.
        if (item == null) {
            return create();
        }
        return item;
    }

    // keeps at most 20 released items
    public final void release(Poolable item) {
        Object obj = this.pool;
        if (((Queue) obj).size() < 20) {
            ((Queue) obj).offer(item);
        }
    }

    // mode 3 holds a single-thread executor, any other mode a queue of up to 20 items
    public ObjectPool(int mode) {
        if (mode != 3) {
            char[] chars = CharUtil.CHARS;
            this.pool = new ArrayDeque<>(20);
            return;
        }
        this.pool = Executors.newSingleThreadExecutor();
    }

    @Override // loader.LoaderFactory
    public final Loader build(LoaderRegistry registry) {
        return new DelegatingLoader(2, (LoaderSource) this.pool);
    }
}
