/*
 * Cuts one resource blob, read once in the constructor, into a 908-byte index text and six images
 * stored end to end. tix turns the first slice into a String, and each image method copies its
 * slice into its own array and decodes it with Image.createImage. Every call copies and decodes
 * again, so only the byte arrays persist between calls.
 */
package menu;

import javax.microedition.lcdui.Image;

public class ImageLoader{
   DataReader reader;
   /**
    * These are slice lengths in blob order. Each method's start offset is the sum of the lengths
    * before it plus one, so changing one length shifts every later slice, and the total must stay
    * at 9675.
    */
   int indexSize=908;
   int defLen  = 1582;
   int brLen   = 1463;
   int mrLen   = 1463;
   int hjLen   = 1463;
   int lhLen   = 1463;
   int bgLen   = 1332;

   byte[] ix, 
          indexBytes= new byte[indexSize], 
          defBytes  = new byte[defLen], 
          brBytes   = new byte[brLen], 
          mrBytes   = new byte[mrLen], 
          hjBytes   = new byte[hjLen], 
          lhBytes   = new byte[lhLen], 
          bgBytes   = new byte[bgLen]; 

   ImageLoader() {
      reader = new DataReader(); 
      ix = reader.readIndex();
   }

   /**
    * Builds the index text with one char per byte from the blob's first 908 bytes, keeping a copy
    * in indexBytes.
    */
   public String tix(){
      String str = "";
      for (int i=0;i<indexBytes.length;i++) {
         indexBytes[i] = ix[i];
         str+=(char)indexBytes[i];
      }
      return str;
   }

   public Image def(){
      for (int i=0;i<defBytes.length;i++) {
          // Offset indexSize+1 leaves byte 908, between the index text and this image, unread.
          defBytes[i] = ix[i+indexSize+1];
      }
      return Image.createImage(defBytes,0, defBytes.length);
   }

   public Image br(){
      for (int i=0;i<brBytes.length;i++) {
         brBytes[i] = ix[i+indexSize+defLen+1];
      }
      return Image.createImage(brBytes,0, brBytes.length);
   }

   public Image mr(){
      for (int i=0;i<mrBytes.length;i++) {
         mrBytes[i] = ix[i+indexSize+defLen+brLen+1];
      }
      return Image.createImage(mrBytes,0, mrBytes.length);
   }

   public Image hj(){
      for (int i=0;i<hjBytes.length;i++) {
         hjBytes[i] = ix[i+indexSize+defLen+brLen+mrLen+1];
      }
      return Image.createImage(hjBytes,0, hjBytes.length);
   }

   public Image lh(){
      for (int i=0;i<lhBytes.length;i++) {
         lhBytes[i] = ix[i+indexSize+defLen+brLen+mrLen+hjLen+1];
      }
      return Image.createImage(lhBytes,0, lhBytes.length);
   }

   public Image bg(){
      for (int i=0;i<bgBytes.length;i++) {
         // bg ends at byte 9674, the last of the 9675-byte blob DataReader reads.
         bgBytes[i] = ix[i+indexSize+defLen+brLen+mrLen+hjLen+lhLen+1];
      }
      return Image.createImage(bgBytes,0, bgBytes.length);
   }

}
