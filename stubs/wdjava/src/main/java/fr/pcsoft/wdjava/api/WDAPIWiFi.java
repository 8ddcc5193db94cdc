/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import stubs.Appareil;

public class WDAPIWiFi {
	private WDAPIWiFi() {
	}

	/** The Wi-Fi state as stubs.Appareil reports it. */
	public static WDObjet wifiEtat() {
		return new WDEntier4(Appareil.etatWifi);
	}
}
