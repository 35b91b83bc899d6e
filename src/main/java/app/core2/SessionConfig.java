/*
 * Mutable settings holder of float and boolean fields; the empty constructor leaves each at its
 * Java default of zero or false.
 */
package app.core2;

public final class SessionConfig {
    public float mode;
    public float length;
    public boolean companions;
    public float teyvat;
    public float divineEye;
    public float traveler;
    public boolean reunion;
    public boolean battleStrength;
    public float TintedDrawable;

    public SessionConfig() {
    }
}
