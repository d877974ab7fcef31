/*
 * Assembles and runs a flow pipeline for a read-aloud controller, suspending the caller until
 * collection ends. The controller's own body and its sourceFlow feed the chain. The precision flag
 * reaches only the mapping stage.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.flow.BlockFlow
import com.bytedance.sdk.commonsdk.biz.proguard.flow.CatchingFlow
import com.bytedance.sdk.commonsdk.biz.proguard.flow.EachFlow
import com.bytedance.sdk.commonsdk.biz.proguard.flow.Flows
import com.bytedance.sdk.commonsdk.biz.proguard.flow.StartingFlow

// Builds the controller's flow chain and collects it until it completes.
suspend fun PrecisionFlowCollector(controller: ReadAloudController, precision: Boolean) {
    // Stages wrap outward in this order: controller body, start action, a combine with sourceFlow,
    // a zero-capacity buffer, the precision mapping, a per-item controller action, and an error
    // handler; nothing runs until collectFlow.
    BlockFlow(ControllerFlowBody(controller, null))
        .let { body ->
            StartingFlow(ControllerStartAction(controller, null), body)
        }
        .let { upstream ->
            Flows.withCapacity(
                Flows.combineFlows(controller.sourceFlow, CombineTransform(null, controller), upstream),
                0
            )
        }
        .let { buffered ->
            Flows.mapFlow(PrecisionTransform(controller, precision, null), buffered)
        }
        .let { mapped ->
            EachFlow(mapped, ControllerEachAction(controller, null))
        }
        .let { processed ->
            CatchingFlow(processed, ErrorAction(null))
        }
        .let { completed ->
            Flows.collectFlow(completed)
        }
}
