package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
/** The running code's context: the element whose code runs (MoiMême) and its window (MaFenêtre). */
public class WDContexte {
	private static WDObjet moiMeme;
	private static WDObjet maFenetre;

	public static WDObjet getMoiMeme() {
		return moiMeme;
	}

	public static WDObjet getMaFenetre() {
		return maFenetre;
	}

	/** Set by the runtime when an element's code starts to run. */
	public static void setMoiMeme(WDObjet element, WDObjet fenetre) {
		moiMeme = element;
		maFenetre = fenetre;
	}

	/** Errors are already reported through catch_GEN; nothing more to switch on. */
	public void activerGestionAutoErreurNonFatale(int mode, Object traitement) {
	}

	public void activerGestionAutoException(int mode, Object traitement) {
	}
}
