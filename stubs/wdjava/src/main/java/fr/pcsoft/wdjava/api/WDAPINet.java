/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import stubs.Appareil;

/** The network as stubs.Appareil reports it (connexion: 1 Wi-Fi, 2 mobile, 3 none). */
public class WDAPINet {
	static {
		// A new start of the app has registered no procedure yet.
		WDProjet.ajouterReinitialisation(() -> Appareil.surChangementConnexion = null);
	}

	private WDAPINet() {
	}

	/** Whether the device is connected. */
	public static WDObjet internetConnecte() {
		return new WDBooleen(Appareil.connexion != 3);
	}

	/**
	 * Registers the global procedure called with the connection type (1, 2 or 3) on each change.
	 * As Android does when a network callback is registered, it is called at once with the
	 * current network when there is one.
	 */
	public static void internetConnecte(WDObjet procedure) {
		String nom = procedure.getString();
		Appareil.surChangementConnexion = () -> WDProjet.courant().appelerProcedure(nom, new WDEntier4(Appareil.connexion));
		if (Appareil.connexion != 3) {
			Appareil.surChangementConnexion.run();
		}
	}

	public static WDObjet netAdresseMac() {
		return new WDChaineU(Appareil.adresseMac);
	}
}
