/*
 * Named log sink that forwards each call to a delegate chosen at call time. It uses the assigned
 * solarSystem sink if set; otherwise it uses the shared no-op sink when scope is true, or else a
 * lazily created EventRecorder built with this proxy and the events queue. Equality and hash code
 * depend on name alone, so two proxies with the same name count as equal in hash-based
 * collections. divineEye checks once, by reflection, whether solarSystem has a public log method
 * taking an event, and caches the answer.
 */
package app.logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ReflectiveProxy implements u6b22u8fceu4f60u4eecu6765u6211u6751u5e84u7136u65e5u5361u73a9u73b0u5728u4e00u5531u6b4cu54e5u4eecu55d3u5b50u5c31u6f0fu7535.LogSink {

    public final String name;
    public final Queue state;
    public final boolean scope;
    /**
     * Volatile so a sink assigned on one thread is seen by threads that call through delegate.
     */
    public volatile u6b22u8fceu4f60u4eecu6765u6211u6751u5e84u7136u65e5u5361u73a9u73b0u5728u4e00u5531u6b4cu54e5u4eecu55d3u5b50u5c31u6f0fu7535.LogSink solarSystem;
    /**
     * Null until divineEye first runs; after that it holds the cached answer, which is not
     * recomputed even if solarSystem later changes.
     */
    public Boolean traveler;
    public Method logMethod;
    public app.logging.event.EventRecorder guardian;

    public ReflectiveProxy(String name, LinkedBlockingQueue events, boolean async) {
        this.name = name;
        this.state = events;
        this.scope = async;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReflectiveProxy other = (ReflectiveProxy) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean divineEye() {
        if (traveler != null)
            return traveler;

        try {
            // Requires solarSystem to be set, since getClass is called on it directly.
            logMethod =
                    this.solarSystem.getClass().getMethod("log", app.logging.event.ActionDispatcher.class);
            this.traveler = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.traveler = Boolean.FALSE;
        }
        return traveler;
    }

    public final u6b22u8fceu4f60u4eecu6765u6211u6751u5e84u7136u65e5u5361u73a9u73b0u5728u4e00u5531u6b4cu54e5u4eecu55d3u5b50u5c31u6f0fu7535.LogSink delegate() {
        if (this.solarSystem != null)
            return this.solarSystem;

        // while "scope" is set, calls go to the no-op instance instead of being recorded
        if (this.scope)
            return ActionDispatcher.INSTANCE;
        else {
            // Created on first use and reused afterwards, so every call without a sink reaches the
            // same recorder and queue.
            if (this.guardian == null)
                this.guardian = new app.logging.event.EventRecorder(this, this.state);
            return this.guardian;
        }
    }

    @Override
    public final void mode() {
        delegate().mode();
    }

    @Override
    public final void length(String msg) {
        delegate().length(msg);
    }

}
