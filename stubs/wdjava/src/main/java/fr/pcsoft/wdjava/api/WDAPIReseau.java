/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import stubs.Appareil;

public class WDAPIReseau {
	private WDAPIReseau() {
	}

	/**
	 * The mobile network's kind as the code reads it: 1 for 2G, 3 for 3G, 4 for 4G, the
	 * generation itself above that, and 0 when unknown (stubs.Appareil.reseauMobile gives the generation).
	 */
	public static WDObjet reseauMobileInfoConnexion(int info) {
		int g = Appareil.reseauMobile;
		return new WDEntier4(g == 2 ? 1 : g >= 3 ? g : 0);
	}
}
