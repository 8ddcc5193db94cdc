package fr.pcsoft.wdjava.core.context;

/* Stand-in for the missing runtime, written from its callers. */
public class WDAppelContexte {
	private static final WDContexte contexte = new WDContexte();

	private WDAppelContexte() {
	}

	public static WDContexte getContexte() {
		return contexte;
	}
}
