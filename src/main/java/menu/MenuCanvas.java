/*
 * Runs a full-screen MIDP canvas that switches between a main menu, a paged index list and a
 * scrolling about text, chosen by the flags menu_s, about_s and index_s. paint and keyPressed act
 * on whichever flag is set, and the key, pointer and command handlers change those flags and the
 * selection state before calling repaint. readNames fills the index list one page at a time from a
 * '^'-separated string, and it records where each page starts in pageStarts so that paging back
 * can re-read an earlier page. The search form takes a number and maps it to an entry. The
 * selection is then stepped to that entry with synthetic key presses before a ReaderCanvas opens.
 */
package menu;

import com.fa;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class MenuCanvas extends Canvas implements CommandListener {
	Font font1;
	Font fm;
	
	Form searchForm;
	
	//tampilan aplikasi
	int wx, hx; //lebar&tinggi layar
	int cwx, chx; //setengah lebar & tinggi layar
	//variabel menu
	int menuIndex;    // indeks tombol menu yang dipilih
	int tf,tfm;	  //tinggi font kecil & medium
	int yabt; //posisi teks About			
	int tgabt;	//tinggi teks About yang tersisa
	int mar;	//tinggi area di luar daftar
	int nl; //jumlah baris per halaman
	int sisa_tx; //tinggi area tampilan
	
	int indexPage; //halaman daftar index
	/**
	 * Bounds of the menu button block, set by computeLayout; pointerPressed uses them to hit-test
	 * taps on the menu screen.
	 */
	int bX,bY,wB,hB;
	/**
	 * Number of index entries (the length of chapterData.pageCounts); the selection never moves
	 * past it.
	 */
	int nkitab;
	/**
	 * Row of the highlighted entry within the current page, normally 0 to nl-1.
	 */
	int ybox;


	/**
	 * tbox is the row height in pixels. slc is the 1-based number of the selected entry across all
	 * pages, recomputed as indexPage*nl+ybox+1 after each move.
	 */
	int tbox, slc;
	
	//variabel menu
	
	boolean menu_s;
	boolean index_s;
	boolean about_s;
	
	Image offscreen;
	//kelas pendukung dalam app
	GradientPainter grad;
	NavImages navImages;
	ImageLoader imageLoader;
	ChapterData chapterData;
	MenuText menuText;
	
	fa fbiasa, fbiru, fhijau, flhijau;
	Image kanan, kiri, atas, bawah;
	Image gbiasa, gbiru, ghijau, glhijau;
	Image cr;
	
	// kumpulan variabel untuk daftar 
	String judul, _index;
	
	/**
	 * pageStarts holds offsets into _index where pages begin; while a later page exists, its last
	 * element is the start of the page after the one shown.
	 */
	Vector pageStarts, names;
	/**
	 * term is set once readNames has scanned to the end of _index; back stops readNames from
	 * pushing offsets while paging backward.
	 */
	boolean term, back;
	/**
	 * Set when an earlier or later page exists; besides drawing the arrows, they gate the
	 * page-jump keys and taps.
	 */
	boolean panah_atas,panah_bawah;
	
	boolean searching;
	int targetNo;
	/**
	 * Wrapped lines of the about text, each drawn tf+2 pixels below the previous one.
	 */
	Vector vabt;
		
	MenuCanvas() {
		
		font1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		fm = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		setFullScreenMode(true);
		
		tf=font1.getHeight();
		tfm=fm.getHeight();
		//angka
		wx=getWidth();
		hx=getHeight();
		cwx=wx/2;
		chx=hx/2;
		menuIndex=0;
		// Height reserved for the 30-pixel title bar plus the bottom button bar; with tf=14 this
		// is 51.
		mar=(30+tf)+7;
		yabt=tf+10;
		menu_s=true;
		index_s=false;
		about_s=false;
		//tampilan
		offscreen = Image.createImage(wx,hx);
		judul="";
		_index="";
		
		vabt = new TextWrapper().wrap(new MenuText().about[0],(wx-20));
		// Height of the about text measured from its top line; keyAbout compares it with sisa_tx
		// to decide whether more text is left to scroll.
		tgabt=vabt.size()*(tf+2);
		
		sisa_tx=(hx-mar);
		
		//panggil kelas
		chapterData= new ChapterData();
		grad = new GradientPainter();
		menuText= new MenuText();
		
		//---------------------------
		nl=0;
		indexPage=0;
		nkitab=chapterData.pageCounts.length;
		ybox=0;
		tbox=28;
		
		slc=1;
		targetNo=0;
		
		// Must run after menuText is created, because it measures menuText.labels[1], and before
		// readNames, which needs nl.
		computeLayout();
		
		names=new Vector();
		pageStarts = new Vector();
		// The first page always starts at offset 0.
		pageStarts.addElement(new Integer(0));
		
		// load sets _index and resets term, back and the arrow flags, so it must come before the
		// first readNames.
		load();
		readNames(0);	
	}
	
	public void load(){
		//path gambar
		navImages=new NavImages();
		kanan=navImages.kanan();
		kiri=navImages.kiri();
		atas=navImages.atas();
		bawah=navImages.bawah();
		cr=navImages.corner();
		
		term=false;
		back=false;	
		
		panah_atas=false;
		panah_bawah=false;
		searching=false;
		
		imageLoader = new ImageLoader();
		gbiasa = imageLoader.def();
		gbiru = imageLoader.br();
		ghijau = imageLoader.hj();
		glhijau = imageLoader.lh();
		
		_index=imageLoader.tix();
		// Each of the four instances is loaded with one image and given the screen size; gambar
		// and drawNames draw the title and the list rows through them.
		fbiasa=new fa();
		fbiasa.load(gbiasa);
		fbiasa.layar(wx,hx);
		fbiru=new fa();
		fbiru.load(gbiru);
		fbiru.layar(wx,hx);
		fhijau=new fa();
		fhijau.load(ghijau);
		fhijau.layar(wx,hx);
		flhijau=new fa();
		flhijau.load(glhijau);
		flhijau.layar(wx,hx);
		
		searchForm = new Form( "Cari nomor hadits");
		searchForm.setCommandListener(this);
		// PHONENUMBER input can contain '+', '*' or '#', which makes parseInt throw; commandAction
		// catches that.
		numberField = new TextField("Masukan nomor hadits","", 4, TextField.PHONENUMBER);
		searchForm.append(numberField);
		// Shows the same upper limit that commandAction checks before searching.
		searchForm.append(new StringItem(null, "Nomor hadits paling banyak \n"+(chapterData.bounds[nkitab]-1)+""));
		okCommand = new Command("", Command.OK, 0);
		cancelCommand = new Command("Cancel", Command.CANCEL, 1);
		searchForm.addCommand(okCommand);
		searchForm.addCommand(cancelCommand);
		setCommandListener(this);
	}

	public void paint(Graphics g) {
		// Only the first set flag is honoured, so the handlers keep exactly one of the three flags
		// true.
		if(menu_s){
			drawMenuScreen(g);
		} else if(about_s){
			drawAbout(g,wx,hx,yabt);
		}
		else if(index_s){
			// The index screen is built in the offscreen image and then copied to the screen in
			// one draw.
			gambar();
			g.drawImage(offscreen,0,0,0 );
		}		
	}
	
	/**
	 * Besides real key events, this is called with synthetic codes (-1 up, -2 down, -5/-6 select,
	 * -7 back) by the pointer handlers and by cari, so every route repaints.
	 */
	public void keyPressed(int keyCode) {
		{
		if(menu_s){
			keyMenu(keyCode);
			}
		else if(about_s){
			keyAbout(keyCode);
			}
		else if(index_s){
			keyIndex(keyCode);
			}
		}	
		repaint(); 
	}
	
	public void keyReleased(int keyCode) {
		if(menu_s){
			// On the menu screen a shortcut key's press only moves the highlight in keyMenu, and
			// its release opens the screen; each shortcut accepts two key codes.
			if((keyCode==105) || (keyCode==73)){
					menu_s=false;
					index_s=true;
			}
			else if((keyCode==99) || (keyCode==67)){
					Main.instance.display.setCurrent(searchForm);
					menu_s=false;
					index_s=true;
					searching=true;
			}	
			else if((keyCode==97) || (keyCode==65)){
					menu_s=false;
					about_s=true;
			}
			else if((keyCode==107) || (keyCode==75)){
					Main.quitApp(); 	
			}	
		}
		repaint();
	}
	

	/**********************************************************************************************************/
	/********************************CONTROL MENU UTAMA********************************************************/
	/**********************************************************************************************************/	
	
	public void keyMenu(int keyCode) {	
			// Up wraps from the first button to the fourth, and down wraps back from the fourth to
			// the first.
			if ((keyCode==-1) || (keyCode==Canvas.KEY_NUM2)){
				if (menuIndex >0){
						menuIndex--;
				} else {
						menuIndex=3;
				}
			}
			else if ((keyCode==-2)|| (keyCode==Canvas.KEY_NUM8)) {
				if (menuIndex<(4-1)) {
						menuIndex++;
				} else {
						menuIndex=0;
				}
			}			
			else if ((keyCode==-5)|| (keyCode==-6) || (keyCode==Canvas.KEY_NUM5)) {
				// Select acts on the highlighted button: 0 opens the index, 1 the search form, 2
				// the about text and 3 quits.
				if (menuIndex==3){
					Main.quitApp();
				} else if (menuIndex==2){
							menu_s=false;
							about_s=true;
				} else if (menuIndex==0){
							menu_s=false;
							index_s=true;		
				} else if (menuIndex==1){
							Main.instance.display.setCurrent(searchForm);
							menu_s=false;
							index_s=true;
							searching=true;
				}			
			
			}
			else if((keyCode==105) || (keyCode==73)){
				menuIndex=0;
			}	
			else if((keyCode==99) || (keyCode==67)){
				menuIndex=1;
			}
			else if((keyCode==112) || (keyCode==80)){
				menuIndex=2;
			}
			else if((keyCode==107) || (keyCode==75)){
				menuIndex=3;
			}
	}
	
	/**********************************************************************************************************/
	/******************************CONTROL HALAMAN INDEX*******************************************************/
	/**********************************************************************************************************/	
	
	public void keyIndex(int keyCode) {
		if((keyCode==-7) || (keyCode==121) || (keyCode==89) || (keyCode==Canvas.KEY_NUM3)){
			index_s=false;
			menu_s=true;		
		}
		else if((keyCode==getKeyCode(Canvas.DOWN)) || (keyCode==Canvas.KEY_NUM8) || (keyCode==-2) || (keyCode==118) || (keyCode==86)){
					// Down is ignored on the last entry. Leaving the bottom row moves to row 0 of
					// the next page; with nl=9, ybox 8 (slc 9) becomes ybox 0 on page 1, giving
					// slc 10. The next page is read from the offset that readNames last pushed,
					// unless the end was already reached.
					if(slc < nkitab){
					ybox++;
					if(ybox>(nl-1)){
						ybox=0;
						indexPage++;	
						if(!term){	
							back = false;
							readNames(((Integer)pageStarts.elementAt(pageStarts.size()-1)).intValue());
						} else{
							back = false;			
							}					
						}						
					slc=((indexPage*nl)+ybox+1);	
					}	
		}
		else if(((keyCode==getKeyCode(Canvas.UP)) || (keyCode==Canvas.KEY_NUM2) || (keyCode==-1) || (keyCode==116) || (keyCode==84)) && !(indexPage==0 && slc==1)){
						ybox--;
						slc=((indexPage*nl)+ybox+1);	
						// True only when ybox has dropped to -1, which means the page boundary was
						// crossed.
						if(slc ==(indexPage*nl)){
							indexPage--;	
							ybox=(nl-1);
							back = true;
							// When a later start was pushed (not term), it is removed so that the
							// second-to-last element is the previous page's start. Example:
							// [0,a,b] showing page a becomes [0,a] and reads from 0.
							if(pageStarts.size() >2 ){
								if(!term){
									pageStarts.removeElementAt(pageStarts.size()-1);
								}else{
									term=false;
								}
								readNames(((Integer)pageStarts.elementAt(pageStarts.size()-2)).intValue());
							}else  if(pageStarts.size()==2){
								term=false;
								readNames(((Integer)pageStarts.elementAt(pageStarts.size()-2)).intValue());
							}
						}	
		}
		else if((keyCode==-3) || (keyCode==102) || (keyCode==70) || (keyCode==Canvas.KEY_NUM4)){
			// Pushing ybox past the page end makes the synthetic down press advance to row 0 of
			// the next page.
			if(panah_bawah){
				indexOK = false;
				ybox+=nl;
				keyPressed(-2);
			}
		} 
		else if((keyCode==-4) || (keyCode==104) || (keyCode==72) || (keyCode==Canvas.KEY_NUM6)){
			// Setting ybox to 0 first makes the synthetic up press cross into the previous page,
			// whose highlight is then reset to its top row.
			if(panah_atas){
				indexOK = false;
				ybox=0;
				keyPressed(-1);
				ybox=0;
				repaint();
			}
		}
		else if((keyCode==-6) || (keyCode==-5) || (keyCode==103) || (keyCode==71) || (keyCode==114) || (keyCode==82) || (keyCode==Canvas.KEY_NUM5)){
			// The reader receives this canvas so it can come back to it.
			Main.instance.display.setCurrent(new ReaderCanvas(this)); 			
		}
		
	}
	
	/**********************************************************************************************************/
	/******************************CONTROL HALAMAN ABOUT*******************************************************/
	/**********************************************************************************************************/	
	public void keyAbout(int keyCode) {
		if ((keyCode==-1) || (keyCode==116) || (keyCode==84) || (keyCode==Canvas.KEY_NUM2)){
							// Up scrolls the text down by one line, but only while its top is
							// above the starting position tf+10.
							if(yabt<(tf+10)){
								yabt +=(tf+2);
								tgabt +=(tf+2);
							}
		}
		else if ((keyCode==-2) || (keyCode==118) || (keyCode==86) || (keyCode==Canvas.KEY_NUM8)){
								// Down scrolls only while the text still left exceeds the visible
								// height sisa_tx.
								if(tgabt>sisa_tx){	
									yabt -=(tf+2);
									tgabt -=(tf+2);	
								}
		}
		else if((keyCode==-7) || (keyCode==121) || (keyCode==89) || (keyCode==Canvas.KEY_NUM3)){
			about_s=false;
			menu_s=true;		
		}
		
		
	}	
	
	/**
	 * Set on pointer press when a valid target is hit and consumed on release, so a tap highlights
	 * on press and opens on release.
	 */
	boolean menuOK=false;
	boolean indexOK=false;

	public void pointerPressed(int x, int y) {
		
		if(menu_s){
			if ((x>bX) && (x < (bX+wB)) && ((y > bY) && (y < (bY+hB)))) {
					// The tapped row comes from the offset into the block divided by one button's
					// share; with hB=92 each row is 23 px, so y=bY+50 gives index 2.
					menuIndex = ((y -bY)/(hB/4));
					repaint();
					menuOK = true;
			}else {
				menuOK = false;
			}
		}else if(index_s){
			
			//daftar index
			if((x >11 ) && (y> 33) && (y < 33+nl*tbox) ){
				int row = ((y-33)/ tbox);
				int sel = ((indexPage*nl)+row+1);	
				// Taps on empty rows past the last entry select nothing.
				if(sel > nkitab){
					indexOK = false;
				}
				else{
					ybox = row;
					slc = sel;
					indexOK = true;
					repaint();
				}
			}else if((y > hx-(tf+6))){
				// The bottom bar is split at the centre: the left half acts as select (-6), the
				// right half as back (-7), and the 4-pixel gap does nothing.
				if(x <(cwx-2) ){
							keyPressed(-6);
							indexOK = false;
					}else if(x > (cwx+2) ){
							keyPressed(-7);
							indexOK = false;
					}
			}if((x<12) && ((y > 33) && (y <hx-(tf+6)))){
				if(y < (33+10) ){
					if(panah_atas){
						indexOK = false;
						ybox=0;
						keyPressed(-1);
						ybox=0;
						repaint();
					}
				}
				else if((y > hx-(tf+6)-10)){
					if(panah_bawah){
						indexOK = false;
						ybox+=nl;
						keyPressed(-2);
					}
				}
			}
		} else if(about_s){
			// Only the "Menu" label area in the bottom-right corner reacts.
			if(((x>wx-(ws("Menu")+20)) && (y > hx-(tf+6)) )){
				keyPressed(-7);
			}
		}
	}
    public void pointerReleased(int x, int y) {
            if(menu_s){
            	if(menuOK){
            				keyPressed(-5);
            				menuOK = false;
            				}
            }else if(index_s){
            	if(indexOK){
							keyPressed(-5);
							indexOK = false;
            			}
            }
    }
	
	//Deklarasi Sotfkey --------------------------------------------------------------------------------
		
	public void commandAction(Command c, Displayable s) {
		if (c==okCommand){
			try {
			// Empty or non-positive input is ignored and the form stays shown.
			if(numberField.getString().equals("") || Integer.parseInt(numberField.getString())<1){
				return;
			}
			// Numbers above the maximum are ignored in the same way.
			if(Integer.parseInt(numberField.getString())<=(chapterData.bounds[nkitab]-1)){
					targetNo=Integer.parseInt(numberField.getString());
					searching=true;
					cari(targetNo);
			}
			} catch (NumberFormatException e) {
				return; // '+', '*' atau '#' bukan nomor hadits
			}
		}
		else if (c==cancelCommand){
						Main.instance.display.setCurrent(this); 
						index_s=false;
						menu_s=true;
						searching=false;
						repaint();
		}
		
			// Applied again after every command, whichever screen is current.
			setFullScreenMode(true);  
	}		
        
	public void readNames(int tmp){
		String buff="";
		int i,j=0;
		char k;
		
		names.removeAllElements();
		// Only the first page starts at offset 0, so any other start means an earlier page exists.
		if(tmp!=0){panah_atas=true;}else{panah_atas=false;}
		
		// Characters collect in buff until a '^' closes an entry; text after the last '^' is never
		// added.
		for(i=tmp;i<_index.length();i++){
			k=_index.charAt(i);
			
			switch(k)
			{
				case '^' :	
							names.addElement(buff); 
							buff=""; 
							j++;
							// Relies on indexPage already being set for the page being read. With
							// nl=9, indexPage=1 and nkitab=15, the sixth entry reaches 15 and
							// clears the down arrow.
							if(((nl*indexPage)+j)==nkitab){
								if(panah_bawah){panah_bawah=false;}
							}
							else{
									// A full page ends the scan and records where the following
									// page starts, unless paging backward, where that start is
									// already stored.
									if(j==nl){  
										if(!panah_bawah){panah_bawah=true;}
										// simpan posisi awal halaman berikutnya
										if(!back){
											pageStarts.addElement(new Integer(i+1));
										}
										return;
									}
								}	
							break;
						
				default  :	
							buff=buff+_index.charAt(i);   
							break;
			}
			
			// Reaching the last character while reading forward marks the end of the list.
			if(back == false)
					if(i==(_index.length()-1)){term=true;}
			

		}
		
	}


	public void drawAbout(Graphics g, int wx,int hx, int y) {
			g.setFont(font1);
			
			//tampilan Kotak
			g.setColor(0x00f0f0f0);
			g.fillRect(0,0,wx,hx);
			
			//Set tampilan About
			g.setColor(0x00000000); 
			for(int i=0; i<vabt.size(); i++){
				g.drawString(((String)vabt.elementAt(i)), 10, y, 0);
				y+=(tf+2);
			}
			
			// The bars are painted after the text so they cover lines scrolled underneath them.
			g.setColor(0x00415B83); 
			
			//	Bar bawah & atas
			g.fillRect(0, hx-(tf+7), wx, tf+7);
			g.fillRect(0,0, wx, (tf+10));
			//	judul atas
			g.setColor(0x0000ffff); 
			g.drawString(menuText.about[1], 5, 3, 0);	
			
			//	Cursor SoftKey
			g.setColor(0x0000FF00); 
			String s="Menu";
			g.drawString(s, (wx-((ws(s))+10)), (hx-(tf+5)), 0);
			
	}

	public void drawMenuScreen(Graphics gd) {
		gd.setColor(0x00F8FAC6);
		gd.fillRect(0, 0, wx, hx);
		
		gd.setColor(0x000F0F0F);
		gd.drawRect(1, 1, wx-3, hx-3);
		gd.drawRect(2, 2, wx-5, hx-5);
		// Places the corner image at a fixed offset from the bottom-right corner.
		gd.drawImage(cr,wx-64, hx-106, Graphics.TOP|Graphics.LEFT);
		
		drawMenu(gd);		
	}  
	
	/**
	 * Fills the screen inset by r pixels on each side; gambar uses r=0 and then r=1, which leaves
	 * a one-pixel white border.
	 */
	void fillInset(Graphics gp, int color, int r){
		gp.setColor(color);
		gp.fillRect(r, r, wx-(2*r), hx-(2*r));
	} 
		
	public void drawMenu(Graphics gg){
		int bX, bY, w, h, totalTinggiMenu, i, yO;
		
		//hitung
		w = fm.stringWidth(menuText.labels[1]) + 20;
		yO = tfm+6;
		totalTinggiMenu = 4 * yO; // tiap btn
		
		for (i = 0; i < 4; i++) {
			// Buttons are spaced tfm+6 apart but are tfm+4 tall, which leaves a 2-pixel gap; with
			// tfm=18 the block is 96 pixels tall and starts 48 above chx.
			bY = chx - (totalTinggiMenu / 2) + (i * yO);
			bX = cwx - (w / 2);
			
			if(menuIndex==i){
				menuButton(gg, bX, bY, w, (tfm+4), menuText.labels[i],1 );
			}else{
				menuButton(gg, bX, bY, w, (tfm+4),menuText.labels[i],0);
			}
		}	
	}
	
	void gambar() {
		int halax;
		
		Graphics g = offscreen.getGraphics();
		//tampilan
		g.setFont(font1);
		
		//---------------------
		fillInset(g,0x00ffffff,0);
		fillInset(g,0x00F8FAC6,1);
		//---------------------
		halax=wx/2;
		
		btn(g,1, hx-(tf+6), halax-2, tf+4,"Pilih");
		
		btn(g,(halax+2), hx-(tf+6), (halax-4),tf+4,"Menu"); 
		btn(g,1,1 , wx-3, 30,"");
		
		panah(g);
		drawRows(g);
		
		// The title is drawn at (wx+pjstr)/2, using the width pjstr that fbiasa reports for it.
		int pjstr=fbiasa.pjstr(judul,0);
		fbiasa.drawStringRTL(g,judul,(wx+pjstr)/2 , 4);

		// Names are drawn last so their text sits on top of the highlight from drawRows.
		drawNames(g);
		
	}   
	
	void drawNames(Graphics g) { 
		int i,y;
		y=33;
		for(i=0;i<names.size();i++)
		{
			if(i ==ybox){
				// Codes are indexed by the global entry number, so page 1 with nl=9 starts at
				// codes[9].
				flhijau.drawStringRTL(g,chapterData.codes[((indexPage*nl)+i)],(wx-5),(y));
				flhijau.drawStringRTL(g,((String)names.elementAt(i)),(wx-25),(y));
				y+=tbox;
			}else{
				fbiru.drawStringRTL(g,chapterData.codes[((indexPage*nl)+i)],(wx-5),(y));
				fbiru.drawStringRTL(g,((String)names.elementAt(i)),(wx-25),(y));
				y+=tbox;
			}
		}
	}
 
	void panah(Graphics g){
		if(panah_atas){
			g.drawImage(atas, 3, 33, 0);
		}
		if(panah_bawah){
			g.drawImage(bawah, 3, hx-(tf+12), 0);
		}
	}
	
	public void fokus(Graphics g, int y){
		g.setColor(0x000B587E);
		// Fills one row height just below y, starting to the right of the arrow strip.
		g.fillRect(11,y+1,wx-12, tbox);
	}
	
	public void drawRule(Graphics g,int n, int y){
		// Any other n keeps whatever colour is already set.
		switch(n){
			case 0 : g.setColor(0x00FFFFFF); break;
			case 1 : g.setColor(0x00C5CEC5); break;
		}
		g.drawLine(11,y,wx-2, y);
	}
	
	public void drawRows(Graphics g){
		int y,i;
		y=31;
		for(i=0;i<names.size();i++){
			// The selected row gets a filled highlight box, and every other row gets a grey rule
			// along its bottom edge.
			if(ybox == i){
				fokus(g, y);
				y+=tbox;
			}
			else 
			{
				y+=tbox;
				drawRule(g,1,y);
			}
		}		
	}

	void btn(Graphics g, int _x, int _y, int w, int h, String n){	
			g.setColor(0x00DFE7F2);
			g.fillRect(_x, _y, w, h);
			g.setColor(0x005E6F89);
			g.drawRect(_x, _y, w, h);
			g.setColor(0x00C2D3E7);
			g.fillRect(_x+2, _y+2,w-3, h-3);
			// Shades the lower half of the face with a vertical gradient.
			grad.gradientBox(g,0x0097B1CC, 0x00B7CFE7, (_x+2), (_y+((h)/2)), (w-3), (((h)/2)-1), GradientPainter.VERTICAL);
			g.setFont(font1);
			g.setColor(0xff0000);
			g.drawString(n, (_x+((w-(ws(n)))/2)), (_y+2), 0);
		}
	void menuButton(Graphics g, int _x, int _y, int w, int h, String n, int f){	
			g.setColor(0x00DFE7F2);
			g.fillRect(_x, _y, w, h);
			g.setColor(0x005E6F89);
			g.drawRect(_x, _y, w, h);
			
			g.setFont(fm);
			
			// The text colour is set after the face is drawn because both face methods change the
			// colour.
			switch(f){
				case 0 :plainFace(g,_x, _y, w, h);		  
						g.setColor(0x00000000); break;
				
				case 1 :selectedFace(g,_x, _y, w, h);
						g.setColor(0x00f0f0f0); break;
			}
			g.drawString(n, (_x+((w-(wsx(n)))/2)), (_y+2), 0);
		}			
	
	void plainFace(Graphics g, int _x, int _y, int w, int h){
			g.setColor(0x00C2D3E7);
			g.fillRect(_x+2, _y+2,w-3, h-3);
			grad.gradientBox(g,0x0097B1CC, 0x00B7CFE7,(_x+2), (_y+((h)/2)), (w-3), (((h)/2)-1), GradientPainter.VERTICAL);
	}	
	
	void selectedFace(Graphics g, int _x, int _y, int w, int h){
			g.setColor(0x0097999A);
			g.fillRect(_x+2, _y+2,w-3, h-3);
			grad.gradientBox(g,0x002C2F32, 0x00298FD7, (_x+2), (_y+((h)/2)), (w-3), (((h)/2)-1), GradientPainter.VERTICAL);
	}
		
	void computeLayout(){ // menghitung jumlah baris & area tombol menu
			// Rows that fit between the bars; with hx=320, tf=14 and tbox=28 this is (320-53)/28 =
			// 9.
			nl=(((hx)-(mar+2))/tbox);
			wB=wsx(menuText.labels[1]) + 20;
			// Allows four buttons of height tfm+4 plus one pixel each, and is used only for
			// pointer hit-testing.
			hB=4 * ((tfm+4)+1);
			bX=cwx-(wB/2);
			bY=chx-(hB/2);	
	}
        
	//	lebar teks untuk font kecil & medium
    int ws(String s)
    {
		return font1.stringWidth(s);
    }
    
    int wsx(String s)
    {
		return fm.stringWidth(s);
    }	
    
    public void cari(int tmp){
    	
    		// Replaces the requested number with the entry found by ChapterIndex.chapterOf.
    		tmp=new ChapterIndex().chapterOf(tmp,nkitab);
		// Each synthetic press goes through keyIndex, so pages are loaded and slc updated just as
		// with real keys.
		while(tmp<slc){keyPressed(-1);}
		while(tmp>slc){keyPressed(-2);}
			
		Main.instance.display.setCurrent(new ReaderCanvas(this)); 
		searching=false;
    }
    
     
	//Form Cari
	TextField numberField;
	/**
	 * numberField, okCommand and cancelCommand are created in load, and commandAction checks which
	 * command fired by comparing against them.
	 */
	Command okCommand,cancelCommand;

}
