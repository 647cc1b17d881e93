package serial;

/**
 * Stands for kotlinx.serialization.UnknownFieldException again (see q6.j_2).
 */
public class UnknownElementException extends q6.j_2 {

    public UnknownElementException(int index) {
        super(index);
    }
}
