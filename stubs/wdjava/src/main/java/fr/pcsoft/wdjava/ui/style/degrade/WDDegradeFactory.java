package fr.pcsoft.wdjava.ui.style.degrade;

/* Stand-in for the missing runtime, written from its callers. */
/** Gradients are drawn nowhere: the factory gives an opaque object. */
public class WDDegradeFactory {
	private WDDegradeFactory() {
	}

	public static Object creerDegrade_GEN(int[] couleurs, int angle, Object o) {
		return new Object();
	}
}
