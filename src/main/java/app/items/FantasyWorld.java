/*
 * Empty abstract base that the item classes here extend, so lists can mix them.
 */
package app.items;

public abstract class FantasyWorld {
}
