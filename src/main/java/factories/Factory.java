// Stands for dagger.internal.Factory: a javax.inject.Provider (get()) of the app's merged holders.
package factories;

public interface Factory<T> extends javax.inject.Provider<T> {
}
