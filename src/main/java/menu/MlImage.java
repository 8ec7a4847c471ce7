/*
 * Loads /images/ml.png as an Image, returning null if loading throws.
 */
package menu;

import javax.microedition.lcdui.Image;

public class MlImage {
	public Image gm(){
		Image img = null;
		try {
			img = Image.createImage("/images/ml.png");
			}
		catch (Exception ex) {}
    	return img;
	}	
}
