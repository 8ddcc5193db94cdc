package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/* Stand-in for the missing runtime, written from its callers. */
/** Window functions: open, close, copy bound variables to the screen. */
public class WDAPIFenetre {
	private WDAPIFenetre() {
	}

	public static void ouvre(WDFenetre fenetre) {
		fenetre.ouvrir(null);
	}

	public static void ouvre(WDFenetre fenetre, WDObjet[] parametres) {
		fenetre.ouvrir(parametres);
	}

	public static void ouvreFille(WDFenetre fenetre) {
		fenetre.ouvrir(null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
		fenetre.ouvrir(parametres);
	}

	/** Closes the window whose code runs (the window on top when no window code runs). */
	public static void ferme() {
		WDFenetre f = WDFenetre.getFenetreCourante();
		if (f != null) {
			f.fermer(false);
		}
	}

	/** The window on top (the one the person sees), or null. */
	public static WDFenetre fenEnCours() {
		return WDFenetre.getFenetreEnCours();
	}

	public static void fichierVersEcran() {
		WDFenetre f = WDFenetre.getFenetreCourante();
		if (f != null) {
			f.fichierVersEcran();
		}
	}

	public static void fichierVersEcran(WDFenetre fenetre) {
		fenetre.fichierVersEcran();
	}
}
