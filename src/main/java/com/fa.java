/*
 * Draws text from a bitmap font strip, where the glyph for char code c starts c*14 px from the
 * strip's left edge, and falls back to the system font when loading the strip fails. layar must
 * set the screen size first, because each glyph draw resets the clip to that area. load copies the
 * strip, and the draw and measure methods advance by the per-code widths in charW plus charS.
 */
package com;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class fa
{
    private Image imgFont;

    public int charH = 26;

    public int charS = 0;

    public int lineS = 2;

    /**
     * Advance width per char code, indexed directly by the char value. It also sets the clip
     * width, so only that many columns of each 14 px glyph cell show.
     */
    public int[] charW = { 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 7, 7, 7, 7, 7, 7, 7,
            7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 9, 9, 9, 9, 9, 9, 9, 9, 9, 11, 11, 4,
            4, 4, 4, 4, 4, 7, 7, 7, 9, 6, 7, 7, 7, 7, 5, 5, 7, 7, 14, 7, 9, 7,
            8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 10, 9, 11, 10, 10, 10, 10, 10, 10, 12,
            12, 14, 14, 6, 6, 6, 6, 6, 6, 8, 6, 7, 5, 9, 3, 8, 8, 6, 6, 8, 8, 8,
            10, 8, 12, 8, 8, 8, 8, 6, 6, 6, 6, 6, 6, 6, 6, 6, 9, 6, 6, 6, 5, 3,
            5, 4, 9 };

    public boolean useDefault = false; 

    public int screenW, screenH;

    public void layar(int w, int h)
    {
        screenW = w;
        screenH = h;
    }

    /**
     * Returns true when the strip was copied; any exception sets useDefault, so both draw methods
     * switch to Graphics.drawString.
     */
    public boolean load(Image f)
    {
        useDefault = false;
        try
        {
            if (imgFont != null)
                imgFont = null;
            imgFont = Image.createImage(f);
        }
        catch (Exception e)
        {
            useDefault = true;
        }
        return !useDefault;
    }

    public void unload()
    {
        imgFont = null;
    }

    public void drawChar(Graphics g, int c, int x, int y, int cw, int ch)
    {
        // Only code 94 passes this test, and it is never drawn, though callers still advance past
        // it.
        if (c > 93 && c < 95)
            return;
        int ofc = c * 14;
        // Resetting to the screen before intersecting discards the previous glyph's clip; while
        // screenW and screenH are still 0, the clip is empty and nothing shows.
        g.setClip(0, 0, screenW, screenH);
        g.clipRect(x, y, cw, ch);
        // Shifting the strip left by the cell offset lands glyph c at x; for example, code 3 draws
        // the strip at x-42.
        g.drawImage(imgFont, x - ofc , y, Graphics.LEFT | Graphics.TOP);
    }

    public void drawString(Graphics g, String s, int x, int y)
    {
        int len = s.length(), xPos = x, i, ch, cw;

        if (len == 0)
            return;
        if (useDefault)
        {

            g.drawString(s, x, y, Graphics.LEFT | Graphics.TOP);

        }
        else
        {
            for (i = 0; i < len; i++)
            {
                ch = s.charAt(i);
                cw = charW[ch];
                drawChar(g, ch, xPos, y, cw, charH);
                // With widths 8 and 7 and charS 0, the second glyph starts at x+8 and the next at
                // x+15.
                xPos += cw + charS;
            }
        }
    }

    public void drawStringRTL(Graphics g, String s, int x, int y)
    {
        int len = s.length(), xPos = x, i, ch, cw;

        if (len == 0)
            return;

        if (useDefault)
        {

            g.drawString(s, x, y, Graphics.TOP | Graphics.RIGHT);

        }
        else
        {
            for (i = 0; i < len; i++)
            {
                ch = s.charAt(i);
                cw = charW[ch];
                // Codes 'T' to '\\' do not move the pen, so they are drawn at the same spot as the
                // previously drawn glyph.
                if ((ch > 'S') && (ch < ']'))
                {
                    xPos += 0;
                }
                else
                    if ((ch == ':') || (ch == '7') || (ch == '8'))
                    {
                        xPos -= 4;
                    }
                    else
                    {
                        // Here x is the right edge: the pen moves left before drawing, so a 9 px
                        // glyph starting from x=100 lands at 91.
                        xPos -= cw + charS;
                    }

                drawChar(g, ch, xPos, y, cw, charH);
            }
        }
    }

    /**
     * Width-style measure matching drawStringRTL's spacing, plus codes above 'm' adding nothing;
     * returns x plus the total advance.
     */
    public int pjstr(String s, int x)
    {
        int len = s.length(), xPos = x, i, ch, cw;

        for (i = 0; i < len; i++)
        {
            ch = s.charAt(i);
            cw = charW[ch];
            if ((ch > 'S') && (ch < ']'))
            {
                xPos += 0;
            }
            else
                if ((ch == ':') || (ch == '7') || (ch == '8'))
                {
                    // This mirrors the 4 px step of drawStringRTL; unlike the draw methods, pjstr
                    // never checks useDefault.
                    xPos += 4;
                }
                else if (ch > 'm')
				{
					xPos += 0;
				}else xPos += cw + charS;
        }
        return xPos;
    }
}
