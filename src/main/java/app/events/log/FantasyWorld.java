/*
 * Value holding a delta, a length and a raw set of flags, with equals and hashCode both built from
 * all three fields.
 */
package app.events.log;

import java.util.Set;

						public final class FantasyWorld
						{
		public final long delta;

		public final long length;

		public final Set flags;

		public FantasyWorld(long delta, long length, Set flags)
		{
			this.delta = delta;
			this.length = length;
			// flags must be non-null, since equals and hashCode call methods on it.
			this.flags = flags;
		}

		@Override
		public final boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			if (o instanceof FantasyWorld)
			{
				FantasyWorld other = (FantasyWorld) o;
				return delta == other.delta
						&& length == other.length
						&& flags.equals(other.flags);
			}
			return false;
		}

		/// Combines the fields with the 1000003 multiplier, seeded with 1000003 (0xf4243).
		@Override
		public final int hashCode()
		{
			long d = delta;
			long len = length;
			// Each long is folded to an int by xoring its high and low 32-bit halves.
			return (((int) (d ^ d >>> 32) ^ 0xf4243) * 1000003 ^ (int) (len >>> 32 ^ len)) * 1000003
					^ flags.hashCode();
		}

		@Override
		public final String toString()
		{
			return "ConfigValue{delta=" + delta + ", maxAllowedDelay="
					+ length + ", flags="
					+ flags + "}";
		}

}
