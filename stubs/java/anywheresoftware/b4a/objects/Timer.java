// Stand-in for the B4X runtime's Timer: raises "<event>_tick" on the JavaFX thread every Interval ms while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private volatile boolean enabled;
	/** Counts the starts, so that the ticks of an earlier start stop. */
	private volatile int run;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase() + "_tick";
		this.interval = interval;
		setEnabled(false);
	}

	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		if (value)
			schedule(++run);
	}

	private void schedule(int r) {
		BA.runOnLoop(() -> {
			if (!enabled || r != run)
				return;
			schedule(r);
			ba.raiseEvent(this, eventName);
		}, Math.max(1, interval));
	}
}
