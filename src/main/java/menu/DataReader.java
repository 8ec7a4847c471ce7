package menu;

import java.io.InputStream;

public class DataReader {
	public byte[] readIndex() {
        // Fixed size matching the image offsets in ImageLoader; read() may return fewer bytes, so
        // it is called until the array is full or the stream ends.
        byte[] ix = new byte[9675];
        InputStream is = getClass().getResourceAsStream("/data/index");
         try {
             int n = 0, r;
             while (n < ix.length && (r = is.read(ix, n, ix.length - n)) > 0)
                 n += r;
             is.close();
         }
         catch (Exception e) {
			// Any read failure, including a missing resource, quits the app.
			Main.quitApp();
		 }
         return ix;
    }
	

}
