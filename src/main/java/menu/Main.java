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
    
            // The splash gets the menu built in the constructor, so the null checks below only
            // matter if the fields were cleared. It shows only at the first start; a resume keeps
            // the current screen.
            if (display.getCurrent() == null)
            new sc(display,menu); //Splash
        if (menu == null){
            menu=new MenuCanvas();
        }
        menu.setFullScreenMode(true);
        if (reader == null){
            reader=new ReaderCanvas(menu);
        }
        reader.setFullScreenMode(true);
 }
 
 public Main(){
        instance = this;
        menu=new MenuCanvas();
        reader=new ReaderCanvas(menu);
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
 
 MenuCanvas menu;
 ReaderCanvas reader;
}
