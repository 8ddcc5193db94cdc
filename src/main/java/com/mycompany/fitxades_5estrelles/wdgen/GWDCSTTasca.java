/*
 * Holds one task record of fourteen values (ten strings, two WDEntier4 keys and two WDReel
 * coordinates). fWD_parsejarTasca_global fills it from tagged text, as
 * ConfiguracioTest.llegeixUnaTasca shows. The framework reaches each field through getMembreByName
 * with an all-lowercase key or through getMembreByIndex with a position from 0 to 13, and both
 * fall back to WDStructure for anything else. Declaration order, case order and the shift of 14 in
 * the default branch must agree. The last three fields repeat the names and types of GWDCSTCita's
 * location members.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

public class GWDCSTTasca extends WDStructure {
	/**
	 * Parsing fills this from the <CLIENT> element. Empty input leaves it as an empty string, per
	 * llegeixUnaTasca.
	 */
	public WDObjet mWD_sClient = new WDChaineU();

	/**
	 * Filled from <COMINT>, a tag whose name differs from the field name.
	 */
	public WDObjet mWD_sComentaris_Interns = new WDChaineU();

	public WDObjet mWD_sData = new WDChaineU();

	/**
	 * Read from <DATAPREV>, and in the test "20261218" is kept as text rather than converted to a
	 * date type.
	 */
	public WDObjet mWD_sData_Prevista = new WDChaineU();

	public WDObjet mWD_sDescripcio = new WDChaineU();

	public WDObjet mWD_sElement = new WDChaineU();

	/**
	 * Read from <OT> and stored unchanged, so "OT-77" stays "OT-77".
	 */
	public WDObjet mWD_sOT = new WDChaineU();

	public WDObjet mWD_sHora_inici = new WDChaineU();

	/**
	 * Integer taken from <SUBCLAU_TRANS>, so the text "12" becomes the number 12.
	 */
	public WDObjet mWD_nSubclau_Trans = new WDEntier4();

	public WDObjet mWD_sData_Inici = new WDChaineU();

	/**
	 * Integer taken from <SUBCLAU_TASCA>, for example 501, and it reads 0 when the parsed input is
	 * empty.
	 */
	public WDObjet mWD_nSubclau_tasca = new WDEntier4();

	/**
	 * Location fields come from <LLOC_DIR>, <LLOC_LAT> and <LLOC_LON>, so "41.5" and "2.25" arrive
	 * as the reals 41.5 and 2.25.
	 */
	public WDObjet mWD_sDireccio = new WDChaineU();

	public WDObjet mWD_rLatitut = new WDReel();

	public WDObjet mWD_rLongitut = new WDReel();

	@Override
	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	/**
	 * Keys are lowercase and keep their underscores, for example "sdata_prevista". A mixed-case
	 * "sData_Prevista" is not matched here and goes to WDStructure, and a null name throws
	 * NullPointerException.
	 */
	protected WDObjet getMembreByName(String name) {
		if (name.equals("sclient")) { // sClient
			return mWD_sClient;
		}
		if (name.equals("scomentaris_interns")) { // sComentaris_Interns
			return mWD_sComentaris_Interns;
		}
		if (name.equals("sdata")) { // sData
			return mWD_sData;
		}
		if (name.equals("sdata_prevista")) { // sData_Prevista
			return mWD_sData_Prevista;
		}
		if (name.equals("sdescripcio")) { // sDescripcio
			return mWD_sDescripcio;
		}
		if (name.equals("selement")) { // sElement
			return mWD_sElement;
		}
		if (name.equals("sot")) { // sOT
			return mWD_sOT;
		}
		if (name.equals("shora_inici")) { // sHora_inici
			return mWD_sHora_inici;
		}
		if (name.equals("nsubclau_trans")) { // nSubclau_Trans
			return mWD_nSubclau_Trans;
		}
		if (name.equals("sdata_inici")) { // sData_Inici
			return mWD_sData_Inici;
		}
		if (name.equals("nsubclau_tasca")) { // nSubclau_tasca
			return mWD_nSubclau_tasca;
		}
		if (name.equals("sdireccio")) { // sDireccio
			return mWD_sDireccio;
		}
		if (name.equals("rlatitut")) { // rLatitut
			return mWD_rLatitut;
		}
		if (name.equals("rlongitut")) { // rLongitut
			return mWD_rLongitut;
		}
		return super.getMembreByName(name);
	}

	/**
	 * For positions 0 to 13 in declaration order, fills the descriptor and returns true. Each
	 * entry gets the field reference, its Java name, the name without mWD_, non-static,
	 * serialisable, no alternate serialisation name or mapping, copy options 0 and not associated.
	 */
	protected boolean getMembreByIndex(int index, WDClasse.Membre parentObject) {
		switch (index) {
		case 0:
			parentObject.m_refMembre = mWD_sClient;
			parentObject.m_strNomMembre = "mWD_sClient";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sClient";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 1:
			parentObject.m_refMembre = mWD_sComentaris_Interns;
			parentObject.m_strNomMembre = "mWD_sComentaris_Interns";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sComentaris_Interns";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 2:
			parentObject.m_refMembre = mWD_sData;
			parentObject.m_strNomMembre = "mWD_sData";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sData";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 3:
			parentObject.m_refMembre = mWD_sData_Prevista;
			parentObject.m_strNomMembre = "mWD_sData_Prevista";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sData_Prevista";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 4:
			parentObject.m_refMembre = mWD_sDescripcio;
			parentObject.m_strNomMembre = "mWD_sDescripcio";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sDescripcio";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 5:
			parentObject.m_refMembre = mWD_sElement;
			parentObject.m_strNomMembre = "mWD_sElement";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sElement";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 6:
			parentObject.m_refMembre = mWD_sOT;
			parentObject.m_strNomMembre = "mWD_sOT";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sOT";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 7:
			parentObject.m_refMembre = mWD_sHora_inici;
			parentObject.m_strNomMembre = "mWD_sHora_inici";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sHora_inici";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 8:
			parentObject.m_refMembre = mWD_nSubclau_Trans;
			parentObject.m_strNomMembre = "mWD_nSubclau_Trans";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "nSubclau_Trans";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 9:
			parentObject.m_refMembre = mWD_sData_Inici;
			parentObject.m_strNomMembre = "mWD_sData_Inici";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sData_Inici";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 10:
			parentObject.m_refMembre = mWD_nSubclau_tasca;
			parentObject.m_strNomMembre = "mWD_nSubclau_tasca";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "nSubclau_tasca";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 11:
			parentObject.m_refMembre = mWD_sDireccio;
			parentObject.m_strNomMembre = "mWD_sDireccio";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sDireccio";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 12:
			parentObject.m_refMembre = mWD_rLatitut;
			parentObject.m_strNomMembre = "mWD_rLatitut";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "rLatitut";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 13:
			parentObject.m_refMembre = mWD_rLongitut;
			parentObject.m_strNomMembre = "mWD_rLongitut";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "rLongitut";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		default:
			// Index 14 reaches WDStructure as 0 and index 15 as 1, because the 14 equals the
			// number of cases above.
			return super.getMembreByIndex(index - 14, parentObject);
		}
	}

	protected WDPropriete getProprieteByName(String name) {
		return super.getProprieteByName(name);
	}

	/**
	 * The offset is +0 because this structure adds no properties.
	 */
	protected WDPropriete getProprieteByIndex(int index) {
		return super.getProprieteByIndex(index + 0);
	}

	/**
	 * Returns the constant 1, the same value as the other two structures in this package.
	 */
	public int getModeContexteHF() {
		return 1;
	}

}
