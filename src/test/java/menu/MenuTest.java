/*
 * Drives the MIDlet's menu screens through Phone and checks which screen is current and the
 * MenuCanvas state after each key or tap. Each test starts the MIDlet afresh with Phone.start or
 * Phone.menu. Key codes are judged only by their effects: -1 moves the menu index from 0 to 3, -2
 * moves it back, and -5 opens the selected item.
 */
package menu;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class MenuTest {

	@Test
	public void splashGivesWayToMenuOnAKey() throws Exception {
		Main main = Phone.start();
		assertTrue(Phone.current() instanceof c.sc);
		Phone.key(-5);
		assertSame(main.menu, Phone.current());
		assertTrue(main.menu.menu_s);
	}

	@Test
	public void menuMovesAndFireOpensSearchForm() throws Exception {
		MenuCanvas m = Phone.menu();
		Phone.key(-1);
		assertEquals(3, m.menuIndex);
		Phone.key(-2);
		assertEquals(0, m.menuIndex);
		Phone.key(-2);
		Phone.key(-5);
		assertSame(m.searchForm, Phone.current());
	}

	@Test
	public void tapOnAMenuButtonOpensIt() throws Exception {
		MenuCanvas m = Phone.menu();
		// hB / 4 is divided before it is doubled, so with hB 100 the tap lands at bY + 52; this
		// spot opens About.
		Phone.tap(m.cwx, m.bY + m.hB / 4 * 2 + 2);
		assertTrue(m.about_s);
	}

	@Test
	public void indexPagesThroughAllChapters() throws Exception {
		MenuCanvas m = Phone.menu();
		Phone.key(-5);
		assertTrue(m.index_s);
		// The first index page shows exactly nl names.
		assertEquals(m.nl, m.names.size());
		assertFalse(m.panah_atas);
		assertTrue(m.panah_bawah);

		Vector seen = new Vector();
		// Steps down through all 41 chapters, recording each name shown. At row nl + 1 the page
		// turns, so the test also goes back up to check that page 0 returns with the same last
		// row, then comes down again.
		for (int row = 1; row <= 41; row++) {
			assertEquals(row, m.slc);
			seen.addElement(m.names.elementAt(m.ybox));
			if (row == m.nl + 1) {
				assertEquals(1, m.indexPage);
				assertTrue(m.panah_atas);
				Phone.key(-1);
				assertEquals(0, m.indexPage);
				assertEquals(m.nl, m.slc);
				assertEquals(seen.elementAt(m.nl - 1), m.names.elementAt(m.ybox));
				Phone.key(-2);
			}
			Phone.key(-2);
		}
		assertEquals(41, m.slc);
		assertFalse(m.panah_bawah);
		// Cuts _index at each '^' so the first 41 slices can be compared, in order, with the names
		// seen.
		String[] chapters = new String[41];
		int start = 0;
		for (int i = 0; i < 41; i++) {
			int end = m._index.indexOf('^', start);
			chapters[i] = m._index.substring(start, end);
			start = end + 1;
		}
		assertArrayEquals(chapters, seen.toArray());

		Phone.key(-7);
		assertTrue(m.menu_s);
	}

	@Test
	public void aboutScrollsAndMenuKeyReturns() throws Exception {
		MenuCanvas m = Phone.menu();
		Phone.key('p');
		assertEquals(2, m.menuIndex);
		Phone.key(-5);
		assertTrue(m.about_s);
		int top = m.yabt;
		Phone.key(-2);
		// One step scrolls the text by the font height plus 2.
		assertEquals(top - (m.tf + 2), m.yabt);
		// vabt.size() presses reach the bottom, where tgabt is held within one step of sisa_tx.
		for (int i = 0; i < m.vabt.size(); i++) {
			Phone.key(-2);
		}
		assertTrue(m.tgabt <= m.sisa_tx);
		assertTrue(m.tgabt > m.sisa_tx - (m.tf + 2));
		for (int i = 0; i < m.vabt.size(); i++) {
			Phone.key(-1);
		}
		assertEquals(top, m.yabt);
		Phone.tap(m.wx - 10, m.hx - 2);
		assertTrue(m.menu_s);
		assertFalse(m.about_s);
	}

	@Test
	public void keluarQuits() throws Exception {
		Phone.menu();
		// From index 0, -1 selects item 3, which quits and clears Main.instance.
		Phone.key(-1);
		Phone.key(-5);
		assertNull(Main.instance);
	}
}
