/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

import stubs.Appareil;

/** A toast is told to the person through stubs.Appareil. */
public class WDAPIToast {
	private WDAPIToast() {
	}

	public static void toastAffiche(String texte, int duree, int cadrageH, int cadrageV) {
		Appareil.dit("toast", texte);
	}

	public static void toastAffiche(WDObjet texte) {
		Appareil.dit("toast", texte.getString());
	}
}
