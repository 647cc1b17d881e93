package start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * Runs the app under Robolectric, its host, with the stand-ins in stubs/ in place: the device's
 * AndroidKeyStore and the app's backend server. The start and the tests run through it.
 */
public class StartRunner extends RobolectricTestRunner {
    static {
        AndroidKeyStoreStandIn.install();
    }

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Android installs the manifest's content providers (FirebaseInitProvider, androidx.startup's
     * InitializationProvider for WorkManager) before Application.onCreate; Robolectric does so when
     * asked. Its test environment lives in the sandbox's class loader, so it is asked by name.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The backend stand-in of this sandbox, started before the app so its setting points there.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        loader.loadClass("stubs.backend.BackendServer").getMethod("shared").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
