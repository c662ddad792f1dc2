// Left out of the build: blocks of DeleteConfirmListener that read JunkScanner (src/main/java/unnamed/JunkScanner.kt, which does not compile); only JunkScanner constructs this kind. Moved verbatim from src/main/java/unnamed/DeleteConfirmListener.java; not compiled.
// case 13
            case 13: {
                JunkScanner scanner = (JunkScanner) owner;
                List<Object> items = new ArrayList<>(7);
                items.add(scanner.cacheItem);
                items.add(scanner.residualItem);
                items.add(scanner.adItem);
                items.add(scanner.tempItem);
                items.add(scanner.apkItem);
                items.add(scanner.logItem);
                items.add(scanner.ramItem);
                return items;
            }
