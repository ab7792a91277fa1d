// Stand-in for the Pangle ad SDK's bridge interface (com.bykv.vk.openvk.api.proto.Bridge): the
// ad service is not rebuilt; only the members the app calls.
package com.bykv.vk.openvk.api.proto;

/** A call target: a method id with its values, and the values it holds itself. */
public interface Bridge {
    <T> T call(int methodId, ValueSet values, Class<T> returnType);

    ValueSet values();
}
