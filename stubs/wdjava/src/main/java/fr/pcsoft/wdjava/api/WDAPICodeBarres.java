/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.media.WDCodeBarres;

import stubs.Appareil;

public class WDAPICodeBarres {
	private WDAPICodeBarres() {
	}

	/** What the camera reads next (stubs.Appareil.codesBarres); none queued is a cancelled capture: ErreurDetectee and an empty code. */
	public static WDObjet cbCapture() {
		String lu = Appareil.codesBarres.poll();
		if (lu == null) {
			WDErreur.setDerniereErreur("Capture du code-barres annulée");
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDCodeBarres();
		}
		WDObjet.ErreurDetectee.setValeur(false);
		return new WDCodeBarres(lu);
	}
}
