/*
 * Tests an applet by setting the java.version system property and giving it one dynamic proxy as
 * both stub and context, then checking what init produces for a newer version, a version below
 * 1.5, and a missing code base.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Label;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import junit.framework.TestCase;

public class GetJavaVersionTest extends TestCase implements InvocationHandler {
	private URL codeBase;
	private Object shown;

	/**
	 * Every stub and context call lands here: getParameter returns the same page for any name,
	 * showDocument records its URL, and other calls return the proxy itself.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("getCodeBase")) return codeBase;
		if (name.equals("getParameter")) return "wcp/start.html";
		if (name.equals("showDocument")) shown = args[0];
		return proxy;
	}

	private GetJavaVersion start(String version, URL base) {
		System.setProperty("java.version", version);
		codeBase = base;
		GetJavaVersion applet = new GetJavaVersion();
		// Both interfaces on one proxy let getAppletContext return that same proxy.
		applet.setStub((AppletStub) Proxy.newProxyInstance(null,
			new Class[] {AppletStub.class, AppletContext.class}, this));
		applet.init();
		return applet;
	}

	public void testShowsPageOnNewJava() throws Exception {
		start("9-ea", new URL("http://example.org/app/"));
		assertEquals("http://example.org/app/wcp/start.html", String.valueOf(shown));
	}

	public void testAsksForUpdateBelowOneFive() {
		GetJavaVersion applet = start("1.4.2", null);
		assertEquals(Color.cyan, applet.getBackground());
		assertEquals(5, applet.getComponentCount());
		assertEquals("1.4.2", ((Label) applet.getComponent(1)).getText());
		assertNull(shown);
	}

	public void testReportsPageWithoutUrl() {
		Label label = (Label) start("1.8.0_45", null).getComponent(0);
		assertEquals("Can not process page: wcp/start.html", label.getText());
	}
}
