package com.jaltetix.rx;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * App-wide event bus. Listeners are kept by event class and called on the thread that posts, in
 * the order they registered; callers that touch views from an event posted elsewhere hand the work
 * to their own handler.
 */
public final class RxBus {

    private static final RxBus sDefault = new RxBus();

    private final Map<Class<?>, List<Consumer<Object>>> mListeners = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return sDefault;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Class<T> eventClass, Consumer<T> listener) {
        mListeners.computeIfAbsent(eventClass, key -> new CopyOnWriteArrayList<>())
                .add((Consumer<Object>) listener);
    }

    /**
     * Calls every listener registered for the event's class; an event nobody listens to is
     * dropped.
     */
    public void post(Object event) {
        List<Consumer<Object>> listeners = mListeners.get(event.getClass());
        if (listeners != null) {
            for (Consumer<Object> listener : listeners) {
                listener.accept(event);
            }
        }
    }

    /**
     * Removes the listener from the event's listeners, however often it was registered.
     */
    public <T> void unRegister(Class<T> eventClass, Consumer<T> listener) {
        List<Consumer<Object>> listeners = mListeners.get(eventClass);
        if (listeners != null) {
            listeners.removeIf(registered -> registered == listener);
        }
    }

    /**
     * Removes the listeners written in the object's class or a superclass (lambdas and inner
     * classes), whichever instance registered them.
     */
    public void unRegisterAll(Object key) {
        for (Class<?> owner = key.getClass(); owner != Object.class; owner = owner.getSuperclass()) {
            String prefix = owner.getName() + "$";
            for (List<Consumer<Object>> listeners : mListeners.values()) {
                listeners.removeIf(listener -> listener.getClass().getName().startsWith(prefix));
            }
        }
    }
}
