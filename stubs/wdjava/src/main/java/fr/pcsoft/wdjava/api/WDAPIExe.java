/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
	private WDAPIExe() {
	}

	/** The application's version, whatever is asked (the only information the code asks for). */
	public static WDObjet exeInfo(String info) {
		return new WDChaineU(WDProjet.courant().getVersionApplication());
	}
}
