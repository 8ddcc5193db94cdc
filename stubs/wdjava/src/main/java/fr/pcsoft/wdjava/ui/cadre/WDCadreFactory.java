package fr.pcsoft.wdjava.ui.cadre;

/* Stand-in for the missing runtime, written from its callers. */
/** Frames are drawn nowhere: each factory call gives an opaque object. */
public class WDCadreFactory {
	private WDCadreFactory() {
	}

	public static Object creerCadre_GEN(String image, int[] decoupe, int[] marges, int a, int b, int c, Object d) {
		return new Object();
	}

	public static Object creerCadre_GEN(int a, int b, int c, int d, double e, double f, int g, int h, Object i) {
		return new Object();
	}

	public static Object creerCadre_GEN(int a, int b, int c, Object degrade, double e, double f, int g, int h, Object i) {
		return new Object();
	}
}
