package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDElementUI;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * A combo: items (a caption and a stored value, given with gLien) and the selected item (from 1, 0
 * for none). Its value is the selected index (-1 for none), or the stored value when
 * setRetourneValeurProgrammation(true). Assigning a value selects the item whose stored value equals
 * it, else the item whose caption equals it, else, for a whole number, the item of that index; any
 * other value ("" included) leaves no item selected. PROP_VALEURMEMORISEE is the selected item's
 * stored value ("" for none; an item added without gLien stores its caption).
 */
public class WDCombo extends WDElementUI {
	private final List<String[]> elements = new ArrayList<>();
	private int selection;
	private boolean retourneValeur;

	public void ajouterElement(String libelle, String valeurMemorisee) {
		elements.add(new String[] { libelle, valeurMemorisee == null ? libelle : valeurMemorisee });
	}

	public void supprimerTout() {
		elements.clear();
		selection = 0;
	}

	public String getLibelleElement(int i) {
		return elements.get(i - 1)[0];
	}

	public String getValeurMemoriseeElement(int i) {
		return elements.get(i - 1)[1];
	}

	/** The selected item (from 1), or 0. */
	public int getSelection() {
		return selection;
	}

	/** The person (or the code) picks item i (0: none). */
	public void selectionner(int i) {
		if (i < 0 || i > elements.size()) {
			throw new WDErreurNonFatale("Élément " + i + " inexistant dans " + getNom());
		}
		selection = i;
	}

	@Override
	public WDObjet getValeur() {
		if (retourneValeur) {
			return new WDChaineU(selection == 0 ? "" : elements.get(selection - 1)[1]);
		}
		return new WDEntier4(selection == 0 ? -1 : selection);
	}

	@Override
	public void setValeur(WDObjet v) {
		String s = v.getString();
		for (int pass = 1; pass <= 2; pass++) {
			for (int i = 0; i < elements.size(); i++) {
				if (elements.get(i)[pass == 1 ? 1 : 0].equals(s)) {
					selection = i + 1;
					return;
				}
			}
		}
		int n = s.trim().matches("\\d{1,9}") ? Integer.parseInt(s.trim()) : 0;
		selection = n >= 1 && n <= elements.size() ? n : 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_VALEURMEMORISEE) {
			return new WDChaineU(selection == 0 ? "" : elements.get(selection - 1)[1]);
		}
		return super.getProp(prop);
	}

	public void setRetourneValeurProgrammation(boolean b) {
		retourneValeur = b;
	}

	/** Items given at design time, one per line. */
	public void setContenuInitial(String contenu) {
		elements.clear();
		for (String s : contenu.split("\\r?\\n")) {
			if (!s.isEmpty()) {
				ajouterElement(s, null);
			}
		}
	}

	public void setStyleBouton(Object cadre, int a) {
	}

	public void setStyleElement(int a, int b, Object police, int c) {
	}

	public void setStyleSelection(int a, int b, Object police) {
	}

	public void setTriee(boolean b) {
	}
}
