/*
 * Plain mutable data holder with scalar float, boolean and long fields, plus four arrays that the
 * constructor sizes at 20 entries each.
 */
package app.core2;

public final class ActionDispatcher {
    public float battleStrength;
    public float TintedDrawable;
    public float reunion;
    public float truth;
    /**
     * The array references are final, so each stays at length 20 for the object's life; only their
     * elements can change.
     */
    public final float[] mode;
    public final float[] length;
    public final float[] teyvat;
    public final int[] divineEyeIndex;
    public float traveler;
    public float companions;
    public boolean inLiTang;
    public boolean fromTrinity;
    public long animalFriendId;
    public boolean chauffeur;
    public boolean nicotineGuide;
    public boolean divineEye;
    public float smokeLevel;

    public ActionDispatcher() {
        this.mode = new float[20];
        this.length = new float[20];
        this.teyvat = new float[20];
        this.divineEyeIndex = new int[20];
    }
}
