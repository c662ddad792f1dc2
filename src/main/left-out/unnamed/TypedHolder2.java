// Left out of the build: blocks of TypedHolder2 that read private members of served libraries (coordinatorlayout CoordinatorLayout, protobuf-lite CodedOutputStreamWriter) or use names no file declares; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TypedHolder2.java; not compiled.
// body of method onApplyWindowInsets(View, InsetsCompat)
        View child;
        InsetsImplBase insetsImplBase = insetsCompat.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!Objects.equals(coordinatorLayout.n, insetsCompat)) {
            coordinatorLayout.n = insetsCompat;
            boolean willNotDraw = false;
            boolean hasTopInset = insetsCompat.getTop() > 0;
            coordinatorLayout.o = hasTopInset;
            if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!insetsImplBase.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((GravityLayoutParams) child.getLayoutParams()).behavior != null && insetsImplBase.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insetsCompat;
// body of method writeByteString(int, ByteSequence)
        ProtoOutput output = (ProtoOutput) this.value;
        output.writeTag(i, 2);
        output.writeVarint32(data.size());
        ArrayByteSequence bytes = (ArrayByteSequence) data;
        output.writeRaw(bytes.bytes, bytes.offset(), bytes.size());
// body of method writeGroup(int, Object, MessageSchema)
        ProtoOutput output = (ProtoOutput) this.value;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
// body of method writeMessage(int, Object, MessageSchema)
        ProtoOutput output = (ProtoOutput) this.value;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 2);
        output.writeVarint32(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
// body of method onEvent(Bundle, String) (Crashlytics core internals under names no file declares: CrashCore, LogEventTask, EventRecorder.core; only MultiHolder.dispatchBundle refers to it, and nothing calls that)
        EventRecorder recorder = (EventRecorder) this.value;
        if (recorder != null) {
            try {
                String json = "" + bundleToJson(bundle, event);
                CrashCore core = recorder.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                ((TaskQueue) core.executors.main).submit(new LogEventTask(core, elapsed, json));
            } catch (JSONException e) {
                // Events that cannot be serialized are dropped.
            }
        }
// case 14 of constructor TypedHolder2(byte) (CallbackRegistry, declared nowhere; no project code calls this constructor)
                obj = new CallbackRegistry();
                break;
// body of method get() (ContextService, declared nowhere; no project code makes a TypedHolder2 holding a LazyValue)
        Context context = (Context) ((LazyValue) this.value).getValue();
        return new ContextService(context);
