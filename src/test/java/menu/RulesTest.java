package menu;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

import com.fa;

public class RulesTest {

	@Test
	public void wrapBreaksOnNewlineAndAtTheWidth() throws Exception {
		Phone.start(); // the phone supplies the fonts
		TextWrapper w = new TextWrapper();
		Vector lines = w.wrap("satu \ndua tiga", 1000);
		assertEquals(2, lines.size());
		assertEquals("satu ", lines.elementAt(0));
		assertEquals("dua tiga ", lines.elementAt(1));

		lines = w.wrap("aaa bbb ccc ddd ", w.ws("aaa ") + w.ws("bbb "));
		assertEquals(2, lines.size());
		assertEquals("aaa bbb ", lines.elementAt(0));
		assertEquals("ccc ddd ", lines.elementAt(1));

		lines = w.wrap("kata", 1000);
		assertEquals(1, lines.size());
		assertEquals("kata ", lines.elementAt(0));
	}

	@Test
	public void bgIsTheLastSliceOfTheIndexBlob() throws Exception {
		Phone.start(); // the phone decodes the images
		assertNotNull(new ImageLoader().bg());
	}

	@Test
	public void midColorBlendsEachChannel() {
		assertEquals(0x7F007F, GradientPainter.midColor(0xFF0000, 0x0000FF, 1, 2));
		assertEquals(0x123456, GradientPainter.midColor(0x123456, 0xABCDEF, 5, 5));
		assertEquals(0xABCDEF, GradientPainter.midColor(0x123456, 0xABCDEF, 0, 5));
	}

	@Test
	public void pjstrSpacing() {
		fa f = new fa();
		assertEquals(5 + 8, f.pjstr("\u0000", 5));
		assertEquals(0, f.pjstr("TUVWXYZ[\\", 0));
		assertEquals(12, f.pjstr(":78", 0));
		assertEquals(0, f.pjstr("n|~", 0));
		assertEquals(f.charW['m'] + f.charW[']'], f.pjstr("m]", 0));
	}

	@Test
	public void chapterOfFindsTheChapterAtItsEdges() {
		ChapterIndex d = new ChapterIndex();
		int[] bounds = new ChapterData().bounds;
		for (int c = 1; c <= 41; c++) {
			assertEquals(c, d.chapterOf(bounds[c - 1], 41));
			assertEquals(c, d.chapterOf(bounds[c] - 1, 41));
		}
		assertEquals(39, d.chapterOf(2295, 41));
		assertEquals(0, d.chapterOf(0, 41));
		assertEquals(0, d.chapterOf(2351, 41));
	}

	@Test
	public void stoiReadsDigitGlyphsUnitsFirst() {
		StringConverter s = new StringConverter();
		assertEquals(123, s.stoi("\u0003\u0002\u0001"));
		assertEquals(10, s.stoi("\u0000\u0001"));
		assertEquals(7, s.stoi("\u0007"));
	}
}
