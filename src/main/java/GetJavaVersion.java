/*
 * Reads the running JVM's version and, when it is below 1.5, shows labels asking the user to
 * update; otherwise it sends the browser to the page named by the WCPLink parameter, resolved
 * against the code base.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Label;
import java.io.IOException;
import java.net.URL;
import java.util.StringTokenizer;

public class GetJavaVersion extends Applet {
	
    public void init() {
    	setBackground(Color.cyan);
        
        String javaVersion = System.getProperty("java.version");
        // Drops anything after the first "-" and splits the rest on dots, so "1.4.2_05" gives
        // major "1" and minor "4".
        StringTokenizer st = new StringTokenizer ( new StringTokenizer ( javaVersion, "-" ).nextToken(), "." );
        String majorString = st.nextToken();
        // Version strings such as "9" or "10" carry no minor part
        String minorString = st.hasMoreTokens() ? st.nextToken() : "0";
        System.out.println("JVM version: "+ System.getProperty("java.version"));
        int majornumber = Integer.parseInt(majorString);
        int minornumber = Integer.parseInt(minorString);
        // "1.4.2" gives 1*10+4 = 14, below 15; "1.6.0" gives 16.
        int fullversion = majornumber *10 + minornumber;
        if(fullversion<15) {
        	this.add(new Label("Java version found:"),null);
        	this.add(new Label( javaVersion),null);
        	this.add(new Label( "The minimum requirement is version 1.5"),null);
        	this.add(new Label( "Please visit http://www.java.com"),null);
        	this.add(new Label( "to update to the latest version."),null);
        } else {
            String sURL = getParameter("WCPLink");
            try {
    			// A malformed URL throws MalformedURLException, a subclass of IOException, so it
    			// lands in the catch below.
    			URL url = new URL(getCodeBase() + sURL);
 			getAppletContext().showDocument(url);
			} catch (IOException e1) {
				this.add(new Label( "Can not process page: " + sURL),null);
			}
       }
  	}
}
