/*
 * Splash screen that takes over the display as soon as it is constructed, draws a pale background
 * with two centred images and a caption bar, then hands the display to the given next screen. When
 * it is shown, it reads the image sizes and starts a 20-second timer. A key press, a pointer press
 * or the timer firing all go through the same dismiss step.
 */
package c;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class sc extends Canvas
{
 private Display display;
 private Displayable next;
 private Timer timer = new Timer();
 private Image gambar=null;
 private Image basma;
 private int imgHeight=0;
 private int imgWidth=0;
 private int basmaWidth = 0;
 Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
int basmaHeight=0;
int textWidth = 0, textHeight = 0;
String site="splash-site.example";
public sc(Display display, Displayable next)
{	 
     textWidth = f.stringWidth(site);
	 textHeight = f.getHeight();
	setFullScreenMode(true);
     this.display = display;
     this.next = next;
     // Image load failures are swallowed, which leaves the image fields null; showNotify later
     // reads their sizes.
     try{
		 basma = Image.createImage("/basma");
		gambar = Image.createImage("/sb.png");
		}catch (Exception e){} 
     display.setCurrent(this);
}


protected void keyPressed(int keyCode)
{
	 dismiss();
}
protected void paint(Graphics g)
{
	// This is 0xFFFFC9; every later fill and string is drawn over it.
	g.setColor(255<<16|255<<8| 201);
	
    g.fillRect(0,0, getWidth(), getHeight());
	
	g.setFont(f); 
    g.setColor(255<<16 | 130<<8|  0); //yg di bwhe Font
   
    g.fillRect(0,getHeight()-(textHeight+5),getWidth(),textHeight+5);
     g.setColor(255, 255, 255); 
    // The bar starts textHeight+5 above the bottom and the text starts textHeight+3 above it, so
    // the caption sits 2 px inside the bar. With a 320 px height and a 13 px font, the bar begins
    // at 302 and the text at 304.
    g.drawString(site,(getWidth()-textWidth)/2, (getHeight()-(textHeight+3)), Graphics.LEFT|Graphics.TOP); 
    
	// The colour is still white from the caption, and this strip covers basma's height plus 10 px,
	// so basma drawn at y 5 keeps a 5 px margin below it.
	g.fillRect(0,0,getWidth(),basmaHeight+10);
	g.drawImage(basma,(getWidth()-basmaWidth)/2,5,Graphics.LEFT|Graphics.TOP);
	g.drawImage(gambar,(getWidth()-imgWidth)/2,(getHeight()-imgHeight)/2,Graphics.LEFT|Graphics.TOP);
	g.setColor(0x000000);
 
}

protected void pointerPressed(int x, int y)
{
	 dismiss();
}
protected void showNotify()
{
    imgHeight=gambar.getHeight();
    imgWidth=gambar.getWidth();
	basmaWidth = basma.getWidth();
	basmaHeight = basma.getHeight();
    // These sizes drive the centring in paint; the one-shot task calls dismiss after 20 000 ms.
    timer.schedule(new CountDown(this), 20*1000);
}


private void dismiss()
{
     // Cancelling stops a pending CountDown from switching screens again after a key or pointer
     // press already did.
     timer.cancel();
     display.setCurrent(next);
}
    
private static class CountDown extends TimerTask
		{
          private final sc owner;
          public void run()
          {
               owner.dismiss();
          }

          private CountDown(sc owner)
          {
               this.owner = owner;
          }
     }
}
