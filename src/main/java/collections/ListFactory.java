package collections;

import java.util.List;

/** Read-only lists made from arrays, as Kotlin's listOf makes them. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
