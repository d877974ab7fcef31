/*
 * Guava Function over a fixed Network. Mode 0 maps an edge to its incident nodes as an
 * EndpointPair; mode 1 and any other mode pass the network and input to ImmutableNetwork's static
 * b and a.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.graph;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkNodeFunction implements Function {
    public final int mode;
    public final Network network;

    public NetworkNodeFunction(Network network, int i) {
        this.mode = i;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        int i = this.mode;
        Network network = this.network;
        switch (i) {
            case 0:
                // incidentNodes throws IllegalArgumentException when the input is not an edge of
                // this network.
                return network.incidentNodes(obj);
            case 1:
                return ImmutableNetwork.b(network, obj);
            default:
                return ImmutableNetwork.a(network, obj);
        }
    }
}
