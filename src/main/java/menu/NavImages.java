/*
 * Each method loads one fixed image resource and returns it, or null if createImage throws;
 * nothing is cached, so each call decodes the file again.
 */
package menu;

import javax.microedition.lcdui.Image;

public class NavImages {
	public Image atas() {
		Image img = null;
		try {
			img = Image.createImage("/images/c.png");
			}
		catch (Exception ex) {}
    	return img;
	}	

	public Image bawah() {
		Image img = null;
		try {
			img = Image.createImage("/images/b.png");
			}
		catch (Exception ex) {}
    	return img;
	}	

	public Image kanan() {
		Image img = null;
		try {
			img = Image.createImage("/images/e.png");
			}
		catch (Exception ex) {}
    	return img;
	}	

	public Image kiri() {
		Image img = null;
		try {
			img = Image.createImage("/images/d.png");
			}
		catch (Exception ex) {}
    	return img;
	}	

	public Image corner() {
		Image img = null;
		try {
			// Unlike the others, this path has no .png extension and is loaded as given.
			img = Image.createImage("/images/cr");
			}
		catch (Exception ex) {}
    	return img;
	}		
}
