/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import stubs.Appareil;

/** The device as stubs.Appareil describes it. */
public class WDAPISys {
	private WDAPISys() {
	}

	/** The device's model. */
	public static WDObjet sysInfoAppareil(int info) {
		return new WDChaineU(Appareil.modele);
	}

	public static WDObjet sysNumSerie() {
		return new WDChaineU(Appareil.numSerie);
	}

	/** The Android version, as text. */
	public static WDObjet sysVersionAndroid(int info) {
		return new WDChaineU(Integer.toString(Appareil.versionAndroid));
	}
}
