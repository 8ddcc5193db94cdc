package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/* Stand-in for the missing runtime, written from its callers. */
/** Focus, keyboard and wait window. */
public class WDAPIDivers {
	private static WDObjet champFocus;
	private static boolean fenAttente;

	static {
		WDProjet.ajouterReinitialisation(() -> {
			champFocus = null;
			fenAttente = false;
		});
	}

	private WDAPIDivers() {
	}

	/** The control that last got the focus through donneFocus, or null. */
	public static WDObjet getChampFocus() {
		return champFocus;
	}

	/** True while the wait window (fenAttenteDebut) is shown. */
	public static boolean isFenAttenteAffichee() {
		return fenAttente;
	}

	/** The on-screen keyboard is not modelled. */
	public static void clavierVisible(boolean visible) {
	}

	public static void donneFocus(WDObjet champ) {
		champFocus = champ;
	}

	/** Gives the hand back to the person: inside a window's closing code, the close is refused. */
	public static void donneFocusEtRetourUtilisateur() {
		WDFenetre.retourUtilisateur();
	}

	public static void donneFocusEtRetourUtilisateur(WDObjet champ) {
		champFocus = champ;
		WDFenetre.retourUtilisateur();
	}

	public static void fenAttenteDebut(String message) {
		fenAttente = true;
		stubs.Appareil.dit("attente", message);
	}

	public static void fenAttenteFin() {
		fenAttente = false;
	}

	public static void fenTailleUtile(WDFenetre fenetre, int largeur, int hauteur) {
	}
}
