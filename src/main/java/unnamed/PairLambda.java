package unnamed;


import kotlin.Unit;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class PairLambda extends FunctionBase implements Function2 {

    public final Object first;

    public final Object second;

    public final byte actionType;

    public PairLambda(Object obj, Object obj2, int i, byte b) {
        super(2);
        actionType = b;
        first = obj;
        second = obj2;
    }

    public PairLambda(Object obj, Object obj2, byte b) {
        super(2);
        actionType = b;
        first = obj;
        second = obj2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (actionType) {
            default: {
                final Composer composer = (Composer)o;
                if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppHelper.renderItems((ItemGroup)first, (Map)second, composer, 64, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                final VectorComponent vectorComponent = ((VectorPainter)second).vectorComponent;
                if ((intValue & 0xB) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ((ComposableBlock)first).render(vectorComponent.viewportWidth, vectorComponent.viewportHeight, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                SurfaceRenderer.draw((SurfaceSpec)first, (ComposableBlock)second, composer, 49);
                return Unit.INSTANCE;
            }
            case 4: {
                final ChainNode chainNode = (ChainNode)o;
                final ChainElement chainElement = (ChainElement)o2;
                final NodeOwner nodeOwner = (NodeOwner)first;
                chainNode.getClass();
                chainElement.getClass();
                if (chainElement instanceof AttachedElement) {
                    final AttachedElement attachedElement = (AttachedElement)chainElement;
                    final ItemVector itemVector = (ItemVector)second;
                    final int size = itemVector.size;
                    // Index of the attachment already bound to this element, or -1.
                    int index = -1;
                    final Object[] items = itemVector.items;
                    for (int k = 0; k < size; k++) {
                        if (((Attachment)items[k]).element == attachedElement) {
                            index = k;
                            break;
                        }
                    }
                    Attachment attachment;
                    if (index < 0) {
                        attachment = new Attachment(chainNode, attachedElement);
                    }
                    else {
                        attachment = (Attachment)itemVector.removeAt(index);
                        attachment.getClass();
                        attachment.node = chainNode;
                    }
                    chainNode.attachments.add(attachment);
                }
                if (chainElement instanceof LinkedElement) {
                    final LinkedElement linkedElement = (LinkedElement)chainElement;
                    ChainNode c2;
                    for (c2 = chainNode.next; c2 != null && c2.element != linkedElement; c2 = c2.next) {}
                    if (c2 == null) {
                        c2 = new ChainNode(nodeOwner, linkedElement);
                    }
                    else {
                        final ChainNode previous = c2.previous;
                        if (previous != null) {
                            previous.next = c2.next;
                        }
                        final ChainNode c3 = c2.next;
                        if (c3 != null) {
                            c3.previous = previous;
                        }
                    }
                    c2.next = chainNode.next;
                    final ChainNode c4 = chainNode.next;
                    if (c4 != null) {
                        c4.previous = c2;
                    }
                    chainNode.next = c2;
                    c2.previous = chainNode;
                    return c2;
                }
                return chainNode;
            }
            case 3: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                composer.startReplaceableGroup(935231726);
                final LocalValueBinding[] array = (LocalValueBinding[])first;
                final LocalsMap i2 = (LocalsMap)second;
                composer.startReplaceableGroup(721128344);
                final LocalsMap emptyMap = LocalsMap.EMPTY;
                final LocalsMapBuilder builder = new LocalsMapBuilder(emptyMap);
                for (int length = array.length, j = 0; j < length; ++j) {
                    final LocalValueBinding binding = array[j];
                    final boolean c5 = binding.canOverride;
                    final BaseHolder a2 = binding.local;
                    if (c5 || !i2.containsKey(a2)) {
                        builder.put(a2, a2.wrapState(binding.value, composer));
                    }
                }
                final LocalsMap a3 = builder.build();
                composer.endGroup(false);
                composer.endGroup(false);
                return a3;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                BinarySearchUtil.renderEmitter((FlowEmitter)first, (BooleanState)second, composer, 49);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                AppUtils4.renderTask((ChainedTask)first, (CoroutineLambda1)second, composer, 7);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                CompositionHost.provideLocals((AndroidComposeView)first, (Function2)second, composer, 9);
                return Unit.INSTANCE;
            }
        }
    }
}
