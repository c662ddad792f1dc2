/*
 * Keeps the ElementId given at construction. It records the ElementId found under
 * ElementKeys.IDENTIFIER when onResolve runs and the LayoutNode passed to attach. resolvedId and
 * sinkRef stay null until those callbacks run.
 */
package unnamed;

public final class IdentifierHandler implements ContextElement2, Attachable {
   public final ElementId identifier;
   public LayoutNode sinkRef;
   public ElementId resolvedId;

   public IdentifierHandler(ElementId identifier) {
      this.identifier = identifier;
   }

   @Override
   public final void onResolve(ContextElements elements) {
      this.resolvedId = (ElementId)elements.get(ElementKeys.IDENTIFIER);
   }

   @Override
   public final void attach(LayoutNode sink) {
      this.sinkRef = sink;
   }
}
