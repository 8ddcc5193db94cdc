package fr.pcsoft.wdjava.core.erreur;

/* Stand-in for the missing runtime, written from its callers. */
public class WDErreurNonFatale extends WDErreur {
	public WDErreurNonFatale(String message) {
		super(message);
	}
}
