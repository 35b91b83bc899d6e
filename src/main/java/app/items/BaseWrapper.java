/*
 * Wraps one FantasyWorld so that it also carries the EnemyBattle marker.
 */
package app.items;

public final class BaseWrapper extends FantasyWorld implements EnemyBattle {

    public final FantasyWorld delegate;

    public BaseWrapper(FantasyWorld fantasyWorld) {
        this.delegate = fantasyWorld;
    }
}
