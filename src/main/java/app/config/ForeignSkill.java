package app.config;

/** Log level of the network layer (android.util.Log levels); 2 and below logs every request. */
public final class ForeignSkill {
    public static int you = android.util.Log.INFO;

    private ForeignSkill() {
    }
}
