/*
 * Describes a four-string record (clauCodi, nomCodi, barInt, barExt) as a WDStructure reachable by
 * lowercase name through getMembreByName or by position 0 to 3 through getMembreByIndex, both
 * deferring other requests to WDStructure. ArrencadaTest expects the global vWD_garrMaterials
 * array to create elements of this type, so these lookups are how the framework reads and writes
 * each entry. Field order, name keys and the shift of 4 in the default branch have to stay in
 * step.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDCSTMaterial extends WDStructure {
	public WDObjet mWD_clauCodi = new WDChaineU();

	public WDObjet mWD_nomCodi = new WDChaineU();

	public WDObjet mWD_barInt = new WDChaineU();

	public WDObjet mWD_barExt = new WDChaineU();

	@Override
	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	/**
	 * Keys are the Java field names without mWD_ and in lowercase, so "claucodi" finds
	 * mWD_clauCodi. A name in any other case falls through to the superclass, and a null name
	 * throws NullPointerException.
	 */
	protected WDObjet getMembreByName(String name) {
		if (name.equals("claucodi")) { // clauCodi
			return mWD_clauCodi;
		}
		if (name.equals("nomcodi")) { // nomCodi
			return mWD_nomCodi;
		}
		if (name.equals("barint")) { // barInt
			return mWD_barInt;
		}
		if (name.equals("barext")) { // barExt
			return mWD_barExt;
		}
		return super.getMembreByName(name);
	}

	/**
	 * Positions 0 to 3 follow declaration order and mark every field serialisable, non-static and
	 * without mapping. Index 4 is handed to WDStructure as 0 and index 5 as 1.
	 */
	protected boolean getMembreByIndex(int index, WDClasse.Membre parentObject) {
		switch (index) {
		case 0:
			parentObject.m_refMembre = mWD_clauCodi;
			parentObject.m_strNomMembre = "mWD_clauCodi";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "clauCodi";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 1:
			parentObject.m_refMembre = mWD_nomCodi;
			parentObject.m_strNomMembre = "mWD_nomCodi";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "nomCodi";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 2:
			parentObject.m_refMembre = mWD_barInt;
			parentObject.m_strNomMembre = "mWD_barInt";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "barInt";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 3:
			parentObject.m_refMembre = mWD_barExt;
			parentObject.m_strNomMembre = "mWD_barExt";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "barExt";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		default:
			return super.getMembreByIndex(index - 4, parentObject);
		}
	}

	protected WDPropriete getProprieteByName(String name) {
		return super.getProprieteByName(name);
	}

	/**
	 * This structure defines no properties, hence the +0 offset.
	 */
	protected WDPropriete getProprieteByIndex(int index) {
		return super.getProprieteByIndex(index + 0);
	}

	public int getModeContexteHF() {
		return 1;
	}

}
