package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
public abstract class WDClasse extends WDObjet {
	/** Describes one member, filled by the generated getMembreByIndex. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public boolean m_bAssocie;
	}
}
