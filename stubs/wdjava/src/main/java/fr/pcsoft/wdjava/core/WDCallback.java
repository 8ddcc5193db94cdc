package fr.pcsoft.wdjava.core;

/* Stand-in for the missing runtime, written from its callers. */
public interface WDCallback {
	void execute(WDObjet resultat);
}
