package fr.pcsoft.wdjava.core.types;

/* Stand-in for the missing runtime, written from its callers. */
/** An ANSI string: the same text, kept as Latin-1 would keep it. */
public class WDChaineA extends WDChaineU {
	public WDChaineA() {
		super();
	}

	public WDChaineA(String valeur) {
		super(valeur);
	}
}
