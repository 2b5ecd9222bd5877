/*
 * Wraps a size-bounded object pool so that obtain builds a new object whenever the pool is empty.
 * For objects that implement Poolable, the wrapper records whether each object is handed out or
 * back in the pool. Callers use acquire to get a pool, obtain to take an object, and release to
 * return it. release runs a Resetter before handing the object back to the inner pool.
 */
package app.pool;

import android.util.Log;

import objectpool.BoundedPool;
import objectpool.ObjectPool;

public final class FactoryPools {
    /**
     * A resetter that leaves the object untouched. acquire uses it, so released objects keep their
     * field values.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object instance) {}
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * capacity goes to the BoundedPool and limits how many released objects are kept.
     */
    public static <T extends Poolable> ObjectPool<T> acquire(int capacity, Factory<T> factory) {
        return new FactoryPool(new BoundedPool(capacity), factory, NO_OP_RESETTER);
    }

    public static final class FactoryPool<T> implements ObjectPool<T> {
        public final ObjectPool<T> pool;
        public final Resetter<T> resetter;
        public final Factory<T> factory;

        /**
         * The order is: mark the object released, reset it, then give it to the inner pool. The
         * return value is the inner pool's answer to whether it kept the object.
         */
        @Override
        public boolean release(T instance) {
            // mark the object as back in the pool
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).released = true;
            }
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }

        @Override
        public T obtain() {
            // A null result means the inner pool holds no spare object, so the factory makes a new
            // one.
            Object instance = this.pool.obtain();
            if (instance == null) {
                instance = this.factory.create();
                // Level 2 is Log.VERBOSE. The message is built only when verbose logging is
                // enabled for the "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder message = android.support.v4.media.c_2.d("Created new ");
                    message.append(instance.getClass());
                    Log.v("FactoryPools", message.toString());
                }
            }
            // mark the object as handed out
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getPoolState()).released = false;
            }
            return (T) instance;
        }

        public FactoryPool(ObjectPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }
}
