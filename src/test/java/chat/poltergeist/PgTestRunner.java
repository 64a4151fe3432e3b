package chat.poltergeist;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import apiserver.ApiServer;

/**
 * Runs the tests under Robolectric against one API server stand-in, started on a free port before
 * any application is created, and points the app's settings at it. The server's classes are shared
 * with the sandbox, so tests reach the same server object. When poltergeist.api_base_url is given
 * (the launcher, against a server started on its own), no server is started.
 */
public class PgTestRunner extends RobolectricTestRunner {
	public static ApiServer server;

	public PgTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		// A runner is built per test class. Under the lock only the first starts a server, and
		// later ones find the property already set.
		synchronized (PgTestRunner.class) {
			String url = System.getProperty("poltergeist.api_base_url");
			if (url == null) {
				// Port 0 lets the system pick a free port.
				server = ApiServer.start(0);
				url = "http://localhost:" + server.getPort() + "/";
				System.setProperty("poltergeist.api_base_url", url);
			}
			if (System.getProperty("poltergeist.layer_app_id") == null) {
				// Layer calls go to the same server, under layer/.
				System.setProperty("poltergeist.layer_app_id", url + "layer/");
			}
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("apiserver")
				.doNotAcquireClass(PgTestRunner.class)
				.build();
	}
}
