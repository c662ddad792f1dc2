/*
 * Acts as a three-argument callback whose mode byte picks the action on a slot writer, a86. Mode 0
 * finds the group for the anchor value and reads one of its slots only when wj1.x allows;
 * otherwise it reads null. It then hands index and that value to the d0 argument. Any other mode
 * writes value into slot index of the writer's current group r after a bounds check. It then
 * passes a replaced dn5 to the z31 argument and detaches a replaced yj5 from its scope.
 */
package unnamed;

public final class GroupSlotEffect extends vp3 implements bq2 {
	public final byte mode;
	public final Object value;
	public final int index;

	public GroupSlotEffect(Object value, int index, byte mode) {
		super(3);
		this.mode = mode;
		this.value = value;
		this.index = index;
	}

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
		byte mode = this.mode;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		int i = index;
		Object obj4 = value;
		Object obj5 = null;
		switch (mode) {
			case 0:
				d0 settings = (d0) obj;
				a86 slotWriter = (a86) obj2;
				z31 rememberEventDispatcher = (z31) obj3;
				HashUtil.checkParameters(settings, slotWriter, rememberEventDispatcher);
				int remove = slotWriter.c((yc) obj4);
				int n = slotWriter.n(remove);
				// obj5 stays null unless wj1.x accepts the group, and null is what then reaches
				// settings.c.
				if (wj1.x(slotWriter.b, n)) {
					obj5 = slotWriter.c[slotWriter.g(slotWriter.f(slotWriter.b, n))];
				}
				settings.i();
				settings.c(i, obj5);
				return unit;
			default:
				d0 applier = (d0) obj;
				a86 writer = (a86) obj2;
				z31 rememberFinalizer = (z31) obj3;
				HashUtil.checkParameters(applier, writer, rememberFinalizer);
				if (obj4 instanceof dn5) {
					rememberFinalizer.d((dn5) obj4);
				}
				int n2 = writer.n(writer.r);
				int headAnchor;
				// The head slot position is computed before the bounds check. Past the last group
				// it is the end of used storage, c.length - k. A negative result from wj1.P is
				// turned into a position counted from the end. Example: c.length 10, k 4 and P
				// giving -2 yield 10 - 4 - 2 + 1 = 5.
				if (n2 >= writer.l()) {
					headAnchor = writer.c.length - writer.k;
				} else {
					headAnchor = wj1.P(writer.b, n2);
					if (headAnchor < 0) {
						headAnchor = writer.c.length - writer.k + headAnchor + 1;
					}
				}
				int i6 = headAnchor + i;
				int endAnchor = writer.f(writer.b, writer.n(writer.r + 1));
				// Rejects a negative index, which lands below the head, and any index at or past
				// the next group's start. Example: head 5, end 8, index 3 gives 8 and fails.
				if (i6 < headAnchor || i6 >= endAnchor) {
					o05.j(HashUtil.buildMessage(i, "Write to an invalid slot index ", " for group ").append(writer.r).toString()
						.toString());
					throw null;
				}
				// g maps the logical slot position to the actual index in c before the write.
				int i7 = writer.g(i6);
				Object[] vector = writer.c;
				Object oldValue = vector[i7];
				vector[i7] = obj4;
				// A replaced dn5 goes to the third argument's c method. A replaced yj5 with a
				// scope has b, f and g cleared and the scope's n flag set, so it no longer refers
				// to that scope.
				if (oldValue instanceof dn5) {
					rememberFinalizer.c((dn5) oldValue);
				} else if (oldValue instanceof yj5) {
					yj5 invalidation = (yj5) oldValue;
					a41 recomposeScope2 = invalidation.b;
					if (recomposeScope2 != null) {
						invalidation.b = null;
						invalidation.f = null;
						invalidation.g = null;
						recomposeScope2.n = true;
					}
				}
				return unit;
		}
	}
}
