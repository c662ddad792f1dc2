/*
 * Two-argument function whose behaviour is chosen by actionType, with first and second as the
 * state it captured. Type 6 renders a vector painter's content and type 5 draws a surface, both
 * inside a composition. Type 4 folds one chain element into a linked chain of nodes and returns
 * the node that should take the next element. Types 0 to 3 and any other value throw
 * UnsupportedOperationException.
 */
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
                throw new UnsupportedOperationException("Compose internals");
            }
            case 6: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                final VectorComponent vectorComponent = ((VectorPainter)second).vectorComponent;
                // Skips the group when the changed bits masked by 0xB equal 2 and the composer
                // allows skipping. For example, 2 & 0xB = 2 skips and 3 & 0xB = 3 renders.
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
                // Both arguments are checked for null by getClass(), which throws
                // NullPointerException.
                chainNode.getClass();
                chainElement.getClass();
                // An attached element reuses the attachment already bound to that same element
                // instance, if the vector holds one. Removing it from the vector means it can be
                // claimed only once. If none is found, a new attachment is made, and in both cases
                // the attachment is added to the current node.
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
                // A linked element is searched for forward from the next node by identity. If
                // found, the node is unlinked from its place. If not, a new node is made for
                // nodeOwner. In both cases the node is then spliced in right after chainNode and
                // returned. For example, with A->B->C and an element that matches C, the result is
                // A->C->B and C is returned.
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
                // An element that is not linked leaves the chain position unchanged.
                return chainNode;
            }
            case 3: {
                throw new UnsupportedOperationException("Compose internals");
            }
            case 2: {
                throw new UnsupportedOperationException("Compose internals");
            }
            case 1: {
                throw new UnsupportedOperationException("Compose internals");
            }
            case 0: {
                throw new UnsupportedOperationException("Compose internals");
            }
        }
    }
}
