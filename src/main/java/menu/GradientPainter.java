/*
 * Paints a rectangle as a linear blend from c1 to c2, one line per pixel along the chosen axis,
 * each line in a colour that midColor mixes channel by channel.
 */
package menu;

import javax.microedition.lcdui.Graphics;

public class GradientPainter {
   public static final int VERTICAL = 0;
   public static final int HORIZONTAL = 1;
  public void gradientBox(Graphics g, int c1, int c2, int x, int y, int w, int h, int direction) {
    int axis = (direction == VERTICAL) ? h : w;
      for(int i = 0; i < axis; i++) {
          // The weight on c1 falls from axis at i=0 to 0 at the last line. For axis 5 and i=2 it
          // is 5*2/4=2, giving 2/5 of c1 and 3/5 of c2.
          g.setColor(midColor(c1, c2, axis * (axis-1-i) / (axis-1), axis));
          if(direction == VERTICAL)
            g.drawLine(x, y+i, x+w-1, y+i);
          else    
            g.drawLine(x+i, y, x+i, y+h-1);
      }
  }
  static int midColor(int c1, int c2, int c1factor, int outof) {
    return (((c1>>16 & 0xFF) * c1factor + (c2>>16 & 0xFF) * (outof-c1factor)) / outof) << 16 |
          (((c1>>8 & 0xFF) * c1factor + (c2>>8 & 0xFF) * (outof-c1factor)) / outof) << 8 |
          (((c1>>0 & 0xFF) * c1factor + (c2>>0 & 0xFF) * (outof-c1factor)) / outof);
    }
}
