package unnamed;

public interface ByteReader
{
	int read(byte[] bytes, int off, int len);
}
