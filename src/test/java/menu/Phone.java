package menu;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet as the phone does and hands it keys and taps through the phone's display,
 * waiting each time until the phone has handled them.
 */
class Phone {

	static Main start() throws Exception {
		Headless.main(new String[] {"--appclassloader", "system", "menu.Main"});
		// Polls up to 100 × 50 ms = 5 s for the first screen to show.
		for (int i = 0; i < 100 && !(current() instanceof c.sc); i++) {
			Thread.sleep(50);
		}
		return Main.instance;
	}

	/** Starts the MIDlet and passes the splash with a key. */
	static MenuCanvas menu() throws Exception {
		start();
		key(-5);
		return (MenuCanvas) current();
	}

	static Displayable current() throws Exception {
		settle();
		return Main.instance.display.getCurrent();
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static void key(int code) throws Exception {
		DisplayAccess access = access(); // a key that quits clears the phone's access
		access.keyPressed(code);
		access.keyReleased(code);
		settle();
	}

	static void tap(int x, int y) throws Exception {
		access().pointerPressed(x, y);
		access().pointerReleased(x, y);
		settle();
	}

	/** Waits until every event queued so far, and any they queued in turn, has run. */
	static void settle() throws Exception {
		// Three rounds cover events queued a few levels deep; once the MIDlet has quit there is no
		// display to queue on.
		for (int round = 0; round < 3 && Main.instance != null; round++) {
			final Object done = new Object();
			// Holding the lock before queueing keeps notifyAll from running before wait starts,
			// which would lose the wake-up.
			synchronized (done) {
				Main.instance.display.callSerially(new Runnable() {
					public void run() {
						synchronized (done) {
							done.notifyAll();
						}
					}
				});
				// After 5 s it returns anyway rather than hang the test.
				done.wait(5000);
			}
		}
	}
}
