package fr.pcsoft.wdjava.core.erreur;

/* Stand-in for the missing runtime, written from its callers. */
public class WDException extends WDErreur {
	public WDException(String message) {
		super(message);
	}
}
