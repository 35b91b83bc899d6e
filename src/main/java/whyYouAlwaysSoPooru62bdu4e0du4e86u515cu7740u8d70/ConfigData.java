/*
 * Holds public, mutable configuration fields with no methods or checks, so callers read and write
 * them directly and each field starts at its Java default (false, 0 or null).
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

import model.Payment;
import model.Traveler;

public final class ConfigData {
    public boolean enabled;
    public String title;
    public Payment payment;
    public Traveler role;
    public int elementPower;
    /**
     * Raw HashMap and the ArrayList fields below have no element types, so each read needs a cast
     * by the caller.
     */
    public HashMap cache;
    public String worldName;
    public boolean vapeEnabled;
    public Uri uri;
    public FilePathTask task;
    public ArrayList tags;
    public ArrayList entries;
    public Helper handler;
    public String hint;
    public boolean flagged;
    public boolean premium;
    public boolean loaded;
}
