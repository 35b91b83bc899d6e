/*
 * Single-method callback that receives an int result.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public abstract interface IntCallback {
    public abstract void onResult(int result);
}
