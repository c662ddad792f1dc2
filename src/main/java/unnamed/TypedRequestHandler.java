/*
 * Handles a request for one of three target kinds. Each constructor sets kind and payload
 * together, and both are final, so the cast in process always matches the payload's type. process
 * resolves a non-null payload with a fresh QueryParams and dispatches the result to uiLinker. A
 * null payload falls back to BaseController.process.
 */
package unnamed;

public final class TypedRequestHandler extends BaseController {

    public final byte kind;
    public final ItemHolder4 payload;

    /**
     * The TargetA constructor passes a SignalCode built with 28 to the base, and the TargetB one a
     * ControlCode built with 29. The TargetC constructor passes the caller's RequestFactory.
     */
    public TypedRequestHandler(AdLoader3 mixedUiHandler, GifViewConfig uiControl, TargetA targetA) {
        super(new SignalCode((byte) 28), mixedUiHandler, uiControl);
        this.kind = 0;
        this.payload = targetA;
    }

    public TypedRequestHandler(AdLoader3 mixedUiHandler, GifViewConfig uiControl, TargetB targetB) {
        super(new ControlCode((byte) 29), mixedUiHandler, uiControl);
        this.kind = 1;
        this.payload = targetB;
    }

    public TypedRequestHandler(RequestFactory serviceControl, AdLoader3 mixedUiHandler, GifViewConfig uiControl, TargetC targetC) {
        super(serviceControl, mixedUiHandler, uiControl);
        this.kind = 2;
        this.payload = targetC;
    }

    @Override
    public final void process(Request2 uiLinker, NetworkStateChecker uiManager) {
        switch (kind) {
            case 1: {
                TargetB targetB = (TargetB) payload;
                if (targetB != null) {
                    QueryParams queryParams = new QueryParams();
                    TargetB updated = (TargetB) resolveTarget(targetB, queryParams);
                    // When resolveTarget returns null, the QueryParams it was given is dispatched
                    // with the null result; a non-null result is paired with a new QueryParams
                    // instead.
                    dispatchResult(updated, updated != null ? new QueryParams() : queryParams, uiLinker);
                    return;
                }
                // A null payload leaves the request to the base controller.
                super.process(uiLinker, uiManager);
                return;
            }
            case 2: {
                QueryParams queryParams = new QueryParams();
                TargetC targetC = (TargetC) payload;
                if (targetC != null) {
                    TargetC updated = (TargetC) resolveTarget(targetC, queryParams);
                    dispatchResult(updated, updated != null ? new QueryParams() : queryParams, uiLinker);
                    return;
                }
                super.process(uiLinker, uiManager);
                return;
            }
            // Reached only for kind 0, the TargetA case, because the constructors set no other
            // value.
            default: {
                QueryParams queryParams = new QueryParams();
                TargetA targetA = (TargetA) payload;
                if (targetA != null) {
                    TargetA updated = (TargetA) resolveTarget(targetA, queryParams);
                    dispatchResult(updated, updated != null ? new QueryParams() : queryParams, uiLinker);
                    return;
                }
                super.process(uiLinker, uiManager);
                return;
            }
        }
    }
}
