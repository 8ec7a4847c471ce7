package menu;

import c.sc;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {


 static Main instance;

 public void destroyApp(boolean unconditional)
 {
 }

 public void pauseApp() {
 }

 public void startApp() {
    
            // The splash gets menuA built in the constructor, so the null checks below only matter
            // if the fields were cleared. It shows only at the first start; a resume keeps the
            // current screen.
            if (display.getCurrent() == null)
            new sc(display,menuA); //Splash
        if (menuA == null){
            menuA=new MenuCanvas();
        }
        menuA.setFullScreenMode(true);
        if (menuB == null){
            menuB=new ReaderCanvas(menuA);
        }
        menuB.setFullScreenMode(true);
 }
 
 public Main(){
        instance = this;
        menuA=new MenuCanvas();
        menuB=new ReaderCanvas(menuA);
  display = Display.getDisplay(this);
 }
 
 /**
  * Requires a live instance; a second call throws because instance is then null.
  */
 public static void quitApp()
 {
  instance.destroyApp(true);
  instance.notifyDestroyed();
  instance = null;
 }
 
 Display display = null;
 
 MenuCanvas menuA;
 ReaderCanvas menuB;
}
