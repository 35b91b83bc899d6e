/*
 * Plain mutable holder of one did, a NameUtil and six int settings, with no behavior of its own.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class TaskParams
{
	public long did;
	public int mode;
	public NameUtil util;
	public int limit;
	public int offset;
	public int count;
	public int depth;
	public int proximity;
}
