/*
 * Holds a mutable text string with an extra string that starts as null.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class TextHolder {
	public String text;
	public String extra;

	public TextHolder(String text) {
		this.text = text;
		this.extra = null;
	}
}
