/*
 * Describes a structure with two string members, sClau and sNom, and lets the runtime reach them
 * either by name or by position. The name lookup matches only the lowercase forms "sclau" and
 * "snom"; any other name goes to the superclass. The index lookup fills the caller's Membre record
 * for positions 0 and 1. Both getProjet and getEnsemble return the same project singleton.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDCSTBase extends WDStructure {
	public WDObjet mWD_sClau = new WDChaineU();

	public WDObjet mWD_sNom = new WDChaineU();

	@Override
	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	protected WDObjet getMembreByName(String name) {
		if (name.equals("sclau")) { // sClau
			return mWD_sClau;
		}
		if (name.equals("snom")) { // sNom
			return mWD_sNom;
		}
		return super.getMembreByName(name);
	}

	/**
	 * Own members take indexes 0 and 1, so a higher index is shifted down by two before reaching
	 * the superclass; for example, index 3 becomes superclass index 1.
	 */
	protected boolean getMembreByIndex(int index, WDClasse.Membre parentObject) {
		switch (index) {
		case 0:
			parentObject.m_refMembre = mWD_sClau;
			parentObject.m_strNomMembre = "mWD_sClau";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sClau";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 1:
			parentObject.m_refMembre = mWD_sNom;
			parentObject.m_strNomMembre = "mWD_sNom";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sNom";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		default:
			return super.getMembreByIndex(index - 2, parentObject);
		}
	}

	protected WDPropriete getProprieteByName(String name) {
		return super.getProprieteByName(name);
	}

	protected WDPropriete getProprieteByIndex(int index) {
		return super.getProprieteByIndex(index + 0);
	}

	public int getModeContexteHF() {
		return 1;
	}

}
