package app.pages;

/**
 * A plain run of text that no pattern matched.
 */
public final class EnemyBattle implements CharsetConfigurer {

    public final String value;

    public EnemyBattle(String value) {
        this.value = value;
    }

    @Override
    public boolean pages() {
        return false;
    }

    @Override
    public int text() {
        return value.length();
    }

    @Override
    public String toString() {
        return value;
    }
}
