/*
 * Holds one record of eleven values (an integer, six strings, two reals and two booleans) as a
 * WDStructure whose fields the framework reaches either by name or by position. getMembreByName
 * maps an all-lowercase key to its field. getMembreByIndex fills a WDClasse.Membre descriptor for
 * positions 0 to 10. Both pass anything they do not match up to WDStructure. Declaration order,
 * case order and the shift of 11 in the default branch must stay in step when fields change, and
 * project and element set both resolve to the GWDPFitxades_5estrelles singleton.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

public class GWDCSTCita extends WDStructure {
	/**
	 * Each field is created with its instance, so no member is null before first use. This one is
	 * position 0 and is found by the key "nsubclau".
	 */
	public WDObjet mWD_nSubclau = new WDEntier4();

	public WDObjet mWD_sDireccio = new WDChaineU();

	/**
	 * rLatitut and rLongitut are WDReel values at positions 2 and 3, next to sDireccio. They use
	 * the same names and types as the location fields of GWDCSTTasca.
	 */
	public WDObjet mWD_rLatitut = new WDReel();

	public WDObjet mWD_rLongitut = new WDReel();

	public WDObjet mWD_sObertura = new WDChaineU();

	/**
	 * The two WDBooleen flags sit at positions 5 and 6, and their keys "bportarmat" and
	 * "bportarmar" differ only in the last letter, so any edit to either lookup must keep each key
	 * paired with its own field.
	 */
	public WDObjet mWD_bPortarMat = new WDBooleen();

	public WDObjet mWD_bPortarMar = new WDBooleen();

	public WDObjet mWD_sComentaris = new WDChaineU();

	public WDObjet mWD_sIncidencies = new WDChaineU();

	public WDObjet mWD_sCodEntrada = new WDChaineU();

	public WDObjet mWD_sCodSortida = new WDChaineU();

	/**
	 * Both overrides return the same project singleton, which serves as this structure's project
	 * and as its element set.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	/**
	 * Matching uses case-sensitive String.equals against all-lowercase keys, so "sDireccio" as
	 * written in the trailing comments is found only if the caller lowercases it first. Unmatched
	 * names go to WDStructure.getMembreByName, and a null name throws NullPointerException at the
	 * first equals.
	 */
	protected WDObjet getMembreByName(String name) {
		if (name.equals("nsubclau")) { // nSubclau
			return mWD_nSubclau;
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
		if (name.equals("sobertura")) { // sObertura
			return mWD_sObertura;
		}
		if (name.equals("bportarmat")) { // bPortarMat
			return mWD_bPortarMat;
		}
		if (name.equals("bportarmar")) { // bPortarMar
			return mWD_bPortarMar;
		}
		if (name.equals("scomentaris")) { // sComentaris
			return mWD_sComentaris;
		}
		if (name.equals("sincidencies")) { // sIncidencies
			return mWD_sIncidencies;
		}
		if (name.equals("scodentrada")) { // sCodEntrada
			return mWD_sCodEntrada;
		}
		if (name.equals("scodsortida")) { // sCodSortida
			return mWD_sCodSortida;
		}
		return super.getMembreByName(name);
	}

	/**
	 * Fills the caller's descriptor in place and returns true for positions 0 to 10 in declaration
	 * order. Each entry gets the field reference, its Java name, its name without the mWD_ prefix,
	 * non-static, serialisable, no alternate serialisation name or mapping, copy options 0 and not
	 * associated.
	 */
	protected boolean getMembreByIndex(int index, WDClasse.Membre parentObject) {
		switch (index) {
		case 0:
			parentObject.m_refMembre = mWD_nSubclau;
			parentObject.m_strNomMembre = "mWD_nSubclau";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "nSubclau";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 1:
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
		case 2:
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
		case 3:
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
		case 4:
			parentObject.m_refMembre = mWD_sObertura;
			parentObject.m_strNomMembre = "mWD_sObertura";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sObertura";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 5:
			parentObject.m_refMembre = mWD_bPortarMat;
			parentObject.m_strNomMembre = "mWD_bPortarMat";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "bPortarMat";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 6:
			parentObject.m_refMembre = mWD_bPortarMar;
			parentObject.m_strNomMembre = "mWD_bPortarMar";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "bPortarMar";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 7:
			parentObject.m_refMembre = mWD_sComentaris;
			parentObject.m_strNomMembre = "mWD_sComentaris";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sComentaris";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 8:
			parentObject.m_refMembre = mWD_sIncidencies;
			parentObject.m_strNomMembre = "mWD_sIncidencies";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sIncidencies";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 9:
			parentObject.m_refMembre = mWD_sCodEntrada;
			parentObject.m_strNomMembre = "mWD_sCodEntrada";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sCodEntrada";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		case 10:
			parentObject.m_refMembre = mWD_sCodSortida;
			parentObject.m_strNomMembre = "mWD_sCodSortida";
			parentObject.m_bStatique = false;
			parentObject.m_strNomMembreWL = "sCodSortida";
			parentObject.m_bSerialisable = true;
			parentObject.m_strNomSerialisation = null;
			parentObject.m_strMapping = null;
			parentObject.m_nOptCopie = 0;
			parentObject.m_nOptCopieEltTableau = 0;
			parentObject.m_bAssocie = false;
			return true;
		default:
			// Positions beyond this structure's own are renumbered for WDStructure, so index 11
			// becomes 0 and 12 becomes 1. The 11 equals the field count and must change with it.
			return super.getMembreByIndex(index - 11, parentObject);
		}
	}

	/**
	 * No properties are declared here, so both property lookups only forward, and the +0 offset
	 * matches the zero properties this class adds.
	 */
	protected WDPropriete getProprieteByName(String name) {
		return super.getProprieteByName(name);
	}

	protected WDPropriete getProprieteByIndex(int index) {
		return super.getProprieteByIndex(index + 0);
	}

	/**
	 * Returns the constant 1 for every instance, the same value GWDCSTMaterial and GWDCSTTasca
	 * return.
	 */
	public int getModeContexteHF() {
		return 1;
	}

}
