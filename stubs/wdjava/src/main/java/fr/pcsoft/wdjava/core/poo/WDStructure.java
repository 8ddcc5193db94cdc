package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the missing runtime, written from its callers. */
/** A structure: its members are found by name (lower case) and by index; assignment copies them. */
public abstract class WDStructure extends WDClasse {
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public int getModeContexteHF() {
		return 1;
	}

	protected WDObjet getMembreByName(String nom) {
		return null;
	}

	protected boolean getMembreByIndex(int index, WDClasse.Membre membre) {
		return false;
	}

	protected WDPropriete getProprieteByName(String nom) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int index) {
		return null;
	}

	/** Every member, in declaration order. */
	public List<WDClasse.Membre> getMembres() {
		List<WDClasse.Membre> membres = new ArrayList<>();
		for (int i = 0;; i++) {
			WDClasse.Membre m = new WDClasse.Membre();
			if (!getMembreByIndex(i, m)) {
				return membres;
			}
			membres.add(m);
		}
	}

	@Override
	public WDObjet get(String nom) {
		WDObjet m = getMembreByName(nom.toLowerCase());
		if (m == null) {
			throw new WDErreurNonFatale("Membre " + nom + " inconnu");
		}
		return m;
	}

	@Override
	public void setValeur(WDObjet o) {
		WDObjet v = o.getValeur();
		if (!(v instanceof WDStructure)) {
			throw new WDErreurNonFatale("Une structure est attendue");
		}
		for (WDClasse.Membre m : ((WDStructure) v).getMembres()) {
			WDObjet cible = getMembreByName(m.m_strNomMembreWL.toLowerCase());
			if (cible != null) {
				cible.setValeur(m.m_refMembre);
			}
		}
	}
}
