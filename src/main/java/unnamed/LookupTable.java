/*
 * Keeps parallel lookup data in final fields: codes, symbol entries, offsets, nested int tables
 * and a fallback entry.
 */
package unnamed;

public final class LookupTable {

   public final int[] codes;
   public final SymbolEntry[] symbols;
   public final SymbolEntry fallback;
   public final int length;

   public final int[] offsets;
   public final int[][][] tables;

   public LookupTable(int[] codes, SymbolEntry[] symbols, int[] offsets, int[][][] tables,
                       SymbolEntry fallback) {
      this.codes = codes;
      this.symbols = symbols;
      this.tables = tables;
      this.offsets = offsets;
      this.fallback = fallback;
      // Caches the size of codes once, so codes must be non-null when the object is built.
      this.length = codes.length;
   }
}
