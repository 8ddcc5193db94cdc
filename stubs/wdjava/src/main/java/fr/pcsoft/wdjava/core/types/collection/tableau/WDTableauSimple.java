package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the missing runtime, written from its callers. */
/** A one-dimensional array indexed from 1; assigning one array to another copies it. */
public class WDTableauSimple extends WDObjet {
	private final List<WDObjet> elements = new ArrayList<>();
	private final IWDAllocateur allocateur;
	private final int typeElement;

	public WDTableauSimple(int dimensions, int[] tailles, int options, int typeElement, int flags) {
		this.allocateur = null;
		this.typeElement = typeElement;
		for (int i = 0; i < tailles[0]; i++) {
			elements.add(nouvelElement());
		}
	}

	public WDTableauSimple(int dimensions, int[] tailles, int options, IWDAllocateur allocateur, int flags) {
		this.allocateur = allocateur;
		this.typeElement = allocateur.getTypeWL();
		for (int i = 0; i < tailles[0]; i++) {
			elements.add(nouvelElement());
		}
	}

	/** A new element of the array's type (type codes: 1 boolean, 8 integer, 12 real, 16 string). */
	public WDObjet nouvelElement() {
		if (allocateur != null) {
			return allocateur.creerInstance();
		}
		switch (typeElement) {
		case 1:
			return new WDBooleen();
		case 8:
			return new WDEntier4();
		case 12:
			return new WDReel();
		default:
			return new WDChaineU();
		}
	}

	/** The elements themselves, in order (element 1 first). */
	public List<WDObjet> getElements() {
		return elements;
	}

	/** Appends a copy of the value and returns the new element. */
	public WDObjet ajoute(WDObjet valeur) {
		WDObjet e = nouvelElement();
		e.setValeur(valeur);
		elements.add(e);
		return e;
	}

	@Override
	public WDObjet get(WDObjet indice) {
		int i = indice.getInt();
		if (i < 1 || i > elements.size()) {
			throw new WDErreurNonFatale("Indice " + i + " hors du tableau (" + elements.size() + " éléments)");
		}
		return elements.get(i - 1);
	}

	@Override
	public void setValeur(WDObjet o) {
		WDObjet v = o.getValeur();
		List<WDObjet> source;
		if (v instanceof WDTableauSimple) {
			source = new ArrayList<>(((WDTableauSimple) v).elements);
		} else if (v instanceof WDSerie) {
			source = ((WDSerie) v).getElements();
		} else {
			throw new WDErreurNonFatale("Un tableau est attendu");
		}
		elements.clear();
		for (WDObjet e : source) {
			ajoute(e);
		}
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		for (WDObjet e : elements) {
			sb.append(sb.length() == 0 ? "" : "\r\n").append(e.getString());
		}
		return sb.toString();
	}
}
