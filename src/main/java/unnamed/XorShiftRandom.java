package unnamed;

/**
 * The xorwow pseudo-random generator: five 32-bit state words and a Weyl sequence added to each
 * result. MediaUtils2.createRandom seeds and warms it up.
 */
public final class XorShiftRandom extends kotlin.random.Random {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    @Override
    public int nextInt() {
        int t = this.x;
        t ^= t >>> 2;
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v0 = this.v;
        this.w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        this.v = t;
        this.addend += 362437;
        return t + this.addend;
    }

    @Override
    public int nextBits(int bitCount) {
        return bitCount == 0 ? 0 : (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
