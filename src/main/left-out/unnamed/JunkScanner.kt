// Left out of the build: a method of JunkScanner that reads ShapeSpec.fourthEdge, which ShapeSpec (src/main/java/unnamed/ShapeSpec.java) does not declare, and casts to CornerShape, CornerExtent and EdgeShape (Material's CornerTreatment, CornerSize and EdgeTreatment, which mode 1 now builds); nothing in the app calls it. Moved verbatim from src/main/java/unnamed/JunkScanner.kt; not compiled.
// toScanState()
    /**
     * Each slot is cast to a corner, extent or edge type, so this throws unless the object came
     * from the mode 1 constructor.
     */
    fun toScanState(): ShapeSpec {
        return ShapeSpec().apply {
            firstCorner = application as CornerShape
            secondCorner = cacheItem as CornerShape
            thirdCorner = residualItem as CornerShape
            fourthCorner = adItem as CornerShape
            firstCornerExtent = tempItem as CornerExtent
            secondCornerExtent = apkItem as CornerExtent
            thirdCornerExtent = logItem as CornerExtent
            fourthCornerExtent = ramItem as CornerExtent
            firstEdge = itemsState as EdgeShape
            secondEdge = packageManager as EdgeShape
            thirdEdge = whitelist as EdgeShape
            fourthEdge = ignoredItems as EdgeShape
        }
    }

