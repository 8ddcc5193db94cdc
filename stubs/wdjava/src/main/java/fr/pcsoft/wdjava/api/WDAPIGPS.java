/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import stubs.Appareil;

/** The GPS as stubs.Appareil reports it. */
public class WDAPIGPS {
	private WDAPIGPS() {
	}

	/** 1 when the GPS is on, 0 when it is off. */
	public static WDObjet gpsEtat() {
		return new WDEntier4(Appareil.gpsActif ? 1 : 0);
	}

	/** The current position, or null (an instance receiving it becomes Null) when the GPS is off. */
	public static WDObjet gpsRecuperePosition() {
		if (!Appareil.gpsActif) {
			WDAPIFichier.echec("GPS désactivé");
			return null;
		}
		WDAPIFichier.reussite();
		return new WDGeoPosition(Appareil.latitude, Appareil.longitude);
	}

	/** The same, the message shown in a wait window while the position is sought. */
	public static WDObjet gpsRecuperePosition(WDObjet delai, WDObjet message) {
		if (!message.getString().isEmpty()) {
			Appareil.dit("attente", message.getString());
		}
		return gpsRecuperePosition();
	}
}
