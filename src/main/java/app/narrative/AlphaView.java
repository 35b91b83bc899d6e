/*
 * Combines ItemList and Tale, sharing one configurer constant, CharsetConfigurer.queue.
 */
package app.narrative;

public interface AlphaView
    extends ItemList, Tale {
    CharsetConfigurer configurer = CharsetConfigurer.queue;
}
