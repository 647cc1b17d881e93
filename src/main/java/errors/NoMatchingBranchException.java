package errors;

/**
 * Stands for kotlin.NoWhenBranchMatchedException (kotlin-stdlib) under a readable name.
 */
public class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {

    public NoMatchingBranchException() {
        super();
    }
}
