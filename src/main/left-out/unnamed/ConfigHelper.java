// Left out of the build: blocks of ConfigHelper that copy internals of kotlinx-coroutines (SharingStarted) and need classes that are not there; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ConfigHelper.java; not compiled.
// createFlow(MutableFlowHolder): signature and body (no SuspendTask4 kind 25 exists; nothing passes a ConfigHelper where a FlowFactory is used)
    public FlowCollector createFlow(MutableFlowHolder mutableFlowHolder) {
        return new Flow4(new SuspendTask4(mutableFlowHolder, null, (byte) 25));
