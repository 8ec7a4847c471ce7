/*
 * Full-screen reader for the pages of chapter screen.slc. loadPage reads one page file into
 * content as ']'-terminated chunks. fillLines lays chunks from a char offset into at most
 * lineCount rows for one screen and pushes the next screen's start onto offsets. gambar renders
 * rules, arrows and rows into an offscreen image that paint copies. Keys and taps move between
 * screens of a page through the offsets stack and between pages; while searching, a background
 * thread drives the same key handler until hadithNo reaches targetNo.
 */
package menu;

import com.fa;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ReaderCanvas extends Canvas implements Runnable {
	MenuCanvas screen;
	ChapterData chapterData;
    ImageLoader imageLoader;
    fa redText;
	Font font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	int fontHeight = font.getHeight();
	int width;
	int height;
    int lineCount;
    /**
     * This is a 1-based page within chapter screen.slc; the page keys keep it between 1 and
     * chapterData.pageCounts[screen.slc-1].
     */
    int pageNo;
    /**
     * Char index in content where the shown screen starts, always the start of a chunk.
     */
    int offset;
	/**
	 * Set by nhadits from '|' rows laid out while searching; run stops once it reaches targetNo.
	 */
	int hadithNo;
    int targetNo;
	Image offscreen,mrImage;
	/**
	 * While atEnd is false, the last entry of offsets is where the next screen starts and the one
	 * before it is where the shown screen starts. While atEnd is true, the last entry is the shown
	 * screen's start. lines holds the shown screen's rows.
	 */
	Vector offsets,lines;
	/**
	 * goingBack stops fillLines from pushing offsets or setting atEnd, and atEnd marks a page's
	 * last screen. arrowUp and arrowDown pick scroll images over page arrows at the left corners,
	 * and heading makes rows become centred headings.
	 */
	boolean  goingBack, atEnd, arrowUp, arrowDown, heading, searching;
	/**
	 * Static, so it is shared by all ReaderCanvas instances; run loops while it is true.
	 */
	static boolean running=false;
    StringBuffer content;
	Thread thread;

	ReaderCanvas(MenuCanvas ms){
		screen = ms;
		chapterData = new ChapterData();
        redText = new fa();
		imageLoader = new ImageLoader();
        setFullScreenMode(true);
        width  = getWidth();
		height = getHeight();
		// Height kept clear of the bottom Index bar; it also shrinks computeLines' row count and
		// places the bottom arrows.
		margin = 10 + fontHeight;
		lineCount = 0;
        offset = 0;
        hadithNo = 0;
		pageNo = 1;
        targetNo = screen.targetNo;
		offscreen = Image.createImage(width,height);
        offsets = new Vector();
		lines  = new Vector();
		goingBack = false;
        atEnd = false;
        arrowUp = false;
        arrowDown = false;
		heading = false;
		searching = screen.searching;
		content = new StringBuffer();
        
		mrImage = imageLoader.mr();
        redText.load(mrImage);
        redText.layar(width,height);
        
		// Order matters: lineCount must exist before fillLines, and loadPage must load content and
		// reset offsets before fillLines(0) reads them.
		computeLines();
		loadPage(screen.slc,pageNo);
		fillLines(0);
	}

	public void paint(Graphics g){
		g.setFont(font);
		// While searching, only the waiting message is drawn. start() is called on every such
		// paint but creates the search thread only once.
		if (searching) {            
			drawSearching(g);
			start();
		}               
		else {      
			gambar();
    		g.drawImage(offscreen,0,0,0);
			drawIndexButton(g,width,height);
		}	
	}

	public synchronized void keyPressed(int key){
		if (key == getKeyCode(DOWN)||key==KEY_NUM8||key==-2||key==118||key==86){
            // layar berikutnya pada halaman yang sama
            if (!atEnd){
				goingBack = false;
                // The last entry is the next screen's start that the previous fillLines pushed,
                // and this fillLines then pushes the one after it.
                offset = ((Integer)offsets.elementAt(offsets.size()-1)).intValue();
				fillLines(offset);
			}
			else
                goingBack = false;
            if (!searching)
				repaint();
        }
        else if (key == getKeyCode(UP)||key==KEY_NUM2||key==-1||key==116||key==84){ 		  
			// layar sebelumnya pada halaman yang sama
			goingBack = true;
            // Example: with offsets [0,a,b] while showing a, b is removed and the screen at 0 is
            // rebuilt, leaving [0,a]. When atEnd is true, the last entry is the shown screen, so
            // nothing is removed and the entry before it is used.
            if (offsets.size()>2) {
                if (!atEnd) {  
					offsets.removeElementAt(offsets.size()-1);
                }
                else
                    atEnd=false;
				
                offset = ((Integer)offsets.elementAt(offsets.size()-2)).intValue();
				fillLines(offset);
            }
            else if (offsets.size()==2) {
                atEnd=false;
                offset = ((Integer)offsets.elementAt(offsets.size()-2)).intValue();
                fillLines(offset);
            }
            repaint();
		}
		else if (key == getKeyCode(LEFT)||key==KEY_NUM4||key==-3||key==102||key==70){
  			// halaman berikutnya
  			goingBack = false;
            atEnd = false;
            // pageCounts is indexed by screen.slc-1, so slc is taken as 1-based.
            if (pageNo<chapterData.pageCounts[screen.slc-1]){
	  			pageNo += 1;
		  		loadPage(screen.slc,pageNo);
				fillLines(0);
				if (!searching)
					repaint();
			}
		}
		else if (key == getKeyCode(RIGHT)||key==KEY_NUM6||key==-4||key==104||key==72){
  			// halaman sebelumnya
  			goingBack = false;
            atEnd = false;
			if (pageNo!=1){
				pageNo -= 1;
				loadPage(screen.slc,pageNo);
				fillLines(0);
				repaint();
			}
		}
        else if (key == -7||key==KEY_NUM3||key==121||key==89){
	            // Shows the menu canvas again; this canvas keeps its page and offsets.
	            Main.instance.display.setCurrent(screen);
  		}
	}

	public void pointerPressed(int xPos,int yPos){
        // Taps in the bottom bar act only over the Index label, which drawIndexButton draws
        // ws("Index")+10 from the right edge.
        if (yPos>height-(fontHeight+4)){    //yg panjangnya satu line
			if (xPos>width - (screen.ws("Index")+ 20)){
                keyPressed(-7);
            }
		}
		else if (xPos<13) {   //posisi panah kiri
			if (yPos<13) {
  				if (arrowUp) {
					keyPressed(-1);
                }
				else
                    keyPressed(-3);
			}
			else if (yPos>height-(fontHeight+4)-15){
				if (arrowDown) {
                    keyPressed(-2);
				}
                else
                    keyPressed(-3);
			}
			
		}
		else if (xPos>width-13){
            if (yPos<13) {
  				if (!arrowUp) {  //tidak bisa ke atas lagi
                    keyPressed(-4);
                }
			}
			else if (yPos>height-(fontHeight+4)-15){
				if (!arrowDown){
                    keyPressed(-4);
				}
               
			}
		}
		
	}
   int margin;
   /**
    * Draws in order into offscreen: background, rules, then arrows and rows.
    */
   public void gambar() {
		Graphics g = offscreen.getGraphics();
        screen.fillInset(g,0xf8fac6,0);
        drawLines(g);
        drawText();
   }
   void computeLines() {     
      // Each row is 29 px. Example: height 320 with fontHeight 16 gives margin 26 and (320-28)/29
      // = 10 rows.
      lineCount = (height-(2+margin)) / 29;
   }
    
   void drawLines(Graphics g) {
      int x = 10,xContentStart = x+1;
      int xContentEnd = width - 5;
      int y = 10;
      for(int i = 0; i < lineCount; i += 1){
         g.setColor(0xc5cec5);
         // The rule for row i sits at 10+29(i+1)-2, 27 px below the y that drawText uses for that
         // row.
         y += 29;
         g.drawLine(xContentStart,y-2,xContentEnd,y-2);
      }
   }
   
   public void loadPage(int chapterNo,int pageNo){
        offsets.removeAllElements();
        offsets.addElement(new Integer(0));
        content=new StringBuffer();
		// Each byte read becomes one char of content.
		InputStream textIs = getClass().getResourceAsStream("/data/"+chapterNo+"/b"+pageNo);
		try {
			int nextByte;
			while ((nextByte=textIs.read())!=-1)
				content.append((char) nextByte);
            textIs.close();
            // This ']' terminates the last chunk, so every chunk, including the final one, ends in
            // ']'.
            content.append(']');
        }
        catch(Exception e) {e.printStackTrace();}
	}

    public void drawText() {
		Graphics g = offscreen.getGraphics();
		if (margin!=0) {
   		    if (arrowUp)
       	        g.drawImage(screen.atas,1,1,0);
  			else 
       	        drawTopArrows(g);
			if (arrowDown)
       			g.drawImage(screen.bawah,1,height-7-margin,0);
   		    else
				drawBottomArrows(g);
    		int yAsal=10;
    		for(int k=0;k<lines.size();k++) {
				// Heading rows are centred, with x taken as the right end at (width+textWidth)/2.
				// For width 240 and text 100 wide, x is 170, so the text spans 70 to 170.
				if (((String)lines.elementAt(k)).charAt(0)=='w') {
                 redText.drawStringRTL(g,
                 ((String)(lines.elementAt(k))).substring(1,((String)(lines.elementAt(k))).length()),
                 (getWidth()+screen.fbiasa.pjstr((((String)(lines.elementAt(k))).substring(1,((String)(lines.elementAt(k))).length())),0))/2,
                 yAsal); yAsal+=29;
			    }
			else if (((String)lines.elementAt(k)).charAt(0)=='|') {
				// For "|A]B]C", A ends at width-5, B ends A+"]" wide further left, and C ends
				// A+"]]"+B wide left of width-5; A and B use redText and C uses screen.fbiru.
				String baris=((String)lines.elementAt(k)).substring(1,((String)lines.elementAt(k)).length());
				
				String kolom1="";
				String kolom2="";
				String kolom3="";
				int pjk2=0;
				int koma1=baris.indexOf(']',0);
				kolom1=baris.substring(0,koma1);
				int koma2=baris.indexOf(']',koma1+1);
				kolom2=baris.substring(koma1+1,koma2);
				kolom3=baris.substring(koma2+1,baris.length());
				
				redText.drawStringRTL(g,kolom1,width-5,yAsal);
				int pjk1=screen.fbiasa.pjstr(kolom1+"]",0);
				redText.drawStringRTL(g,kolom2,width-5-pjk1,yAsal);
				pjk2=screen.fbiasa.pjstr(kolom1+"]"+"]"+kolom2,0);
				screen.fbiru.drawStringRTL(g,kolom3,width-5-pjk2,yAsal);
			    yAsal+=29;
			}
     		else if ((k==lines.size()-1)&& (atEnd)&&(lines.size()==lineCount)){
                screen.fbiru.drawStringRTL(g,(String)lines.elementAt(k),(width+screen.fbiasa.pjstr((String)lines.elementAt(k),0))/2,yAsal);
            	yAsal+=29;
			}
			else {screen.fbiru.drawStringRTL(g,(String)lines.elementAt(k),width-5,yAsal);
            	yAsal+=29;
			}
    	}
		}
	}

	// isi teks: potongan diakhiri ']', awalan '^' = baris baru, '~' = judul
	public void fillLines(int offset){ 
 		computeLines();
		lines.removeAllElements();
		int pjgline=0;
        int linecount=0; String str = "";
		String lineRTL="";
        boolean forcedBreak=false;
        int oldoffset=0, chunkEnd=0;
        // Compared at the end: if no next-screen offset was pushed, this screen is the page's
        // last.
        int oldOffsetCount =  offsets.size();
		// Offset 0 starts the page, so there is nothing above it and it opens in heading mode; any
		// other offset has earlier screens.
		if (offset==0){
			 if (arrowUp) 
                         arrowUp=false;
           if (!heading) {
                heading= true;
            }          
        }
        else {
            arrowUp=true;
        }
		// offset must point at a chunk start; chunkEnd is the ']' ending that chunk and is included
		// in str.
		chunkEnd = content.toString().indexOf(']', offset);
		str=content.toString().substring(offset,chunkEnd+1); 
       
      // A leading '^' at the screen start only clears heading; no empty row is emitted.
      if (str.charAt(0)=='^'){
       str =str.substring(1,str.length());
       heading=false;
      }
	
      while (chunkEnd!= -1){
			// Chunks are added whole to the running width. A chunk that would pass getWidth()-10,
			// or one that began with '^', closes the current row. Example: with a limit of 230 and
			// widths 100, 100, 50, the first two share a row and the third (total 250) starts a
			// new one.
			pjgline+=screen.fbiasa.pjstr(str,0);
			if ( (pjgline <= getWidth()-10) && (!forcedBreak) ) {
				lineRTL = lineRTL + str;
         } 
			else {
				linecount+=1;
				// When this emit makes lineCount rows, the screen is full: the start of str, not
				// yet placed, is pushed as the next screen's offset unless going back, and layout
				// stops.
				if (linecount > lineCount - 1){
					if (!arrowDown) 
						arrowDown=true;
					if (heading) {
						// Heading rows lose their '~' marks and get the 'w' prefix that drawText
						// centres.
						String tmp = hapusChar(lineRTL,'~');   
						lines.addElement("w"+tmp);
					}
					else {
						lines.addElement(lineRTL);
						if (searching) if (lineRTL.charAt(0)=='|') hadithNo = nhadits(lineRTL);
					}
					if (!goingBack) offsets.addElement(new Integer(oldoffset));
					break;   
				} 
				else {
					if (heading) {
						String tmp = hapusChar(lineRTL,'~');  
						lines.addElement("w"+tmp);
					}
					else {
						lines.addElement(lineRTL);
						if (searching) if (lineRTL.charAt(0)=='|') hadithNo = nhadits(lineRTL);
					}
					// A forced break ends a heading, so the row just emitted was the last heading
					// row.
					if (forcedBreak) {
						forcedBreak=false;
                        if (heading)
							heading=false;
                     }                           
					// The chunk that did not fit starts the next row, and its width restarts the
					// count.
					lineRTL=str;   
					pjgline=screen.fbiasa.pjstr(str,0);
				}
			}                     
			// A '~' chunk makes the row holding it a heading, along with rows after it up to the
			// next '^' break.
			if(str.charAt(0)=='~' && !heading) {
				heading= true;
			}
			oldoffset = chunkEnd+1;
         chunkEnd = content.toString().indexOf(']', oldoffset);
         str = content.toString().substring(oldoffset,chunkEnd+1);
			// A '^' chunk forces a break on the next pass and is placed without its '^'.
			if(str.charAt(0)=='^'){
				str =str.substring(1,str.length());
				forcedBreak=true;
			}
         // The chunk just read ends at the final ']' added by loadPage, so the pending line is
         // flushed and the page ends here.
         if (chunkEnd==content.length()-1){
				if (heading) {
					String tmp = hapusChar(lineRTL,'~');
					lines.addElement("w"+tmp);
				}
				else 
					lines.addElement(lineRTL);
			break;   
         }  
      } 			

      // Skipped when going back, so atEnd and arrowDown keep the values from the forward pass.
      if (!goingBack)
         if (oldOffsetCount==offsets.size()){
            atEnd=true;                               // berarti sudah saat akhir
            if (arrowDown)
            arrowDown=false;
         }
	}

   /**
    * Drops every occurrence of c; an empty s gives an empty string.
    */
   public String hapusChar(String s,char c){  
	   String ns=""; 
	   for(int k=0;k<s.length();k++){
			if (s.charAt(k)!=c)
               ns=ns+s.charAt(k);
   		}
		return ns;
	}               

	void drawTopArrows(Graphics g) {
	   // The previous-page arrow goes at the right edge and the next-page arrow at the left,
	   // matching the key mapping where LEFT moves forward.
	   if (pageNo>1)
	   	 g.drawImage(screen.kanan,width-6,1,0);
	   if (pageNo<chapterData.pageCounts[screen.slc-1])
		 g.drawImage(screen.kiri,1,1,0);
	}

	void drawBottomArrows(Graphics g) {
	   if (pageNo>1) 
		g.drawImage(screen.kanan,width-6,height-10-margin,0);
	   if (pageNo<chapterData.pageCounts[screen.slc-1])
		g.drawImage(screen.kiri,1,height-10-margin,0);
	}

	public void drawIndexButton(Graphics g,int width,int height) {
	 	// The bar spans the bottom screen.tf+6 px and is drawn before the red label.
	 	screen.btn(g,1,height-(screen.tf+6),width-3,screen.tf+4,"");
		g.setColor(0xff0000);
		String str = "Index";
		g.drawString(str,width-(screen.ws(str)+10),height-(screen.tf+4),0);
	}

	public int nhadits(String baris) {
	   // Takes the first field of a '|' row, from after the '|' to the first ']', and converts it
	   // with stoi, so the value is in stoi's char-code form, which targetNo must share for run's
	   // comparison.
	   int z = baris.indexOf(']',1);
        baris = baris.substring(1,z);
	StringConverter sc = new StringConverter();
        return sc.stoi(baris);
	}

	public void run() {
	   // A pass sleeps 100 ms and searches; then stop() ends the loop and thread is cleared so a
	   // later start() can create a new thread.
	   while (running) {
	   try {
	   	Thread.sleep(100);
	   }catch(Exception e){}
           // Pages down, and at a page end moves to the next page, until the target hadith number
           // or the end of the chapter's last page is reached. keyPressed skips repaint while
           // searching.
           while (hadithNo < targetNo) {
         // -2 scrolls one screen but does nothing once atEnd is set, so at a page end -3 moves to
         // the next page.
         keyPressed(-2);
                if (hadithNo>=targetNo) break;
		if(atEnd) {
			// Stops on the chapter's last page even if targetNo was not reached.
			if (pageNo==chapterData.pageCounts[screen.slc-1]) break;
		   	keyPressed(-3);
                        if (hadithNo>=targetNo) break;
                        }
           }
		// Clearing searching lets the next paint draw the page instead of the waiting message.
		searching=false;
		stop();
		repaint();
       }
		thread =null;
	}

	public void start() {
        // This guard keeps paint, which calls start on each repaint while searching, from starting
        // a second thread.
        if (thread==null){
            thread = new Thread(this);
			running = true;
            thread.start();
        }
		running =true;
	}

	public void stop() {
		running =false;
	}

    public void drawSearching(Graphics g){
		g.setColor(0xf0f0f0);
		g.fillRect(0,0,width,height);
		g.setColor(0xff0000);
        g.drawString("Mencari...",10,10,0);
	}
}
