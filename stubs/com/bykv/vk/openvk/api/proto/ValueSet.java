// Stand-in for the Pangle ad SDK's value set (com.bykv.vk.openvk.api.proto.ValueSet): the ad
// service is not rebuilt; only the members the app calls.
package com.bykv.vk.openvk.api.proto;

/** Values of a bridge call, by slot number. */
public interface ValueSet {
    int intValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
