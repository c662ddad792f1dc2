// Left out of the build: blocks of MultiDelegate that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiDelegate.java; not compiled.
// body of method process(RawPointerEvent, AndroidComposeView) (compose-ui internals: AndroidComposeView.screenToLocal)
        LinkedHashMap previousStates = (LinkedHashMap) this.target;
        ArrayList pointers;
        Map changes = new LinkedHashMap<>((pointers = (ArrayList) event.pointers).size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerData pointer = (PointerData) pointers.get(i);
            long id = pointer.id;
            PointerState previous = (PointerState) previousStates.get(new PointerKey(id));
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                previousPosition = view.t(previous.screenPosition);
            }
            long pointerId = pointer.id;
            changes.put(new PointerKey(pointerId), new PointerChange(pointerId, pointer.uptime, pointer.position, pointer.down, previousUptime, previousPosition, previousDown, pointer.pressure, pointer.type, pointer.historical));
            boolean down = pointer.down;
            if (down) {
                previousStates.put(new PointerKey(id), new PointerState(pointer.uptime, pointer.screenPosition, down));
            } else {
                previousStates.remove(new PointerKey(id));
            }
        }
        PointerBatch batch = new PointerBatch();
        batch.changes = changes;
        batch.event = event;
        return batch;
// last line of method durationNanos(AnimVector, AnimVector, AnimVector) (compose animation-core internals: the vectorized spring spec; animation-core is not on the class path)
        return ((MultiAdHolder) this.target).durationNanos(initialValue, targetValue, initialVelocity);
// last line of method velocityAt(long, AnimVector, AnimVector, AnimVector) (compose animation-core internals, as above)
        return ((MultiAdHolder) this.target).velocityAt(playTime, initialValue, targetValue, initialVelocity);
// last line of method endVelocity(AnimVector, AnimVector, AnimVector) (compose animation-core internals, as above)
        return ((MultiAdHolder) this.target).endVelocity(initialValue, targetValue, initialVelocity);
// last line of method valueAt(long, AnimVector, AnimVector, AnimVector) (compose animation-core internals, as above)
        return ((MultiAdHolder) this.target).valueAt(playTime, initialValue, targetValue, initialVelocity);
