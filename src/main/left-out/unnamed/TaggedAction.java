// Left out of the build: blocks of TaggedAction that read private members of outside libraries, or a class no file declares (named at each block). Moved verbatim from src/main/java/unnamed/TaggedAction.java; not compiled.
// method public Object createSnapshot() (Compose runtime internals)
        return new StateSnapshot(((StateHolder) this.target).state, (byte) 2);
