/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum {
	private WDAPINum() {
	}

	/** The number as the language writes it: whole numbers without decimals, no trailing zeros. */
	public static WDObjet numeriqueVersChaine(WDObjet nombre) {
		WDObjet v = nombre.getValeur();
		if (v.isEntier()) {
			return new WDChaineU(Long.toString(v.getLong()));
		}
		return new WDChaineU(WDObjet.nombreVersChaine(v.getDouble()));
	}
}
