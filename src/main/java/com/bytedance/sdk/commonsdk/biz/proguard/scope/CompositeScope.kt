/*
 * Combines several scopes into one by walking its list of scopes in the given order for each
 * operation, passing the same ContextReceiver along. The collecting calls share one result list
 * owned by the caller, and every scope appends to it. The name queries build a fresh list on each
 * call. Property decoration threads one descriptor through the chain of scopes. With an empty list
 * the collectors add nothing, the name queries return empty lists and the property comes back
 * unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.scope

import com.bytedance.sdk.commonsdk.biz.proguard.classes.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.containers.ContainerDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.context.ContextReceiver
import com.bytedance.sdk.commonsdk.biz.proguard.names.Name
import com.bytedance.sdk.commonsdk.biz.proguard.properties.PropertyDescriptor

// Forwards every call to each inner scope in order; name lists are concatenated.
class CompositeScope(@JvmField val scopes: List<ScopeBase>) : ScopeBase {

    context(ContextReceiver)
    override fun collectMembers(
        thisDescriptor: ClassDescriptor,
        result: ArrayList<Any>
    ) {
        // Results land in result in scope order, and nothing is deduplicated, so a member offered
        // by two scopes appears twice.
        for (scope in scopes) {
            scope.collectMembers(thisDescriptor, result)
        }
    }

    context(ContextReceiver)
    override fun collectFunctions(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>
    ) {
        for (scope in scopes) {
            scope.collectFunctions(thisDescriptor, name, result)
        }
    }

    context(ContextReceiver)
    override fun collectProperties(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableList<Any>
    ) {
        for (scope in scopes) {
            scope.collectProperties(thisDescriptor, name, result)
        }
    }

    context(ContextReceiver)
    override fun collectContainerMembers(
        thisDescriptor: ContainerDescriptor,
        name: Name,
        result: ArrayList<Any>
    ) {
        for (scope in scopes) {
            scope.collectContainerMembers(thisDescriptor, name, result)
        }
    }

    context(ContextReceiver)
    override fun getClassifierNames(thisDescriptor: ClassDescriptor): ArrayList<Name> {
        // A new list is built on each call; for example, scopes giving [a, b] and [b] yield [a, b,
        // b], with the duplicate kept.
        val names = ArrayList<Name>()
        for (scope in scopes) {
            names.addAll(scope.getClassifierNames(thisDescriptor))
        }
        return names
    }

    context(ContextReceiver)
    override fun getFunctionNames(thisDescriptor: ClassDescriptor): ArrayList<Name> {
        val names = ArrayList<Name>()
        for (scope in scopes) {
            names.addAll(scope.getFunctionNames(thisDescriptor))
        }
        return names
    }

    context(ContextReceiver)
    override fun getPropertyNames(thisDescriptor: ContainerDescriptor): ArrayList<Name> {
        val names = ArrayList<Name>()
        for (scope in scopes) {
            names.addAll(scope.getPropertyNames(thisDescriptor))
        }
        return names
    }

    // Each scope decorates the result of the previous one.
    context(ContextReceiver)
    override fun decorateProperty(
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptor
    ): PropertyDescriptor {
        // With scopes A then B, the result is B's decoration of A's output, so the order of the
        // scopes matters.
        var result = propertyDescriptor
        for (scope in scopes) {
            result = scope.decorateProperty(thisDescriptor, result)
        }
        return result
    }
}
