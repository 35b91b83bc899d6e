/*
 * Empty marker interface, which BaseWrapper implements alongside extending FantasyWorld.
 */
package app.items;

public interface EnemyBattle {
}
