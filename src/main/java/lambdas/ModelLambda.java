package lambdas;

/**
 * An R8-merged lambda of the models, chosen by kind (Contact holds kind 1). Nothing in the app
 * calls it, so it keeps only its kind.
 */
public final class ModelLambda {
    public final int kind;

    public ModelLambda(int kind) {
        this.kind = kind;
    }
}
