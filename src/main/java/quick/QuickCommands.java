package quick;

/** Callers read only its class-wide state code. */
public class QuickCommands {
    public static int state;
}
