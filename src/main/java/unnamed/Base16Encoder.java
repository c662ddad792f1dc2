/*
 * Encodes bytes as uppercase hexadecimal, two characters per byte, using a 512-entry lookup table
 * that the constructor builds once from a 16-character alphabet.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzam;

import java.io.IOException;

public final class Base16Encoder extends BaseEncoder
{
	/**
	 * Index v holds the high-nibble digit of byte v and index v|256 holds its low-nibble digit;
	 * for 0xAB, slot 171 holds 'A' and slot 427 holds 'B'.
	 */
	public final char[] encodedPairs = new char[512];
	
	public Base16Encoder()
	{
		this(new Alphabet("base16()", new char[]{
				'0',
				'1',
				'2',
				'3',
				'4',
				'5',
				'6',
				'7',
				'8',
				'9',
				'A',
				'B',
				'C',
				'D',
				'E',
				'F'
		}));
	}
	
	private Base16Encoder(Alphabet alphabet)
	{
		super(alphabet, null);

		char[] chars = alphabet.chars;
		if(chars.length == 16)
		{
			// High nibble digits in the first half, low nibble digits in the second
			for(int value = 0; value < 256; ++value)
			{
				this.encodedPairs[value] = chars[value >>> 4];
				this.encodedPairs[value | 256] = chars[value & 15];
			}

		}
		else
		{
			NotificationTaskHandler.throwIllegalArgument();
			throw null;
		}
	}

	@Override
	public final void encodeTo(StringBuilder target, byte[] bytes, int len) throws IOException
	{
		zzam.zze(0, len, bytes.length);

		for(int index = 0; index < len; ++index)
		{
			// Masking maps negative bytes to 128 through 255, so -1 encodes as "FF".
			int value = 255 & bytes[index];
			char[] pairs = this.encodedPairs;
			target.append(pairs[value]);
			target.append(pairs[value | 256]);
		}
	}
}
