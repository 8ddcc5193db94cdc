package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/* Stand-in for the missing runtime, written from its callers. */
/** Focus, keyboard and wait window: only what changes what the person sees is kept. */
public class WDAPIDivers {
	private WDAPIDivers() {
	}

	/** The on-screen keyboard is not modelled. */
	public static void clavierVisible(boolean visible) {
	}

	public static void donneFocus(WDObjet champ) {
	}

	/** Gives the hand back to the person: inside a window's closing code, the close is refused. */
	public static void donneFocusEtRetourUtilisateur() {
		WDFenetre.retourUtilisateur();
	}

	public static void donneFocusEtRetourUtilisateur(WDObjet champ) {
		WDFenetre.retourUtilisateur();
	}

	public static void fenAttenteDebut(String message) {
		stubs.Appareil.dit("attente", message);
	}

	public static void fenAttenteFin() {
	}

	public static void fenTailleUtile(WDFenetre fenetre, int largeur, int hauteur) {
	}
}
