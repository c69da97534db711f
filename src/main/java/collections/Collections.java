package collections;

import java.util.Arrays;
import java.util.List;

public final class Collections {

    public static List<Object> asList(Object... items) {
        return Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
