/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import stubs.Appareil;

public class WDAPIDiversSTD {
	private WDAPIDiversSTD() {
	}

	/** Opens the address in the app that handles it (told to stubs.Appareil). */
	public static void lanceAppliAssociee(String adresse) {
		Appareil.dit("appli", adresse);
	}
}
