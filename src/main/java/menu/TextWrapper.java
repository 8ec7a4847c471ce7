package menu;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public class TextWrapper {
	Vector lines;
	Font font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	int fontHeight = font.getHeight();
	TextWrapper() {
	}

	/**
	 * Splits on spaces and wraps to the given width. Words are kept with their trailing space; a
	 * space is added after the last word if the text does not end with one.
	 */
	public Vector wrap(String str, int width) {
		lines = new Vector();
		int pjgline=0;
		String lineRTL="";
		boolean forcedBreak=false; //true jika kata diawali '\n' (baris baru dipaksa)
		if (!str.endsWith(" ")) str = str + " ";
		int spasi= str.indexOf(' ',0);
      String str1=str.substring(0,spasi+1);
      if(str1.charAt(0)=='\n'){
			str1= str1.substring(1,str1.length());
         }
		while (spasi!= -1){
				pjgline=pjgline+ws(str1);
			if (pjgline <= width && forcedBreak==false) {
				lineRTL = lineRTL + str1;
         		}
				else {
					lines.addElement(lineRTL);
					lineRTL=str1;       pjgline=ws(str1);
					if (forcedBreak){ forcedBreak=false; }                           
         	}
				int awal = spasi+1;					//(1)awal kata berikutnya setelah spasi
				// Stops after the word that ends the text has been added to a line.
				if (awal == str.length())
					{
                        lines.addElement(lineRTL);
                        break;				}
				spasi = str.indexOf(' ', awal);		//(2)posisi spasi berikutnya
         	str1 = str.substring(awal, spasi + 1);
				if(str1.charAt(0)=='\n'){					//(3)buang '\n' di awal kata
					str1= str1.substring(1,str1.length());
					forcedBreak=true;
         	}
      	}
		return lines;
	}
	
	public int ws(String str) {
		return font.stringWidth(str);
	}
}
