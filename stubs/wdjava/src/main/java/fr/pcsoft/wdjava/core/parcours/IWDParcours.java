package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
/** A FOR EACH walk over an array. */
public interface IWDParcours {
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
