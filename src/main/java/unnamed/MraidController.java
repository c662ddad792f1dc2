/*
 * Serves several unrelated roles through shared Object fields, with the constructor choosing the
 * role. The roles are a measure-and-place scheduler over RenderNode trees, a TabLayout/ViewPager2
 * pairing, a script bridge over the view stored in webView, and an asset holder with API-level
 * bytes. As scheduler, enqueueNode and scheduleLayout flag nodes and add them to the sorted set in
 * handler. flushQueue drains that set through processNode while isReady marks a flush in progress,
 * and placed nodes gather in the layoutState list for flushLayout. As bridge, notifyError and
 * updateMraidState send javascript: URLs through executeJs.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public final class MraidController implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o {
    /**
     * In the scheduler role this is true only while flushQueue drains. enqueueNode and
     * scheduleLayout return true only when it is false, and recomputeTree requires it. The Context
     * constructor sets it from its argument instead.
     */
    public boolean isReady;
    public final Object host;
    public final Object handler;
    public Object layoutState;
    public Object webView;
    /**
     * In the scheduler role this holds ordinal-1 nodes deferred by enqueueNode, which processNode
     * re-enqueues and then clears. The other roles keep a path string or the bridge view here.
     */
    public Object pendingQueue;
    /**
     * In the scheduler role this holds the root constraints, read as a TimeHolder; while it is
     * null, flushQueue skips draining. In the bridge role it holds the view's error value.
     */
    public Object unrecoverableError;

    /**
     * Scheduler constructor: handler wraps the sorted node set and layoutState the list of placed
     * nodes. webView gets an empty 16-slot node list read by flushQueue, and pendingQueue the
     * deferred list. unrecoverableError stays null until assigned.
     */
    public MraidController(RenderNode rq) {
        rq.getClass();
        this.host = rq;
        this.handler = new ObjectHolderAdapter((byte) 14);
        this.layoutState = new CallbackBridge((byte) 8);
        RenderNode[] rqs = new RenderNode[16];
        EventList dk = new EventList();
        dk.items = rqs;
        dk.size = 0;
        this.webView = dk;
        this.pendingQueue = new ArrayList<>();
    }

    public MraidController(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurer configurer) {
        this.host = tabLayout;
        this.handler = viewPager;
        this.layoutState = configurer;
    }

    /**
     * Bridge constructor: handler and layoutState hold the same shared flow, and webView and
     * pendingQueue the same view, whose callback is built around this controller.
     */
    public MraidController(Context context, ScopeHolder scope, boolean ready) {
        context.getClass();
        this.isReady = ready;
        IoDispatcher ioDispatcher = DispatcherHolder.dispatcher;
        ListHandler listHandler = ListHandlers.handler;
        this.host = new AdCallback2(scope.getContext().plus(listHandler));
        this.handler = AppUtils3.createSharedFlowDefaults(0, 7);
        this.layoutState = this.handler;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e0 webView = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e0(context,
                new com.facebook.ads.a(this, (byte) 4));
        this.webView = webView;
        this.pendingQueue = webView;
        this.unrecoverableError = webView.getUnrecoverableError();
    }

    public MraidController(AssetManager manager, WorkRunner runner, CallbackBridge bridge, String path, File file) {
        this.isReady = false;
        this.host = bridge;
        this.pendingQueue = path;
        this.webView = file;
        int sdk = Build.VERSION.SDK_INT;
        byte[] versionBytes = null;
        // Select the version bytes matching the running API level.
        if (sdk <= 34) {
            switch (sdk) {
                case 26:
                    versionBytes = VersionBytes.API_26;
                    break;
                case 27:
                    versionBytes = VersionBytes.API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    versionBytes = VersionBytes.API_28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    versionBytes = VersionBytes.API_31;
                    break;
                default:
                    break;
            }
        }
        // Stays null below API 26 or above 34. For example, SDK 29 selects API_28 and SDK 33
        // selects API_31.
        this.handler = versionBytes;
    }

    /**
     * Runs the MraidAction synchronously on the calling thread rather than posting it.
     */
    public void postAction(int i, Serializable z) {
        MraidAction action = new MraidAction(this, i, z);
        action.run();
    }

    /**
     * Processes flagged descendants depth-first, children before their parent, and only during a
     * flush while the node itself is unflagged. A node is processed only if removeItem confirms it
     * was still in the set, so nothing is handled twice.
     */
    public void recomputeTree(RenderNode rq) {
        ObjectHolderAdapter c = (ObjectHolderAdapter) this.handler;
        if (((SortedNodeSet) c.target).isEmpty()) return;
        if (!isReady) {
            Logger3.illegalState("Check failed.");
            return;
        }
        if (rq.needsRemoval) {
            Logger3.illegalArgument("Failed requirement.");
            return;
        }
        EventList dk = rq.getChildren();
        int c1 = dk.size;
        if (c1 > 0) {
            Object[] items = dk.items;
            int i = 0;
            do {
                RenderNode rq1 = (RenderNode) items[i];
                if (rq1.needsRemoval && c.removeItem(rq1)) {
                    processNode(rq1);
                }

                // Children still flagged after processing are not descended into.
                if (!rq1.needsRemoval) {
                    recomputeTree(rq1);
                }

                ++i;
            } while (i < c1);
        }

        // The flag is checked again here because processing a child can call enqueueNode on this
        // parent and set it.
        if (rq.needsRemoval && c.removeItem(rq)) {
            processNode(rq);
        }
    }

    /**
     * Measures and places one node, returning whether remeasuring reported a change. An unattached
     * node continues only if needsRemoval is set with placementMode 1, or if its chain has a
     * current node after refresh. A change propagates to the parent: placementMode 1 re-enqueues
     * the parent, and 2 schedules its layout. Placed nodes join the layoutState list with
     * pendingLayout set, and pendingQueue is drained last.
     */
    public boolean processNode(RenderNode rq) {
        NodeChain r = rq.chain;
        RenderNode host = (RenderNode) this.host;
        ArrayList f = (ArrayList) this.pendingQueue;
        boolean flag = rq.attached;
        MeasureState measureState = rq.measureState;
        checkChain: {
            if (!flag) {
                if (rq.needsRemoval) {
                    if (rq.placementMode == 1) {
                        break checkChain;
                    }
                    r.refresh();
                    if ((RenderNode) r.current != null) {
                        break checkChain;
                    }
                }
                r.refresh();
                if ((RenderNode) r.current == null) {
                    return false;
                }
            }
        }

        boolean flag1;
        if (rq.needsRemoval) {
            TimeHolder n = null;
            TimeHolder constraints;
            // The root measures against the stored root constraints and other nodes reuse their
            // last constraints. A non-root node without stored constraints is not remeasured and
            // yields false.
            if (rq == host) {
                constraints = (TimeHolder) this.unrecoverableError;
                constraints.getClass();
            } else {
                constraints = null;
            }

            if (constraints != null) {
                // Phase 3 needs beforeMeasure first; the same rule guards beforePlace below.
                if (rq.phase == 3) {
                    rq.beforeMeasure();
                }

                flag1 = measureState.remeasure(constraints.value);
            } else {
                MeasureState y1 = rq.measureState;
                if (y1.hasConstraints) {
                    long d = y1.lastConstraints;
                    n = new TimeHolder(d);
                }

                if (n != null) {
                    if (rq.phase == 3) {
                        rq.beforeMeasure();
                    }

                    flag1 = y1.remeasure(n.value);
                } else {
                    flag1 = false;
                }
            }
            RenderNode rq1 = rq.getParentNode();
            if (flag1 && rq1 != null) {
                int i = rq.placementMode;
                if (i == 1) {
                    this.enqueueNode(rq1, false);
                } else if (i == 2) {
                    this.scheduleLayout(rq1, false);
                }
            }
        } else {
            flag1 = false;
        }

        if (rq.needsPlacement && rq.attached) {
            int i = rq.phase;
            if (rq == host) {
                if (i == 3) {
                    rq.beforePlace();
                }

                // Place the root with the placement context temporarily switched to this node.
                int width = measureState.outerNode.getWidth();
                LayoutOwner owner = rq.owner;
                int previousWidth = PlacementContext.parentWidth;
                LayoutOwner previousOwner = PlacementContext.owner;
                PlacementContext.parentWidth = width;
                PlacementContext.owner = owner;
                // Restoring both values afterwards leaves PlacementContext as it was before the
                // root was placed.
                PlacementContext.placeAt(PlacementContext.scope, measureState, 0, 0);
                PlacementContext.parentWidth = previousWidth;
                PlacementContext.owner = previousOwner;
            } else {
                if (i == 3) {
                    rq.beforePlace();
                }

                // A non-root node must already have been placed once. placing is reset in finally
                // even when that check throws.
                try {
                    rq.placing = true;
                    if (!measureState.isPlaced) {
                        throw new IllegalStateException("Check failed.");
                    }
                    measureState.place(measureState.lastPosition, measureState.lastZIndex, measureState.lastLayer);
                } finally {
                    rq.placing = false;
                }
            }
            ((EventList) ((CallbackBridge) this.layoutState).target).add(rq);
            rq.pendingLayout = true;
        }

        // Deferred nodes are re-enqueued only if still attached, and the list is cleared either
        // way.
        if (!f.isEmpty()) {
            int size = f.size();

            for (int i = 0; i < size; ++i) {
                RenderNode rq1 = (RenderNode) f.get(i);
                if (rq1.isAttached()) {
                    this.enqueueNode(rq1, false);
                }
            }

            f.clear();
        }

        return flag1;
    }

    /**
     * Drains the sorted set once per call. It needs an attached root and no flush already running;
     * otherwise it reports a failed requirement and returns false. isReady stays true during the
     * drain and is reset in finally. The result is true only when the root itself was processed
     * and its remeasure reported a change, and the callback runs only after a non-empty drain.
     */
    public boolean flushQueue(kotlin.jvm.functions.Function0 callback) {
        ObjectHolderAdapter c = (ObjectHolderAdapter) this.handler;
        SortedNodeSet b = (SortedNodeSet) c.target;
        RenderNode host = (RenderNode) this.host;
        boolean flag = host.isAttached();
        int i = 0;
        if (flag) {
            if (host.attached) {
                if (!this.isReady) {
                    boolean flag2;
                    if ((TimeHolder) this.unrecoverableError != null) {
                        this.isReady = true;

                        try {
                            if (!b.isEmpty()) {
                                flag2 = false;
                                while (!b.isEmpty()) {
                                    // Each node is removed before processNode, so a node that
                                    // processing re-adds is picked up again before the loop ends.
                                    RenderNode rq = (RenderNode) b.first();
                                    rq.getClass();
                                    c.removeItem(rq);
                                    boolean flag1 = this.processNode(rq);
                                    if (rq == host && flag1) {
                                        flag2 = true;
                                    }
                                }

                                if (callback != null) {
                                    callback.invoke();
                                }
                            } else {
                                flag2 = false;
                            }
                        } finally {
                            this.isReady = false;
                        }
                    } else {
                        flag2 = false;
                    }

                    // The webView node list is walked and cleared on every call that passes the
                    // checks, even without stored constraints. Each node's coordinators[4] chain
                    // receives onNodeRemoved for its layout node.
                    EventList e = (EventList) this.webView;
                    int c1 = e.size;
                    if (c1 > 0) {
                        Object[] items = e.items;
                        do {
                            LayoutNode layoutNode = ((RenderNode) items[i]).layoutNode;
                            for (NodeCoordinator coordinator = layoutNode.coordinators[4];
                                 coordinator != null;
                                 coordinator = (NodeCoordinator) coordinator.next) {
                                ((NodeObserver) (ChainedTask) ((CoordinatorNode) coordinator).element).onNodeRemoved(layoutNode);
                            }
                        } while (++i < c1);
                    }

                    e.clear();
                    return flag2;
                }
                Logger3.illegalArgument("Failed requirement.");
                return false;
            }
            Logger3.illegalArgument("Failed requirement.");
            return false;
        }
        Logger3.illegalArgument("Failed requirement.");
        return false;
    }

    /**
     * With flag true, the list is reset to hold only the root, marked pendingLayout. Nodes are
     * then visited from last to first in comparator order, only those with pendingLayout get
     * walkTree, and the list is cleared afterwards.
     */
    public void flushLayout(boolean flag) {
        EventList nodes = (EventList) ((CallbackBridge) this.layoutState).target;
        if (flag) {
            RenderNode b = (RenderNode) this.host;
            b.getClass();
            nodes.clear();
            nodes.add(b);
            b.pendingLayout = true;
        }

        // Sorting only [0, size) keeps the backing array's unused slots, which may be null, away
        // from the comparator.
        Arrays.sort(nodes.items, 0, nodes.size, SortComparator.INSTANCE);
        int size = nodes.size;
        if (size > 0) {
            int i = size - 1;
            Object[] items = nodes.items;
            do {
                RenderNode rq = (RenderNode) items[i];
                if (rq.pendingLayout) {
                    CallbackBridge.walkTree(rq);
                }
            } while (--i >= 0);
        }

        nodes.clear();
    }

    /**
     * Returns null when the asset can't be opened as a file descriptor, as happens for a
     * compressed asset. Other IOExceptions propagate.
     */
    public FileInputStream openAssetStream(AssetManager manager, String name) throws IOException {
        try {
            return manager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    /**
     * Flags a node for remeasuring according to its type ordinal. Ordinal 0 does nothing, 1 defers
     * the node to pendingQueue, 2 sets needsRemoval and may queue it, and any other value is
     * reported unreachable. With flag false, an already flagged node is left alone. Returns true
     * only when a node was flagged while no flush is running.
     */
    public boolean enqueueNode(RenderNode rq, boolean flag) {
        rq.getClass();
        int i = StringFormatter.ordinalOf(rq.nodeType);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Logger3.unreachable();
                    return false;
                }
                if (!rq.needsRemoval || flag) {
                    rq.needsRemoval = true;
                    addToQueue: {
                        // An unattached node is still queued if placementMode is 1 or its chain
                        // has a current node after refresh; otherwise it keeps the flag but is not
                        // queued.
                        if (!rq.attached && rq.placementMode != 1) {
                            NodeChain r = rq.chain;
                            r.refresh();
                            if ((RenderNode) r.current == null) {
                                break addToQueue;
                            }
                        }

                        RenderNode rq1 = rq.getParentNode();
                        // A node whose parent is already flagged is not added to the set.
                        if (rq1 == null || !rq1.needsRemoval) {
                            ((ObjectHolderAdapter) this.handler).addItem(rq);
                        }
                    }

                    if (!this.isReady) {
                        return true;
                    }
                }
            } else {
                ((ArrayList) this.pendingQueue).add(rq);
            }
        }
        return false;
    }

    /**
     * Flags a type-2 node for placement and queues it only if it is attached and its parent has
     * neither flag. Ordinals 0 and 1 are ignored and any other is reported unreachable. Returns
     * true only when flagged outside a flush.
     */
    public boolean scheduleLayout(RenderNode rq, boolean flag) {
        int i = StringFormatter.ordinalOf(rq.nodeType);
        if (i != 0 && i != 1) {
            if (i == 2) {
                // Reads as (!needsRemoval && !needsPlacement) || flag, so needsPlacement true with
                // flag false skips the node.
                if (!rq.needsRemoval && !rq.needsPlacement || flag) {
                    rq.needsPlacement = true;
                    if (rq.attached) {
                        RenderNode rq1 = rq.getParentNode();
                        if ((rq1 == null || !rq1.needsPlacement) && (rq1 == null || !rq1.needsRemoval)) {
                            ((ObjectHolderAdapter) this.handler).addItem(rq);
                        }
                    }

                    if (!this.isReady) {
                        return true;
                    }
                }
            } else {
                Logger3.unreachable();
            }
        }
        return false;
    }

    /**
     * JSONObject.quote wraps the error name and the message in escaped double quotes, so both
     * arrive as script string literals.
     */
    public void notifyError(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y error, String message) {
        error.getClass();
        this.executeJs("mraidbridge.notifyErrorEvent(" + JSONObject.quote(error.a) + ", " + JSONObject.quote(message) + ")");
    }

    public void executeJs(String script) {
        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e0) this.webView).loadUrl("javascript:".concat(script));
    }

    @Override
    public void destroy() {
        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e0) this.webView).destroy();
    }

    /**
     * Formats as left,top,width,height, so Rect(10, 20, 110, 70) gives "10,20,100,50".
     */
    public static String rectToString(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    /**
     * Formats as width,height, so the same rect gives "100,50".
     */
    public static String sizeToString(Rect rect) {
        return rect.width() + "," + rect.height();
    }

    /**
     * Sends the screen size, max size and both positions in one script, then a separate
     * size-change event with the current position's size, so the event arrives after the new
     * state.
     */
    public void updateMraidState(ControlBinder iz1) {
        iz1.getClass();
        String s1 = sizeToString((Rect) iz1.screenSize);
        String maxSize = sizeToString((Rect) iz1.maxSize);
        Rect currentPosition = (Rect) iz1.currentPosition;
        Rect defaultPosition = (Rect) iz1.defaultPosition;

        this.executeJs("\n                mraidbridge.setScreenSize(" + s1 + ");\n                mraidbridge.setMaxSize(" + maxSize + ");\n                mraidbridge.setCurrentPosition(" + rectToString(currentPosition) + ");\n                mraidbridge.setDefaultPosition(" + rectToString(defaultPosition) + ")\n            ");
        this.executeJs("mraidbridge.notifySizeChangeEvent(" + sizeToString(currentPosition) + ")");
    }
}
