package menu;

import java.io.InputStream;

public class DataReader {
	public byte[] readIndex() {
        // Fixed size matching the image offsets in ImageLoader; one read() call may return fewer
        // bytes.
        byte[] ix = new byte[9264];
        InputStream is = getClass().getResourceAsStream("/data/index");
         try {
             is.read(ix);
         }
         catch (Exception e) {
			// Any read failure, including a missing resource, quits the app.
			Main.quitApp();
		 }
         return ix;
    }
	

}
