/*
 * Random number helpers that all draw from one static source, chosen when the class loads:
 * LegacyRandomSource below API level 34, and RandomSource otherwise, including when the level is
 * unknown.
 */
package unnamed;

public abstract class RandomSource2
{
	public RandomSource2()
	{
	}
	
	public RandomSource2(int i)
	{
	}
	
	public int nextBits(int bitCount)
	{
		return source.nextBits(bitCount);
	}
	
	public int nextInt()
	{
		return source.nextInt();
	}
	
	public int nextIntInRange(int from, int until)
	{
		if(until > from)
		{
			int range = until - from;
			int rnd;
			if(range > 0 || range == Integer.MIN_VALUE)
			{
				int bits;
				int remainder;
				// Handles a power-of-two range; for example, from 5 until 13 gives range 8, so 3
				// bits yield 0 to 7 and the result is 5 to 12.
				if((-range & range) == range)
				{
					rnd = nextBits(31 - Integer.numberOfLeadingZeros(range));
				}
				else
				{
					// Reject values that would bias the remainder
					while(true)
					{
						bits = nextInt() >>> 1;
						remainder = bits % range;
						// The sum overflows to a negative value only when bits lies in the last,
						// incomplete block of range values, and those values would favour small
						// remainders.
						if(bits - remainder + (range - 1) >= 0)
						{
							break;
						}
					}
					rnd = remainder;
				}
			}
			else
			{
				// The range overflowed an int, so draw until the value falls inside it
				while(true)
				{
					rnd = nextInt();
					if(from <= rnd && rnd < until)
					{
						break;
					}
				}
				return rnd;
			}
			
			return from + rnd;
		}
		// Reached when until is not above from; 0 is returned if illegalArgument returns.
		Logger3.illegalArgument(MediaUtils2.randomRangeMessage(from, until));
		return 0;
		
	}
	
	public long nextLong()
	{
		return ((long)nextInt() << 32) + nextInt();
	}
	
	public long nextLongBounded()
	{
		return nextLongNonNegative();
	}
	
	/** A random long in [0, 1000). */
	public long nextLongBelowThousand()
	{
		return nextLongNonNegative();
	}
	
	public long nextLongNonNegative()
	{
		long i;
		do
		{
			// Uses the same rejection as nextIntInRange, applied to a non-negative long; for
			// example, i = 123456 gives 456.
			i = nextLong() >>> 1;
		}
		while((i - (i % 1000L)) + 1000L - 1 < 0);
		return i % 1000L;
	}
	
	public static final FixedRandomSource lock = new FixedRandomSource();
	
	public static final RandomSourceBase source;
	
	public static final lh5 DEFAULT = new lh5();
	
	static
	{
		Integer a = BuildInfo.apiLevel;
		source = a != null && a.intValue() < 34 ? new LegacyRandomSource() : new RandomSource();
	}
}
