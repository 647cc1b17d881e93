package q6;

/**
 * Stands for kotlinx.serialization.UnknownFieldException (thrown by generated serializers for an
 * element index they don't know) under its R8 name; the real exception is final, so this one
 * carries the same message through the same base, SerializationException.
 */
public class j_2 extends kotlinx.serialization.SerializationException {

    public j_2(int index) {
        super("An unknown field for index " + index);
    }
}
