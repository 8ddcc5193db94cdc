package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
public interface IWDAllocateur {
	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();

	boolean isDynamique();
}
