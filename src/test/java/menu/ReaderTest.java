/*
 * Opens chapters in ReaderCanvas, from the index and through the number search, and checks paging,
 * line scrolling and where the search lands. The search runs apart from the key handling, so find
 * polls the searching flag before checking the result.
 */
package menu;

import static org.junit.Assert.*;

import org.junit.Test;

public class ReaderTest {

	@Test
	public void chapterFromIndexReadsThroughItsPages() throws Exception {
		MenuCanvas m = Phone.menu();
		Phone.key(-5);
		Phone.key(-2);
		Phone.key(-5);
		ReaderCanvas r = (ReaderCanvas) Phone.current();
		assertEquals(2, m.slc);
		assertEquals(1, r.pageNo);
		// The first line of the chapter starts with 'w'.
		assertEquals('w', ((String) r.lines.elementAt(0)).charAt(0));
		String first = (String) r.lines.elementAt(1);

		assertFalse(r.atEnd);
		Phone.key(-2);
		assertTrue(r.arrowUp);
		assertFalse(first.equals(r.lines.elementAt(1)));
		Phone.key(-1);
		assertFalse(r.arrowUp);
		assertEquals(first, r.lines.elementAt(1));

		// pageCounts is read at index 1 because the open chapter is slc 2.
		int last = new ChapterData().pageCounts[1];
		// After pageCounts presses the reader is on the last page, and the same number of presses
		// back returns it to page 1.
		for (int i = 0; i < last; i++) {
			Phone.key(-3);
		}
		assertEquals(last, r.pageNo);
		for (int i = 0; i < last; i++) {
			Phone.key(-4);
		}
		assertEquals(1, r.pageNo);

		Phone.key(-7);
		assertSame(m, Phone.current());
		assertTrue(m.index_s);
	}

	@Test
	public void searchLandsOnTheScreenHoldingTheHadith() throws Exception {
		MenuCanvas m = Phone.menu();
		find(m, 100, 3);
		// The first -7 goes back to the index and the second to the main menu, where 'c' can open
		// the search form again.
		Phone.key(-7);
		Phone.key(-7);
		find(m, 2295, 39);
	}

	private void find(MenuCanvas m, int no, int chapter) throws Exception {
		Phone.key('c');
		m.numberField.setString("" + no);
		// Sends OK the way the phone does, without going through a softkey.
		Phone.access().commandAction(m.okCommand, m.searchForm);
		ReaderCanvas r = (ReaderCanvas) Phone.current();
		for (int i = 0; i < 100 && r.searching; i++) {
			Thread.sleep(50);
		}
		assertFalse(r.searching);
		assertEquals(chapter, m.slc);
		boolean shown = false;
		for (int k = 0; k < r.lines.size(); k++) {
			String line = (String) r.lines.elementAt(k);
			// A line that starts with '|' carries a hadith number, which nhadits reads.
			shown |= line.charAt(0) == '|' && r.nhadits(line) == no;
		}
		assertTrue(shown);
	}

	@Test(timeout = 20000)
	public void searchIgnoresWhatIsNoHadithNumberAndCancelReturnsToMenu() throws Exception {
		MenuCanvas m = Phone.menu();
		Phone.key(-2);
		Phone.key(-5);
		// None of these inputs is a valid number, so OK leaves the form current.
		String[] notANumber = {"", "0", "00", "*1", "#"};
		for (int i = 0; i < notANumber.length; i++) {
			m.numberField.setString(notANumber[i]);
			Phone.access().commandAction(m.okCommand, m.searchForm);
			assertSame(m.searchForm, Phone.current());
		}
		Phone.access().commandAction(m.cancelCommand, m.searchForm);
		assertSame(m, Phone.current());
		assertTrue(m.menu_s);
	}
}
