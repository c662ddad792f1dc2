/*
 * Bounds the position of layout anchors by walking the anchor dependency graph recursively from
 * one anchor. computeEarliestTime pushes a time forward through dependent anchors of other runs
 * and keeps the maximum, while computeLatestTime mirrors it with the minimum. Both stop at
 * HelperRun anchors and cross a run between its ends using its wrap dimension.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {

    public ArrayList nodes;
    public LayoutRun node;

    /**
     * Returns the smallest time reachable from vertex, starting from time; with no dependencies on
     * other runs and vertex not the run's end node, the result is time itself.
     */
    public static long computeLatestTime(AnchorNode vertex, long time) {
        LayoutRun node = vertex.run;
        ArrayList outgoingVertices = vertex.dependencies;
        if (node instanceof HelperRun) {
            return time;
        }

        int outgoingVerticesCount = outgoingVertices.size();
        long computationResult = time;

        for (int i = 0; i < outgoingVerticesCount; i++) {
            AnchorDependency outgoingVertex = (AnchorDependency) outgoingVertices.get(i);
            if (outgoingVertex instanceof AnchorNode) {
                AnchorNode outgoingNode = (AnchorNode) outgoingVertex;
                // Dependencies inside the same run are skipped, so this loop follows only edges to
                // other runs, adding each node's margin at every step.
                if (outgoingNode.run != node) {
                    computationResult = Math.min(computationResult, computeLatestTime(outgoingNode, outgoingNode.margin + time));
                }
            }
        }

        AnchorNode leftVertex = node.endNode;
        AnchorNode rightVertex = node.startNode;
        // From the end node the run's wrapped size is subtracted to reach its start node; time
        // 100, wrap 30 and start margin 5 give a subtotal of 70 and a candidate of 65.
        if (vertex == leftVertex) {
            long subtotal = time - node.getWrapDimension();
            computationResult = Math.min(computationResult, computeLatestTime(rightVertex, subtotal));
            computationResult = Math.min(computationResult, subtotal - rightVertex.margin);
        }

        return computationResult;
    }

    public static long computeEarliestTime(AnchorNode vertex, long time) {
        LayoutRun node = vertex.run;
        ArrayList outgoingVertices = vertex.dependencies;
        if (node instanceof HelperRun) {
            return time;
        }

        int outgoingVerticesCount = outgoingVertices.size();
        long computationResult = time;

        for (int i = 0; i < outgoingVerticesCount; i++) {
            AnchorDependency outgoingVertex = (AnchorDependency) outgoingVertices.get(i);
            if (outgoingVertex instanceof AnchorNode) {
                AnchorNode outgoingNode = (AnchorNode) outgoingVertex;
                if (outgoingNode.run != node) {
                    computationResult = Math.max(computationResult, computeEarliestTime(outgoingNode, outgoingNode.margin + time));
                }
            }
        }

        AnchorNode rightVertex = node.startNode;
        AnchorNode leftVertex = node.endNode;
        // Mirror of the end-node case: time 100, wrap 30 and end margin 5 give 130 and a candidate
        // of 125.
        if (vertex == rightVertex) {
            long subtotal = time + node.getWrapDimension();
            computationResult = Math.max(computationResult, computeEarliestTime(leftVertex, subtotal));
            computationResult = Math.max(computationResult, subtotal - leftVertex.margin);
        }

        return computationResult;
    }
}
