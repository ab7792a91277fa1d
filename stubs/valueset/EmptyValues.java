// Stand-in for the Pangle ad SDK's empty value set (valueset.EmptyValues): the ad service is not
// rebuilt; only the members the app calls.
package valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** A value set with nothing in it: every int slot reads 0 and every object slot null. */
public final class EmptyValues implements ValueSet {
    public static final ValueSet EMPTY = new EmptyValues();

    private EmptyValues() {
    }

    @Override
    public int intValue(int key) {
        return 0;
    }

    @Override
    public <T> T objectValue(int key, Class<T> type) {
        return null;
    }
}
