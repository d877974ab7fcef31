/*
 * Guava Function whose meaning depends on mode. Mode 0 treats the input as an edge of a Network
 * and returns the endpoint opposite the stored node. Any other mode treats the input as a node of
 * a ValueGraph and returns the value on the edge from the stored node to it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.graph;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class NetworkEdgeFunction implements Function {
    public final int mode;
    public final java.lang.Object graph;
    public final java.lang.Object node;

    public NetworkEdgeFunction(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.mode = i;
        this.graph = obj;
        this.node = obj2;
    }

    @Override // com.google.common.base.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        int i = this.mode;
        java.lang.Object obj2 = this.node;
        java.lang.Object obj3 = this.graph;
        switch (i) {
            case 0:
                // adjacentNode throws IllegalArgumentException when the stored node is not an
                // endpoint of this edge.
                return ((Network) obj3).incidentNodes(obj).adjacentNode(obj2);
            default:
                // With a default of null, a missing edge yields null, which requireNonNull turns
                // into a NullPointerException.
                return java.util.Objects.requireNonNull(((ValueGraph) obj3).edgeValueOrDefault(obj2, obj, null));
        }
    }
}
